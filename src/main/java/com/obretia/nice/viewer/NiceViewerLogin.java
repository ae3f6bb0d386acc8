package com.obretia.nice.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obretia.nice.core.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.Dialog;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

/**
 * Passcode login screen with an on-screen keypad.
 */
public class NiceViewerLogin extends Activity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
	
	private LinearLayout			screenLayout;
	private LinearLayout			clearLayout;
	LinearLayout					keypadLayout;
	LinearLayout					loadingLayout;
	private ImageView				clearButton;
	/**
	 * Six fields are wired up, but pin is built from the first five only.
	 */
	EditText						fourthDigit, secondDigit, firstDigit, thirdDigit, fifthDigit, sixthDigit;
	private Button					keypadTwo, keypadThree, keypadZero, keypadOne, keypadSeven, keypadEight, keypadNine, keypadFour, keypadFive, keypadSix, settingsButton, viewButton;
	private TextView				atmDetailsText;
	SharedPreferences				preferences;
	String							pin;
	private boolean					pinLocked	= false;
	/**
	 * Created with the activity, so it posts to the thread that constructed it.
	 */
	public Handler					handler		= new NiceViewerLoginHandler(this);
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it listens for the activity's whole
	 * life.
	 */
	BroadcastReceiver				receiver	= new LoginBroadcastReceiver(this);
	String							action;
	/**
	 * Must be filled before showLanguageDialog. Elements are cast to CharSequence, so any other
	 * type throws ClassCastException.
	 */
	ArrayList						languages;

	ProgressDialog					progressDialog;

	/**
	 * Displays the progress dialog for login request
	 */
	private void startLogin() {
		progressDialog = ProgressDialog.show(this, "Login...", "Please wait...");
		// The keypad is hidden and the loading view shown before the request thread starts.
		keypadLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		// Creating a thread to send the login request to server
		new Thread(new LoginRequestRunnable(this)).start();
	}

	/**
	 * Shows a dialog listing the available languages
	 */
	void showLanguageDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(LayoutIds.language_dialog);
		// Back cannot close this dialog; each entry's listener is handed the dialog instead.
		dialog.setCancelable(false);
		dialog.setTitle("Select language...");
		LinearLayout languageLayout = (LinearLayout) dialog.findViewById(ViewIds.llLanguageInflater);
		LayoutInflater inflater = (LayoutInflater) getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < languages.size(); i++) {
			View languageView = inflater.inflate(LayoutIds.language_inflater, null);
			TextView languageName = (TextView) languageView.findViewById(ViewIds.txtLanguageName);
			// Text and tag of each entry hold the same language value.
			languageName.setText((CharSequence) languages.get(i));
			languageName.setTag(languages.get(i));
			languageName.setOnClickListener(new LanguageClickListener(this, dialog));
			languageLayout.addView(languageView);
		}
		dialog.show();
	}

	/**
	 * Clears every passcode field and focuses the first one
	 */
	void clearPasscode() {
		// Each setText fires afterTextChanged, which already rebuilds pin as empty. Focus returns
		// to the first field for the next digit.
		firstDigit.setText("");
		secondDigit.setText("");
		thirdDigit.setText("");
		fourthDigit.setText("");
		fifthDigit.setText("");
		sixthDigit.setText("");
		pin = "";
		firstDigit.requestFocus();
	}

	/**
	 * Cursor move according to the lengths of text
	 */
	@Override
	public void afterTextChanged(Editable paramEditable) {
		// Runs after an edit to any of the six fields. For example, fields "1", "2", "", "", ""
		// give pin "12", length 2.
		pin = firstDigit.getText().toString().trim() + secondDigit.getText().toString().trim() + thirdDigit.getText().toString().trim() + fourthDigit.getText().toString().trim() + fifthDigit.getText().toString().trim();
		System.out.println("afterTextChanged.......................: " + pin.length());
		// Keeps each cursor at the end of its text.
		firstDigit.setSelection(firstDigit.getText().toString().length());
		secondDigit.setSelection(secondDigit.getText().toString().length());
		thirdDigit.setSelection(thirdDigit.getText().toString().length());
		fourthDigit.setSelection(fourthDigit.getText().toString().length());
		fifthDigit.setSelection(fifthDigit.getText().toString().length());
		// Five digits switch to the loading view; the request itself only starts through
		// startLogin.
		if (pin.length() == 5) {
			loadingLayout.setVisibility(View.VISIBLE);
			keypadLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
	}

	public void onClick(View paramView) {

		boolean isClearButtonPressed = false;
		/**
		 * The currently focused passcode field
		 */
		EditText currentFocusedBtn = (EditText) getWindow().getCurrentFocus();

		if (paramView == settingsButton) {
			// the settings button does nothing here
		} else if (paramView == clearButton || paramView == clearLayout) {
			// Clear empties only the focused field; focus then steps back one field.
			currentFocusedBtn.setText("");
			isClearButtonPressed = true;
		} else if (paramView == viewButton) {
			startLogin();
		} else if (paramView == keypadTwo) {
			currentFocusedBtn.setText("2");
		} else if (paramView == keypadThree) {
			currentFocusedBtn.setText("3");
		} else if (paramView == keypadZero) {
			currentFocusedBtn.setText("0");
		} else if (paramView == keypadOne) {
			currentFocusedBtn.setText("1");
		} else if (paramView == keypadSeven) {
			currentFocusedBtn.setText("7");
		} else if (paramView == keypadEight) {
			currentFocusedBtn.setText("8");
		} else if (paramView == keypadNine) {
			currentFocusedBtn.setText("9");
		} else if (paramView == keypadFour) {
			currentFocusedBtn.setText("4");
		} else if (paramView == keypadFive) {
			currentFocusedBtn.setText("5");
		} else if (paramView == keypadSix) {
			currentFocusedBtn.setText("6");
		} else if (paramView == atmDetailsText) {
			startLogin();
			// Starts the login and records that the user is no longer logged out.
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("isLogOut", false);
			editor.commit();
		} else {
			// Only the passcode fields reach here. Touching one brings back the keypad and keeps
			// the system keyboard hidden.
			System.out.println("on clicked");
			keypadLayout.setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
		/**
		 * Change the focus of the each EditText
		 */
		EditText focusedBtn = (EditText) getWindow().getCurrentFocus();
		// A digit moves focus forward and clear moves it back: a digit in the third field focuses
		// the fourth. Clear on the first field or a digit on the fifth leaves focus in place, and
		// the sixth field never moves it.
		if (firstDigit.equals(focusedBtn)) {
			if (!isClearButtonPressed) {
				secondDigit.requestFocus();
			}
		} else if (secondDigit.equals(focusedBtn)) {
			if (isClearButtonPressed) {
				firstDigit.requestFocus();
			} else {
				thirdDigit.requestFocus();
			}
		} else if (thirdDigit.equals(focusedBtn)) {
			if (isClearButtonPressed) {
				secondDigit.requestFocus();
			} else {
				fourthDigit.requestFocus();
			}
		} else if (fourthDigit.equals(focusedBtn)) {
			if (isClearButtonPressed) {
				thirdDigit.requestFocus();
			} else {
				fifthDigit.requestFocus();
			}
		} else if (fifthDigit.equals(focusedBtn)) {
			if (isClearButtonPressed) {
				fourthDigit.requestFocus();
			}
		}

	}

	/**
     * Sets up the keypad, the passcode fields and the media directory.
     */
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("NiceViewerLogin: onCreate");
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.niceviewerlogin);

		// Matched by unregisterReceiver in onDestroy.
		registerReceiver(receiver, new IntentFilter("LoginReceiver"));
		preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		/**
		 * LinearLayout for holding the other layouts
		 */
		screenLayout = (LinearLayout) findViewById(ViewIds.llNiceViewerLoginScreen);
		/**
		 * LinearLayout for holding the clear layout
		 */
		clearLayout = (LinearLayout) findViewById(ViewIds.llPasscodeClear);
		/**
		 * LinearLayout for holding the keypad layout
		 */
		keypadLayout = (LinearLayout) findViewById(ViewIds.llKeyPadLoginScreen);
		/**
		 * LinearLayout for holding the loading layout
		 */
		loadingLayout = (LinearLayout) findViewById(ViewIds.llLoadingLoginScreen);
		/**
		 * ImageView for clear button object
		 */
		clearButton = (ImageView) findViewById(ViewIds.ivPasscodeClear);
		/**
		 * EditText object for holding the fourth digit of the passcode
		 */
		fourthDigit = (EditText) findViewById(ViewIds.etPasscodeForth);
		/**
		 * EditText object for holding the second digit of the passcode
		 */
		secondDigit = (EditText) findViewById(ViewIds.etPasscodeSecond);
		/**
		 * EditText object for holding the first digit of the passcode
		 */
		firstDigit = (EditText) findViewById(ViewIds.etPasscodeFirst);
		/**
		 * EditText object for holding the third digit of the passcode
		 */
		thirdDigit = (EditText) findViewById(ViewIds.etPasscodeThird);
		/**
		 * EditText object for holding the fifth digit of the passcode
		 */
		fifthDigit = (EditText) findViewById(ViewIds.etPasscodeFifth);
		/**
		 * EditText object for holding the sixth digit of the passcode
		 */
		sixthDigit = (EditText) findViewById(ViewIds.etPasscodeSixth);
		/**
		 * Button object for digit two on the keypad view
		 */
		keypadTwo = (Button) findViewById(ViewIds.btnPasscodeKeyPadSecond);
		/**
		 * Button object for digit three on the keypad view
		 */
		keypadThree = (Button) findViewById(ViewIds.btnPasscodeKeyPadThird);
		/**
		 * Button object for digit zero on the keypad view
		 */
		keypadZero = (Button) findViewById(ViewIds.btnPasscodeKeyPadZero);
		/**
		 * Button object for digit one on the keypad view
		 */
		keypadOne = (Button) findViewById(ViewIds.btnPasscodeKeyPadFirst);
		/**
		 * Button object for digit seven on the keypad view
		 */
		keypadSeven = (Button) findViewById(ViewIds.btnPasscodeKeyPadSeventh);
		/**
		 * Button object for digit eight on the keypad view
		 */
		keypadEight = (Button) findViewById(ViewIds.btnPasscodeKeyPadEighth);
		/**
		 * Button object for digit nine on the keypad view
		 */
		keypadNine = (Button) findViewById(ViewIds.btnPasscodeKeyPadNinth);
		/**
		 * Button object for digit four on the keypad view
		 */
		keypadFour = (Button) findViewById(ViewIds.btnPasscodeKeyPadForth);
		/**
		 * Button object for digit five on the keypad view
		 */
		keypadFive = (Button) findViewById(ViewIds.btnPasscodeKeyPadFifth);
		/**
		 * Button object for digit six on the keypad view
		 */
		keypadSix = (Button) findViewById(ViewIds.btnPasscodeKeyPadSixth);
		/**
		 * Button object for settings
		 */
		settingsButton = (Button) findViewById(ViewIds.btnPasscodeSettings);
		/**
		 * Button object for view
		 */
		viewButton = (Button) findViewById(ViewIds.btnPasscodeView);
		/**
		 * TextView object to display the text message
		 */
		atmDetailsText = (TextView) findViewById(ViewIds.tvATMInflatorDetails);
		/**
		 * Set Click listener for every view
		 */
		clearLayout.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		viewButton.setOnClickListener(this);
		keypadTwo.setOnClickListener(this);
		keypadThree.setOnClickListener(this);
		keypadZero.setOnClickListener(this);
		keypadOne.setOnClickListener(this);
		keypadSeven.setOnClickListener(this);
		keypadEight.setOnClickListener(this);
		keypadNine.setOnClickListener(this);
		keypadFour.setOnClickListener(this);
		keypadFive.setOnClickListener(this);
		keypadSix.setOnClickListener(this);
		/**
		 * Adding text watcher to each EditText
		 */
		fourthDigit.addTextChangedListener(this);
		firstDigit.addTextChangedListener(this);
		secondDigit.addTextChangedListener(this);
		thirdDigit.addTextChangedListener(this);
		fifthDigit.addTextChangedListener(this);
		sixthDigit.addTextChangedListener(this);

		/**
		 * Adding OnClickListener to each EditText
		 */
		fourthDigit.setOnClickListener(this);
		firstDigit.setOnClickListener(this);
		secondDigit.setOnClickListener(this);
		thirdDigit.setOnClickListener(this);
		fifthDigit.setOnClickListener(this);
		sixthDigit.setOnClickListener(this);

		// Gaining or losing focus on any field shows the keypad and hides the system keyboard.
		fourthDigit.setOnFocusChangeListener(this);
		firstDigit.setOnFocusChangeListener(this);
		secondDigit.setOnFocusChangeListener(this);
		thirdDigit.setOnFocusChangeListener(this);
		fifthDigit.setOnFocusChangeListener(this);
		sixthDigit.setOnFocusChangeListener(this);
		/**
		 * Set OnClickListener on text view which display the ATMINFLATOR Details
		 */
		this.atmDetailsText.setOnClickListener(this);

		// to display pin view at the time of log in
		this.keypadLayout.setVisibility(View.VISIBLE);
		this.loadingLayout.setVisibility(View.GONE);

		// Holds the saved pin until the first field edit replaces it with the typed digits.
		pin = preferences.getString("enter_user_pin", "");
		System.out.println("user pin::" + (pin.length() == 0 ? "none" : "set"));

		// pin_cleared defaults to true, so a missing key restores nothing. After logout the fields
		// are refilled from the saved pin; without logout, message 1 goes to the handler instead.
		if (preferences.getBoolean("isLogOut", false)) {
			if (!preferences.getBoolean("pin_cleared", true)) {
				// The saved pin needs at least five characters, or charAt throws
				// StringIndexOutOfBoundsException. Each setText fires afterTextChanged, and the
				// fifth completes pin and shows the loading view.
				firstDigit.setText(String.valueOf(preferences.getString("enter_user_pin", "").charAt(0)));
				secondDigit.setText(String.valueOf(preferences.getString("enter_user_pin", "").charAt(1)));
				thirdDigit.setText(String.valueOf(preferences.getString("enter_user_pin", "").charAt(2)));
				fourthDigit.setText(String.valueOf(preferences.getString("enter_user_pin", "").charAt(3)));
				fifthDigit.setText(String.valueOf(preferences.getString("enter_user_pin", "").charAt(4)));
			}
		} else {
			if (!preferences.getBoolean("pin_cleared", true)) {
				handler.sendEmptyMessage(1);
			}
		}
		
		// Same storage setup and one-hour log window as in DownloadProgress. A log touched within
		// the last hour turns debug logging on, and an older one is deleted.
		File cacheDir;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(Environment.getExternalStorageDirectory() + File.separator + "NiCEViewer");
		} else {
			cacheDir = getCacheDir();
		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		String DIR_PATH = getFilesDir().getAbsolutePath() + File.separator + "NiCEViewer/Media/";
		// save path to preference
		System.out.println("DIR PATH :: " + DIR_PATH);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("path", DIR_PATH);
		Log.i("NiceViewerLogin", "Constants.Path = " + DIR_PATH);
		editor.commit();
		File path = new File(DIR_PATH);
		if (!path.exists()) {
			path.mkdirs();
			System.out.println("Full Path Exists");
		} else {
			File writeLog = new File(preferences.getString("path", "") + "/writeLog.cbs");
			if (writeLog.exists()) {
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.HOUR_OF_DAY, -1);
				long lastModified = writeLog.lastModified();
				Date calDate = calendar.getTime();
				long currentTime = calDate.getTime();
				if (lastModified < currentTime) {
					writeLog.delete();
				} else {
					Utils.writeDebug = "true";
					Utils.logMessage(false, NiceViewerLogin.class.getSimpleName(), "Turning on logging");
				}
			}
		}
		screenLayout.setVisibility(View.VISIBLE);
		// get intent action
		Intent intent = getIntent();
		if (intent.getAction() != null) {
			// action stays null when the intent carries none.
			action = intent.getAction();
		}
	}

	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate and runs before super.onDestroy.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/**
	 * Method invoked when the focus of a EditText is changed
	 */
	@Override
	public void onFocusChange(View view, boolean paramBoolean) {
		// Runs on focus loss as well as gain, since the flag is ignored.
		System.out.println("on focau change");
		keypadLayout.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
	}
}
