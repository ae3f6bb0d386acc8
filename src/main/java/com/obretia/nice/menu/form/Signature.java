/*
 * Activity that lets the user draw a signature and sends the saved image back. onCreate reads the
 * field index and form id from the launching intent, places a CustomSignatureView in the draw
 * frame and wires the confirm button. A tap on that button saves the signature and returns its
 * path and the same index with RESULT_OK, which FormBuilder handles under request code 2.
 */
package com.obretia.nice.menu.form;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

/**
 * Screen for drawing the signature of a form field.
 */
public class Signature extends BaseActivity implements View.OnClickListener
{    
    private LinearLayout headerLayout;
    
    private FrameLayout drawLayout;
    
    private Button confirmButton;
    
    private SharedPreferences preferences6;
    
    private CustomSignatureView signatureView;
    
	//Class Level Variables.
	private int index;
	private String formId;
	private ImageView previewImage;
	
	/**
	 * Override from class BaseActivity 
	 */
	@Override
	protected final void setCustomTitle()
	{
		// formId comes from the intent, so this must run after onCreate has read it.
		setActionBarTitle(formId, "Signature");
	}
	
	/**
	 * Override from View Listener.
	 */
	@Override
	public void onClick(View view)
	{
		
		if(view==confirmButton)
    	{
    		// Disabled first so that a second tap cannot save and finish again.
    		confirmButton.setEnabled(false);
    		// The path is empty when nothing was drawn or the file could not be written; the
    		// result is still RESULT_OK.
    		final String imageUrl 	= signatureView.saveSignature();
    		Intent returnIntent 	= new Intent();
    		returnIntent.putExtra("signatureImagePath", imageUrl);
    		returnIntent.putExtra("index", index);
    		setResult(RESULT_OK,returnIntent);
    		finish();
    	}
		
	}
        
	/**
	 * This method is override from Activity.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	
        setContentView(LayoutIds.signature);
        
        previewImage = new ImageView(this);
    	// A missing index extra defaults to 0, the first image or signature view in FormBuilder.
    	index = getIntent().getIntExtra("index", 0);
    	formId=getIntent().getStringExtra("form");
        addContentView(previewImage, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout =(LinearLayout)findViewById(ViewIds.llSignatureHeader);
        drawLayout =(FrameLayout)findViewById(ViewIds.flSignatureDrawSignature);
        confirmButton =(Button)findViewById(ViewIds.btnSignatureConfirm);
        confirmButton.setOnClickListener(this);
        preferences6 = PreferenceManager.getDefaultSharedPreferences(Signature.this);
        signatureView = new CustomSignatureView(this);
        drawLayout.addView(signatureView);
        //For Action Bar
        setCustomTitle();
    }
}
