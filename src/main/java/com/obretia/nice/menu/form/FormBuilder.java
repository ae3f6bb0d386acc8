/*
 * Fragment that shows a dynamic form and collects its input. onCreateView inflates the layout,
 * reads the theme from the "app_theme" argument and calls loadForm, which runs FormLoadTask on a
 * background thread. Messages come back through handler, whose FormMessageHandler builds one row
 * per field into formLayout. Image and signature fields are ImageViews kept in imageViews, and
 * onActivityResult stores the picked, photographed or signed file path in the matching view's tag;
 * submitForm runs FormSubmitTask on another thread.
 */
package com.obretia.nice.menu.form;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.HttpRequest;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.resources.ResourceIds;
import com.obretia.nice.res.ViewIds;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.AlertDialog;

public class FormBuilder extends BaseFragment
{
	
	/**
	 * Holds image and signature views in creation order; each view's id is set to its index here,
	 * which selectedImageId and the signature index rely on.
	 */
	List imageViews=new ArrayList();// List Contains Image View
	FormConfig formConfig;// Form definition with its fields.
	AppTheme appTheme = null;// Theme colours for the form.
	TreeMap<Integer, FormField> fieldMap; //Maps each field position to its form field.
	Button submitButton;//Form Submit Button declaration.
	ProgressDialog progressDialog;//Progess Dialog Declaration.
	private InputMethodManager inputMethodManager=null; // for added soft keypad handling.
	SharedPreferences preferences; //Shared preferance Object declaration.
	/**
	 * Set in showImageSourceDialog and read in onActivityResult, so it points to the view whose
	 * picker was opened last.
	 */
	private int selectedImageId; // Index of the image view waiting for a picked image.
	Calendar calendar;//Calender Object declaration.
	/**
	 * A random value from 0 to 999 chosen in ImageSourceListener; onActivityResult looks for
	 * temp<n>.jpg with the same value.
	 */
	int tempFileId; //Number used in the camera's temp file name.
	AlertMessages alertMessages;
	
	LinearLayout formLayout;//Linear Layout ContainerLayout which make field view.

	private View rootView;

	/**
	 * Bound to the looper of the thread that constructs the fragment; messages sent to it are
	 * handled there by FormMessageHandler.
	 */
	Handler handler = new Handler(new FormMessageHandler(this));
	
    AlertDialog createChoiceDialog(String radioValues, final Button btn)
    {

    	// StringTokenizer skips empty tokens, so "Red, Green,,Blue" yields three items, each
    	// trimmed and all unticked at first.
    	StringTokenizer radioTokens  = new StringTokenizer(radioValues, ",");
    	final boolean[] selections   = new boolean[radioTokens.countTokens()];
    	final String[] radioValueArr   = new String[selections.length];
    	
    	for (int i = 0; i < radioValueArr.length; i++) 
    	{	
    		radioValueArr[i] = radioTokens.nextToken().toString().trim();
    		selections[i] = false;    		
		}
		       	    		    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select");
        builder.setMultiChoiceItems(radioValueArr, selections, new ChoiceListener(this));
        // The same selections array goes to the dialog and to ChoiceConfirmListener, which reads
        // it when OK is pressed.
        builder.setPositiveButton("OK", new ChoiceConfirmListener(this, radioValueArr, selections, btn));
        return builder.create();
    }
	
