/*
 * Runs a four-box PIN screen used both to set a PIN and to unlock with it. onCreateView reads the
 * stored login file at loginFilePath to pick setup mode (no stored user name or PIN, or a
 * change-login request) or unlock mode, and wires key and text-watcher handling to the four boxes.
 * isPinComplete joins the digits into pin. onPinEntered then either keeps pin as the first setup
 * entry or compares it with the stored PIN, and routes to RDCLoginFragment or to a background
 * login reported through resultHandler. checkRadiusAndContinue starts an online login thread or
 * shows the locked screen.
 */
package com.obretia.nice.rdc.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.RDCGroupActivity;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;

public class RDCPinCodeFragment extends RDCBaseFragment implements
		View.OnClickListener, View.OnKeyListener {
	private Button backButton;
	/**
	 * Host for the progress dialog in onPinEntered, set in onCreateView: the tab group activity
	 * when shown inside tabs, otherwise this fragment's own activity.
	 */
	Activity activity;
	/**
	 * Receives the outcome of the login that onPinEntered starts through attachHandler.
	 */
	Handler resultHandler = new RDCPinCodeHandler(this);
	private LinearLayout mainLayout;
	private Button changeLoginButton;
	TextView instructionView;
	EditText thirdDigitField;
	EditText firstDigitField;
	EditText secondDigitField;
	EditText fourthDigitField;
	private final String logTag = "RDCPinCodeFragment";
	ProgressDialog progressDialog;
	/**
	 * True while the first setup entry is expected; onPinEntered clears it after keeping that
	 * entry, so the next complete PIN is checked against it.
	 */
	boolean needsSetup = false;
	boolean shouldRememberCredentials = false;
	boolean changeLogin = false;
	/**
	 * pin is the joined entry built by isPinComplete. savedPin is what pin must match: either the
	 * first setup entry or the PIN read from the login file. The four digit strings are what
	 * isPinComplete joins.
	 */
	String pin = "", savedPin = "", firstDigitText = "", secondDigitText = "",
			thirdDigitText = "", fourthDigitText = "";
 /**
  * Credentials taken from the arguments and forwarded unchanged to RDCLoginFragment.
  */
 String userName="", password="";

	// Continues online when inside the allowed radius, otherwise shows the locked screen
	static void checkRadiusAndContinue(RDCPinCodeFragment fragment) {
		if (fragment.loaded) {
			if (Utils.isOnline(fragment.getActivity())) {
				org.holoeverywhere.app.ProgressDialog dialog = org.holoeverywhere.app.ProgressDialog
						.show(fragment.getActivity(), "", "Loading...");
				// The login runs on its own thread, and the loading dialog is handed to the
				// runnable together with the fragment.
				new Thread(new PinCodeLoginRunnable(fragment, dialog)).start();
			} else {
				new AlertMessages(fragment.getActivity()).showNetworkAlert();
			}
		} else {
			Bundle arguments = fragment.getArguments();
			// Written into the fragment's own arguments bundle, so the locked screen receives
			// every existing key plus lockReason.
			arguments.putString("lockReason", "BeyondRadius");
			fragment.showFragment(new RDCLockedMessageFragment(), arguments);
		}
	}

	// Joins the four digits into the pin and reports whether all four are entered
	static boolean isPinComplete(RDCPinCodeFragment fragment) {
		// This is the only place pin is built from the digits, so onPinEntered relies on this call
		// having run first. Trimming means empty boxes do not count: digits "1", "2", "" and "4"
		// give "124", length 3, so the result is false.
		fragment.pin = fragment.firstDigitText + fragment.secondDigitText
				+ fragment.thirdDigitText + fragment.fourthDigitText;
		return fragment.pin.toString().trim().length() >= 4;
	}

	// During setup the first entry is kept and the pin is asked again;
	// otherwise the entered pin is checked against the stored one
	static void onPinEntered(RDCPinCodeFragment fragment) {
		if (fragment.needsSetup) {
			// The first entry becomes the value the confirming entry must match. Both the boxes
			// and the digit strings are cleared, so the next isPinComplete starts from empty.
			fragment.savedPin = fragment.pin;
			fragment.firstDigitField.setText("");
			fragment.fourthDigitField.setText("");
			fragment.secondDigitField.setText("");
			fragment.thirdDigitField.setText("");
			fragment.pin = "";
			fragment.firstDigitText = "";
			fragment.secondDigitText = "";
			fragment.thirdDigitText = "";
			fragment.fourthDigitText = "";
			fragment.instructionView.setText(RDCSessionData.config.pinCodeInstruction);
			fragment.needsSetup = false;
			fragment.firstDigitField.requestFocus();
		} else {
			((InputMethodManager) fragment.getSystemService(Activity.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(fragment.fourthDigitField.getWindowToken(), 0);
			// The keyboard is hidden first. An unsupported framework version stops here with an
			// upgrade alert, and no PIN check is done.
			if (!fragment.isFrameworkVersionSupported()) {
				new AlertMessages(fragment.getActivity()).showVersionUpgradeNeeded();
			} else {
				// savedPin is empty when no setup entry was made in this instance, so the stored
				// PIN is decrypted from the login file with accountKey. accountKey is used
				// unqualified inside this static method, so it is a static field shared by every
				// instance.
				if (fragment.savedPin.toString().trim().equalsIgnoreCase("")) {
					fragment.savedPin = RdcParsing.readDecryptedPin(fragment.loginFilePath, accountKey);
				}
				// Only the stored side is trimmed, and case is ignored. Only a match proceeds; on
				// a mismatch this method does nothing further and the boxes stay filled.
				if (fragment.savedPin.toString().trim().equalsIgnoreCase(fragment.pin)) {
					// Inside tabs, a missing stored user name forces login. A stored PIN without a
					// change-login request starts the background login. Any other case goes to
					// login with the entered pin.
					if (fragment.fromTabs) {
						if (RdcParsing.readUserName(fragment.loginFilePath).toString().trim().equals("")) {
							// The arguments carry the tab context, the credentials and the new
							// pin, so RDCLoginFragment can continue from this point.
							Bundle arguments = fragment.getArguments();
							arguments.putBoolean("isRDCFromTabs", fragment.fromTabs);
							arguments.putInt("tabId", fragment.tabId);
							arguments.putString("userName", fragment.userName);
							arguments.putString("password", fragment.password);
							arguments.putString("pin", fragment.pin);
							arguments.putBoolean("shouldRememberCredentials", fragment.shouldRememberCredentials);
							fragment.showFragment(new RDCLoginFragment(), arguments);
						} else if (!RdcParsing.readDecryptedPin(fragment.loginFilePath, accountKey).toString().trim()
								.equalsIgnoreCase("") && !fragment.changeLogin) {
							// The dialog cannot be cancelled and is kept in progressDialog, so
							// code outside this method can reach it once the handler is attached.
							fragment.progressDialog = ProgressDialog.show(fragment.activity, "", "Please wait....", true, false);
							fragment.attachHandler(fragment.resultHandler);
						} else {
							Bundle arguments = fragment.getArguments();
							arguments.putBoolean("isRDCFromTabs", fragment.fromTabs);
							arguments.putInt("tabId", fragment.tabId);
							arguments.putString("userName", fragment.userName);
							arguments.putString("password", fragment.password);
							arguments.putString("pin", fragment.pin);
							arguments.putBoolean("shouldRememberCredentials", fragment.shouldRememberCredentials);
							fragment.showFragment(new RDCLoginFragment(), arguments);
						}
					} else if (RdcParsing.readDecryptedPin(fragment.loginFilePath, accountKey).toString().trim().equals("")) {
						Bundle arguments = fragment.getArguments();
						arguments.putString("userName", fragment.userName);
						arguments.putString("password", fragment.password);
						arguments.putString("pin", fragment.pin);
						arguments.putBoolean("shouldRememberCredentials", fragment.shouldRememberCredentials);
						fragment.showFragment(new RDCLoginFragment(), arguments);
					} else if (!RdcParsing.readDecryptedPin(fragment.loginFilePath, accountKey).toString().trim()
							.equalsIgnoreCase("") && !fragment.changeLogin) {
						fragment.progressDialog = ProgressDialog.show(fragment.activity, "", "Please wait....", true, false);
						fragment.attachHandler(fragment.resultHandler);
					} else {
						Bundle arguments = fragment.getArguments();
						arguments.putString("userName", fragment.userName);
						arguments.putString("password", fragment.password);
						arguments.putString("pin", fragment.pin);
						arguments.putBoolean("shouldRememberCredentials", fragment.shouldRememberCredentials);
						fragment.showFragment(new RDCLoginFragment(), arguments);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Inside tabs the change-login request goes through RDCCheckSecurityFragment first;
		// outside tabs it goes straight to RDCLoginFragment. Both paths add isChangeLogin, the key
		// onCreateView reads to force setup mode.
		if(v==changeLoginButton){
			Bundle arguments = getArguments();
			if(fromTabs){
				arguments.putBoolean("isRDCFromTabs", fromTabs);
				arguments.putInt("tabId", tabId);
				arguments.putBoolean("isChangeLogin", true);
				showFragment(new RDCCheckSecurityFragment(), arguments);
			}else{
				arguments.putBoolean("isChangeLogin", true);
				showFragment(new RDCLoginFragment(), arguments);
			}
		}
	}
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
       // The fragment replaces itself with a fresh instance so the layout is rebuilt for the new
       // configuration, and entered digits are not carried over. With tabId -1 the arguments are
       // reused as they are; inside tabs the tab context is written back first. Any other tabId
       // outside tabs leaves the screen unchanged.
       if(tabId==-1){                                       //orientation changed
		showFragment(new RDCPinCodeFragment(), getArguments());
       }else if(fromTabs){                                 //orientation changed 
    	    Bundle arguments=getArguments();
    	    arguments.putBoolean("isRDCFromTabs", fromTabs);
			arguments.putInt("tabId", tabId);
		showFragment(new RDCPinCodeFragment(), arguments);
       }
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		screenName = "rdcpincodescreen";
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(
				LayoutResources.rdcpincodescreen, container, false);
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Joins two preferences with a dot, e.g. AccountId "42" and app_id "7" give "42.7".
		accountKey = preferences.getString("AccountId", "") + "."
				+ preferences.getString("app_id", "");
		// The login file sits under the path preference, e.g. "p" gives "p/rdc/rdcLogin.json".
		loginFilePath = preferences.getString("path", "")
				+ "/rdc/rdcLogin.json";
		instructionView = (TextView) view
				.findViewById(ViewIds.tvRDCPinCodeInstruction);
		instructionView.setText(RDCSessionData.config.pinCodeInstruction);
		mainLayout = (LinearLayout) view
				.findViewById(ViewIds.llRDCPinCodeMainLayout);
		fourthDigitField = (EditText) view
				.findViewById(ViewIds.etRDCPinCodeFourthCodeDigit);
		secondDigitField = (EditText) view
				.findViewById(ViewIds.etRDCPinCodeSecondCodeDigit);
		firstDigitField = (EditText) view
				.findViewById(ViewIds.etRDCPinCodeFirstCodeDigit);
		thirdDigitField = (EditText) view
				.findViewById(ViewIds.etRDCPinCodeThirdCodeDigit);
		changeLoginButton=(Button)view.findViewById(ViewIds.btnRDCPinCodeChangeLogin);
		backButton=(Button)view.findViewById(ViewIds.btnBack);
		AppTheme appTheme;
		Bundle arguments = getArguments();
		// tabId keeps its inherited value unless the arguments carry one.
		if(arguments.containsKey("tabId")){
			tabId = arguments.getInt("tabId",-1);
		}
		appTheme = (AppTheme) getArguments().getSerializable("app_theme");
		// The theme is optional here; without it the layout keeps its own background.
		if (appTheme != null) {
			mainLayout
					.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		}
		 fromTabs = arguments.getBoolean("isRDCFromTabs", false);

		if (fromTabs) {
			
			activity = RDCGroupActivity.instance;

		} else {
			activity = getActivity();

		}
		
		          
		firstDigitField.setOnKeyListener(this);
		secondDigitField.setOnKeyListener(this);
		thirdDigitField.setOnKeyListener(this);
		fourthDigitField.setOnKeyListener(this);
		Bundle loginBundle = this.getArguments();
		// Credentials are read only when a user name was passed, and a password is then expected
		// next to it.
		if (loginBundle.containsKey("userName")) {
			userName=loginBundle.getString("userName").toString().trim();
			password=loginBundle.getString("password").toString().trim();
			shouldRememberCredentials = loginBundle.getBoolean(
					"shouldRememberCredentials", false);
		}
		if(loginBundle.containsKey("isChangeLogin")){
			changeLogin=loginBundle.getBoolean("isChangeLogin",false);
		}
		// Setup mode applies when either stored value is blank or a change of login was requested.
		// In setup the change-login button stays hidden and the back button is shown instead.
		if ((RdcParsing.readUserName(
				loginFilePath).toString().trim().equalsIgnoreCase(""))
				|| (RdcParsing.readDecryptedPin(
				loginFilePath, accountKey).toString().trim().equalsIgnoreCase("")) ||changeLogin) {
			needsSetup = true;
		}
		if (!needsSetup) {
			instructionView.setText(RDCSessionData.config.pinCodeInstruction);
			changeLoginButton.setVisibility(View.VISIBLE);
			changeLoginButton.setText(RDCSessionData.config.changeLoginLabel);
		} else {
			backButton.setVisibility(View.VISIBLE);
		}
		firstDigitField.requestFocus();
		// Each box gets its own watcher, built around this fragment.
		firstDigitField.addTextChangedListener(new PinFirstDigitWatcher(this));
		secondDigitField.addTextChangedListener(new PinSecondDigitWatcher(this));
		thirdDigitField.addTextChangedListener(new PinThirdDigitWatcher(this));
		fourthDigitField.addTextChangedListener(new PinFourthDigitWatcher(this));
		changeLoginButton.setOnClickListener(this);
		((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
		// Back presses on the on-screen button go through RDCPinCodeLoginClickListener rather than
		// onClick.
		backButton.setOnClickListener(new RDCPinCodeLoginClickListener(this));
		return view;

	}
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
				        
               System.out.println("ON KEY..........................");
		// On a delete press in an already-empty box, focus moves back one box, so repeated deletes
		// walk from the fourth box to the first. The first box has no predecessor. Returning false
		// leaves the key to the box's normal handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			
			 System.out.println("ON KEY ACTION..........................");
			if (keyCode == KeyEvent.KEYCODE_DEL) {
				
				 System.out.println("ON KEY ACTION DEL..........................");
				                 if(v == secondDigitField){
									 if(secondDigitField.getText().toString().trim().length() == 0){
										 firstDigitField.requestFocus();
									 }
								 }else if(v == thirdDigitField){
									 if(thirdDigitField.getText().toString().trim().length() == 0){
										 secondDigitField.requestFocus();
									 }
								 }else if(v == fourthDigitField){
									 if(fourthDigitField.getText().toString().trim().length() == 0){
										 thirdDigitField.requestFocus();
									 }
								 }
			}
		}
		
		return false;
	}
	@Override
	public void onPause() {
		super.onPause();
		Utils.logMessage(false, logTag, "RDCPinCodeScreen onPause");
		interactive = false;
		
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.logMessage(false, logTag, "RDCPinCodeScreen onResume");

		// Inside tabs, each resume marks the fragment locked and not interactive; outside tabs
		// these inherited flags are left as they are.
		if (fromTabs) {
			interactive = false;
			locked = true;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pause and stop both clear the inherited interactive flag.
		interactive = false;
		Utils.logMessage(false, logTag, "RDCPinCodeScreen onStop");

	}

}
