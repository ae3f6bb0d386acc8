/*
 * Shows the mobile banking login screen, which asks for a user name. onCreateView inflates and
 * themes the views, then starts a BankingConfigLoader thread behind a "Loading..." dialog.
 * bankingData and loginData start as empty maps, and showTopImage and showLabels render whatever
 * they hold when called. Pressing Continue starts a LoginRequestTask thread, and a tap elsewhere
 * on the root hides the keyboard. The Handler wraps a BankingHandler built with this fragment.
 */
package com.obretia.nice.menu.banking;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;

public class Banking extends BaseFragment implements View.OnClickListener {
	 Button continueButton;			// 'Continue' button in login screen
	 ImageView topImage;				// top image in login screen, visible if configured
	 TextView userNameLabel, titleView; // labels in login page
	 EditText userNameInput;			//UserName text field
	private LinearLayout root;
	 
	HashMap bankingData = new HashMap(); // Banking configuration of selected menu option
	HashMap loginData = new HashMap();	// Login screen texts
	
	SharedPreferences preferences;
	Handler handler = new Handler(new BankingHandler(this));

	/**
	 * A LoginScreenShowTopImage value of "true" loads the "path" preference plus "/" plus the
	 * tablet or phone image name at screen density. Any other value leaves the image view as it
	 * is.
	 */
	static void showTopImage(Banking banking){
		if((Boolean.parseBoolean((String)banking.bankingData.get("LoginScreenShowTopImage")))){
			DisplayMetrics metrics = new DisplayMetrics();
			banking.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			BitmapDrawable bd = new BitmapDrawable(banking.getResources(), banking.preferences.getString("path", "") + "/"
					+ Parsing.parseTopImage(banking.getActivity(), Utils.isTablet(banking.getActivity())));
			bd.setTargetDensity(metrics.densityDpi);
			banking.topImage.setImageDrawable(bd);
		}
	}
	
	/**
	 * The headline and placeholder come from loginData, and the button text comes from
	 * bankingData's Continue_Button. The placeholder serves as both the label text and the input
	 * hint. A missing key gives null, which a TextView shows as empty text.
	 */
	static void showLabels(Banking banking){
		banking.titleView.setText((CharSequence)banking.loginData.get("Headline"));
		banking.userNameLabel.setText((CharSequence)banking.loginData.get("Username_Placeholder"));
		banking.userNameInput.setHint((CharSequence)banking.loginData.get("Username_Placeholder"));
		banking.continueButton.setText((CharSequence)banking.bankingData.get("Continue_Button"));
	}

	@Override
	public final boolean handleBackPress(){
		return false;
	}
	
	@Override
	public void onClick(View view) { 		
		// Compared by identity against the only two views that use this listener, so any other
		// view is ignored.
		if (view == continueButton) {
			ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Validating...");
			new Thread(new LoginRequestTask(this, progressDialog)).start();
		} else if (view == root) {
			// Uses the window token of the activity's content view, so the keyboard closes
			// whichever field holds focus.
			InputMethodManager ipm = (InputMethodManager)getSystemService("input_method");
			ipm.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
		}
	}
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
    	screenName="bankingloginscreen";
    	View v = inflater.inflate(LayoutIds.virtualcorebankingloginscreen, null, false);
    	preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    	System.out.println("Banking: Here");
    	userNameLabel=(TextView)v.findViewById(BankingViewIds.tvUserName);		//username label at login screen
        titleView=(TextView)v.findViewById(BankingViewIds.tvTitle);				//headline at login screen
        topImage=(ImageView)v.findViewById(BankingViewIds.ivBankingTopImage);	//top image in case configuration value exists
		userNameInput = (EditText)v.findViewById(BankingViewIds.etMobileBankingUserName); //Accomodate userName input
		continueButton = (Button)v.findViewById(BankingViewIds.btnMobileLoginContinue);	  //Accomodate continue button push
		root=(LinearLayout)v.findViewById(BankingViewIds.llBankingLoginScreen);
		System.out.println("Banking: Here");
		((LinearLayout)v.findViewById(BankingViewIds.llBankingLoginScreen)).setBackgroundColor(Color.parseColor(theme.backgroundColor));
		continueButton.setBackgroundColor(Color.parseColor(theme.buttonBackgroundColor));
		userNameInput.setBackgroundColor(Color.parseColor(theme.buttonBackgroundColor));
		continueButton.setTextColor(Color.parseColor(theme.buttonTextColor));
		titleView.setTextColor(Color.parseColor(theme.textColor));
		userNameLabel.setTextColor(Color.parseColor(theme.textColor));
		System.out.println("Banking: Here");
		ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Loading...");
		// The loader runs on its own thread, so the listeners below are attached while it may
		// still be loading.
		new Thread(new BankingConfigLoader(this, progressDialog)).start();
		System.out.println("Banking: Here");
		continueButton.setOnClickListener(this);
		root.setOnClickListener(this);
		
		System.out.println("Banking: Here");
		// Pan mode slides the window so the focused field stays visible above the keyboard,
		// instead of resizing the layout.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		return v;
	}
}