    void applyFieldStyle(View view)
    {
    	LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,1);
		view.setLayoutParams(fieldParams);
		// EditText, Button and CheckBox are TextView subclasses and so also get the text size,
		// padding and focus listener; spinners and image views get only the weighted fill-parent
		// layout params.
		if(view instanceof TextView)
		{
			((TextView) view).setTextSize(16);
			view.setPadding(5, 10, 5, 10);
			view.setOnFocusChangeListener(new FocusHideKeyboardListener(this));
		}
    }
    
    /**
     * Loads the form content in the background.
     */
    final void loadForm()
    {
		// This local dialog goes to FormLoadTask; it is separate from the progressDialog field
		// that onCreateView shows and handleMessage dismisses.
		final ProgressDialog progressDialog = ProgressDialog.show(this.getActivity(), "", "Loading...");
		new Thread(new FormLoadTask(this, progressDialog)).start();
    }
    
    /**
     * Hide Keyboard From Screen.
     * @param windowToken
     */
    public final void hideKeyboard(IBinder windowToken)
    {
    	// The input method service is looked up once and then cached.
    	if(inputMethodManager == null)
    	{
    		inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    	}
		inputMethodManager.hideSoftInputFromWindow(windowToken,0);
    }
	
    /**
     * Click of Image View From And Take From Camera Or Gallery.
     * @param view
     */
	public final void showImageSourceDialog(ImageView view)
	{
		final String[] items     = new String[] {"Take Photo", "Choose from Library", "Cancel"};
		selectedImageId = view.getId(); 
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new ImageSourceListener(this, items));
        builder.create();        
        builder.show();
	}
	
	@Override
	public final boolean handleBackPress() 
	{
		return false;
	}
	
	/**
	 * Submits the form in the background.
	 */
	public final void submitForm()
	{
		// Not cancelable, so the user cannot dismiss it while FormSubmitTask runs; handleMessage
		// dismisses it.
		progressDialog = ProgressDialog.show(this.getActivity(), "", this.getResources().getString(ResourceIds.ProgressDialogSubmitData), true, false);
		final HttpRequest request = new HttpRequest();
		new Thread(new FormSubmitTask(this,request)).start();		
	}
			
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		
		// -1 is Activity.RESULT_OK, so cancelled results are ignored. Request code 0 is the camera
		// and 1 the gallery, both from ImageSourceListener; 2 is a signature whose extras match
		// those Signature sets.
		if(resultCode == -1)
		{
			new FormPlaceholder();
			if(requestCode == 1)// Image picked from the gallery
			{
				Uri selectedImage = data.getData();
				// picturePath contains path of image
				String[] filePath = { MediaStore.Images.Media.DATA };
				// Resolves the content URI to a file path through the MediaStore DATA column; the
				// path becomes the view's tag and the preview is scaled to 300 by 300.
				Cursor c = this.getActivity().managedQuery(selectedImage, filePath, null, null, null);
				int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				c.moveToFirst();
				String picturePath = c.getString(columnIndex);
				((ImageView) this.imageViews.get(selectedImageId)).setTag(picturePath);
				Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
				bitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
				((ImageView) this.imageViews.get(selectedImageId)).setImageBitmap(bitmap);
			}
			else if(requestCode == 0)// Photo taken with the camera
			{
				Uri selectedImage = null;
				File f=new File(Environment.getExternalStorageDirectory().toString());
		        // The camera wrote its output to temp<tempFileId>.jpg in the external storage
		        // root, as ImageSourceListener requested.
		        for (File temp : f.listFiles())
		        {
		                if (temp.getName().equals("temp"+tempFileId+".jpg"))
		                {
		                        f=temp;
		                        break;
		                }
		        }
		        try 
		        { 
		        	selectedImage = Uri.parse(f.getAbsolutePath());
					Bitmap bitmap = BitmapFactory.decodeFile(selectedImage.toString());
					bitmap = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
					((ImageView) this.imageViews.get(selectedImageId)).setTag(selectedImage.toString());
					((ImageView) this.imageViews.get(selectedImageId)).setImageBitmap(bitmap);
		        	
		        } 
		        catch (Exception e) 
		        {
		                e.printStackTrace(); 
		        }
		      
		        
			}
			else if(requestCode ==2)// Signature drawn
			{
				// index is the imageViews position that Signature sends back; inSampleSize 4
				// decodes the saved PNG at a quarter of its width and height.
				int  order =data.getIntExtra("index", 0);
				String signaturePath = data.getStringExtra("signatureImagePath").toString().trim();
				BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 4;
				Bitmap bitmap   = BitmapFactory.decodeFile(signaturePath,opts);
				((ImageView) this.imageViews.get(order)).setImageBitmap(bitmap);
				((ImageView) this.imageViews.get(order)).setScaleType(ImageView.ScaleType.FIT_XY);
				((ImageView) this.imageViews.get(order)).setTag(signaturePath);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		screenName = "form";
		rootView = inflater.inflate(LayoutIds.form,container, false);		
		formLayout = (LinearLayout) rootView.findViewById(ViewIds.linearLayout);		
		preferences = PreferenceManager.getDefaultSharedPreferences(this.getSupportActivity());
		// Color.parseColor throws IllegalArgumentException for a value it cannot parse, so the
		// theme must carry a colour string such as #RRGGBB.
		appTheme = (AppTheme) this.getArguments().getSerializable("app_theme");
		rootView.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		alertMessages = new AlertMessages(getActivity());
		
		progressDialog = ProgressDialog.show(getActivity(),"","Loading Data...",true,false);
		loadForm();
		return rootView;
	}
}
