/*
 * Shows a sign-up form and submits it in the background. The form collects a requested user name,
 * a password typed twice, first and last name, phone and e-mail. The account list lives in the
 * static RDCSessionData.accounts, so it outlives this fragment. Accounts arrive either as an
 * activity result from AllAccountsActivity, which replaces the list, or as an accountDetails
 * argument, which is appended unless its number is already present. onClick validates every field,
 * shows all problems in one alert, and only when the input is valid and the device is online
 * starts SignUpRequestRunnable behind a progress dialog. The static helpers take the fragment as
 * an argument.
 */
package com.obretia.nice.rdc.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.AllAccountsActivity;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.StringResources;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RDCSessionData;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.widget.Button;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RDCSignUpFragment extends RDCBaseFragment implements
		View.OnClickListener {
	EditText phoneField;
	private TextView phoneLabel;
	EditText lastNameField;
	private TextView lastNameLabel;
	EditText firstNameField;
	private TextView firstNameLabel;
	private EditText verifyPasswordField;
	private TextView verifyPasswordLabel;
	EditText requestedUserNameField;
	private TextView requestedUserNameLabel;
	EditText passwordField;
	private TextView passwordLabel;
	EditText emailField;
	private TextView emailLabel;
	private LinearLayout mainLayout;
	private TextView headlineView;
	private ImageView topImage;
	private Button submitButton;
	private Button addAccountButton;
	/**
	 * Request code sent with the AllAccountsActivity intent.
	 */
	private final int addAccountRequestCode = 1;
	private final String logTag = "RDCSignUpFragment";
	// Class Constructor
	public RDCSignUpFragment() {
	}
	/**
	 * Built around this fragment when the instance is created, before any view exists.
	 */
	Handler resultHandler = new RDCSignUpHandler(this);

	// Switches to the login fragment with empty credentials
	static void showLoginScreen(RDCSignUpFragment fragment) {
		// Blank userName and password overwrite any that were passed in the shared arguments, so
		// the login screen opens empty; the tab context is copied along.
		Bundle arguments = fragment.getArguments();
		arguments.putBoolean("isRDCFromTabs", fragment.fromTabs);
		arguments.putInt("tabId", fragment.tabId);
		arguments.putString("userName", "");
		arguments.putString("password", "");
		fragment.showFragment(new RDCLoginFragment(), arguments);
	}

	// Empties the form after an enrolment; the accounts were cleared with it
	static void clearTextFields(RDCSignUpFragment fragment) {
		// Only the form fields and the button label change here; the shared account list itself is
		// not touched.
		fragment.requestedUserNameField.setText("");
		fragment.passwordField.setText("");
		fragment.verifyPasswordField.setText("");
		fragment.firstNameField.setText("");
		fragment.lastNameField.setText("");
		fragment.phoneField.setText("");
		fragment.emailField.setText("");
		// The label is the current account count followed by the configured text, e.g. 0 accounts
		// and the label "Accounts" give "0 Accounts".
		fragment.addAccountButton.setText(RDCSessionData.accounts.size() + " "
				+ RDCSessionData.config.accountsLabel);
	}

	// Returns true if EditText is blank, false otherwise
	private static boolean isFieldBlank(EditText editText) {
		// Whitespace-only input counts as blank, since "  " trims to "".
		String fieldValue = editText.getText().toString().trim();
		return fieldValue.equalsIgnoreCase("");
	}

	/**
	 * Turns each shared account map into an object with accountNumber, label (taken from
	 * accountLabel) and accountTypeId (taken from remoteKeyId), each value trimmed. An empty list
	 * gives an empty array, and a JSONException gives null, so callers must handle null. Each map
	 * must hold all three keys, because toString on a missing value throws.
	 */
	static JSONArray buildAccountsJson() {
		JSONArray accounts = null;
		int numAccounts = RDCSessionData.accounts.size();
		try {
			accounts = new JSONArray();
			for (int i = 0; i < numAccounts; i++) {
				JSONObject accountJson = new JSONObject();
				accountJson.put("accountNumber",
						(RDCSessionData.accounts.get(i).get("accountNumber"))
								.toString().trim());
				accountJson.put("label",
						(RDCSessionData.accounts.get(i).get("accountLabel"))
								.toString().trim());
				accountJson.put("accountTypeId",
						(RDCSessionData.accounts.get(i).get("remoteKeyId"))
								.toString().trim());
				accounts.put(accountJson);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			accounts = null;
		}
		return accounts;
	}
	 @Override
	 public final boolean handleBackPress(){
		 // Inside tabs the whole host activity is closed; otherwise the login fragment is shown
		 // with the current arguments. Both paths still return the base class result.
		 if(fromTabs){
			 getActivity().finish();			
         }else{                           //normal
        	 showFragment(new RDCLoginFragment(),getArguments());
         }
		return super.handleBackPress();
	 }

	// Listen for responses from the AllAccountsActivity
	@Override
	public void onActivityResult(final int requestCode,
			final int resultCode, final Intent intent) {
		System.out.println("onActivityResult::" + requestCode);
		if (requestCode == 65537) {
			// The returned list replaces the shared list as a whole; it is not merged with the
			// existing entries.
			RDCSessionData.accounts = (ArrayList<HashMap<String, String>>) intent
					.getSerializableExtra("accountDetails");

			// The button count is refreshed only when the result carried a list.
			if (RDCSessionData.accounts != null) {
				addAccountButton.setText(RDCSessionData.accounts.size() + " "
						+ RDCSessionData.config.accountsLabel);
			}
			System.out.println("size::" + RDCSessionData.accounts.size());
		}
	}

	// If add account is clicked, switch to AllAccountsActivity; if submit is clicked, validate and sign up
	@Override
	public void onClick(View v) {
		if (v == addAccountButton) {
			System.out.println("on click add account");
			// The current arguments, with the tab flag added, become the intent extras, so
			// AllAccountsActivity sees the same keys as this fragment.
			Bundle arguments = getArguments();
			arguments.putBoolean("isRDCFromTabs", fromTabs);
			Intent addAccountIntent =new Intent(getActivity(),AllAccountsActivity.class);
			addAccountIntent.putExtras(arguments);
			startActivityForResult(addAccountIntent,addAccountRequestCode);
		} else if (v == submitButton) {
			System.out.println("on click sign up");
			
			// Hides the keyboard from whichever field has focus; when none does, from every field
			// in turn.
			InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			if (emailField.hasFocus()) {
				imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
			} else if (firstNameField.hasFocus()) {
				imm.hideSoftInputFromWindow(firstNameField.getWindowToken(), 0);
			} else if (lastNameField.hasFocus()) {
				imm.hideSoftInputFromWindow(lastNameField.getWindowToken(), 0);
			} else if (passwordField.hasFocus()) {
				imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
			} else if (phoneField.hasFocus()) {
				imm.hideSoftInputFromWindow(phoneField.getWindowToken(), 0);
			} else if (requestedUserNameField.hasFocus()) {
				imm.hideSoftInputFromWindow(
						requestedUserNameField.getWindowToken(), 0);
			} else if (verifyPasswordField.hasFocus()) {
				imm.hideSoftInputFromWindow(
						verifyPasswordField.getWindowToken(), 0);
			} else {
				imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(firstNameField.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(lastNameField.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(phoneField.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(
						requestedUserNameField.getWindowToken(), 0);
				imm.hideSoftInputFromWindow(
						verifyPasswordField.getWindowToken(), 0);

			}
			// Validate all fields
			Boolean validInput = true;
			// Every check runs, so the alert lists all problems at once. Messages after the first
			// start with "\n", so with a valid user name the text begins with a newline. For
			// example, a blank user name and a blank phone give the user-name text, a newline,
			// then the phone text.
			String errorMessage = "";
			if (isFieldBlank(requestedUserNameField)) {
				validInput = false;
				errorMessage += getResources().getString(
						StringResources.rdc_signup_username_blank);
			}
			if (isFieldBlank(passwordField)) {
				validInput = false;
				errorMessage += "\n"
						+ getResources().getString(
								StringResources.rdc_signup_password_blank);
			} else {
				// Only compared when the password is not blank. Both sides are trimmed and case
				// counts, e.g. "Abc" and "Abc " match but "Abc" and "abc" do not.
				Boolean passwordInputsAreEqual = passwordField.getText()
						.toString().trim()
						.equals(verifyPasswordField.getText()
								.toString().trim());
				if (!passwordInputsAreEqual) {
					errorMessage += "\n"
							+ getResources().getString(
									StringResources.rdc_signup_password_match);

					validInput = false;
				}
			}
			if (isFieldBlank(firstNameField)) {
				validInput = false;
				errorMessage += "\n"
						+ getResources().getString(
								StringResources.rdc_signup_blank_firstname);
			}
			if (isFieldBlank(lastNameField)) {
				validInput = false;
				errorMessage += "\n"
						+ getResources().getString(
								StringResources.rdc_signup_blank_lastname);
			}
			if (isFieldBlank(phoneField)) {
				validInput = false;
				errorMessage += "\n"
						+ getResources().getString(
								StringResources.rdc_signup_blank_phone);
			}
			// A blank address and an address rejected by Utils.emailValidation produce the same
			// message.
			if (isFieldBlank(emailField)
					|| (!Utils.emailValidation(emailField.getText().toString()
							.trim()))) {
				validInput = false;
				errorMessage += "\n"
						+ getResources().getString(
								StringResources.rdc_signup_blank_email);
			}
			// At least one account must be in the shared list before sign-up is allowed.
			if (RDCSessionData.accounts.size() <= 0) {
				validInput = false;
				errorMessage += "\n"
						+ getResources().getString(
								StringResources.rdc_signup_zero_accounts);
			}
			// Invalid input stops after this alert, and nothing is sent.
			if (!validInput) {
				Utils.showAlert(getActivity(), RDCSessionData.config.alertTitle,
						errorMessage);
			}
			// Create a loading screen

			if (validInput) {
				// Connectivity is checked only after validation passes. The request runs on its
				// own thread, holding this fragment and the dialog, which cannot be cancelled.
				if (Utils.isOnline(getActivity())) {
					ProgressDialog progressDialog = ProgressDialog
							.show(getActivity(), "", "Please wait....", true,
									false);
					Thread thread = new Thread(new SignUpRequestRunnable(
							this, progressDialog));
					thread.start();
				} else {
					AlertMessages alert = new AlertMessages(getActivity());
					alert.showNetworkAlert();

				}
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
	}

	// Return handle on main view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		screenName = "rdcsignupscreen";
		super.onCreateView(inflater, container, savedInstanceState);
		View currentView = inflater.inflate(
				LayoutResources.rdcsignupscreen, container, false);
		// Access properties stored in local android preferences
				preferences = PreferenceManager
						.getDefaultSharedPreferences(getActivity());
		// Return handle on all relevant text fields/views
		verifyPasswordLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenVerifyPassword);
		firstNameLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenFirstName);
		phoneLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenPhone);
		requestedUserNameLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenRequestedUserName);
		emailLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenEmail);
		passwordLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenPassword);
		lastNameLabel = (TextView) currentView
				.findViewById(ViewIds.tvRDCSignUpScreenLastName);
		headlineView = (TextView) currentView
				.findViewById(ViewIds.tvSignupScreenHeadline);
		mainLayout = (LinearLayout) currentView
				.findViewById(ViewIds.llRDCSignUpScreenMain);

		addAccountButton = (Button) currentView
				.findViewById(ViewIds.btnRDCSignUpAddAccount);

		submitButton = (Button) currentView
				.findViewById(ViewIds.btnRDCSignUpScreenSubmit);
		submitButton.setText(RDCSessionData.config.signUpButtonLabel);
		topImage = (ImageView) currentView
				.findViewById(ViewIds.ivRDCSignUpScreenTopImage);
		headlineView.setText(RDCSessionData.config.signUpHeadline);

		phoneField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenPhone);
		phoneField.setHint(RDCSessionData.config.phoneHint);
		lastNameField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenLastName);
		lastNameField.setHint(RDCSessionData.config.lastNameHint);

		firstNameField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenFirstName);
		firstNameField.setHint(RDCSessionData.config.firstNameHint);
		verifyPasswordField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenVerifyPassword);
		verifyPasswordField.setHint(RDCSessionData.config.verifyPasswordHint);

		requestedUserNameField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenRequestedUserName);
		requestedUserNameField.setHint(RDCSessionData.config.userNameHint);
		passwordField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenPassword);
		passwordField.setHint(RDCSessionData.config.passwordHint);

		emailField = (EditText) currentView
				.findViewById(ViewIds.etRDCSignUpScreenEmail);
		emailField.setHint(RDCSessionData.config.emailHint);

		// Apply the theme colours

		AppTheme appTheme = (AppTheme) getArguments().getSerializable(
				"app_theme");
		// The theme is applied without a null check, so the arguments must carry app_theme, and
		// its colour strings must be ones Color.parseColor accepts.
		mainLayout.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		submitButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		submitButton.setBackgroundColor(Color.parseColor(appTheme.buttonBackgroundColor));
		addAccountButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		addAccountButton.setBackgroundColor(Color.parseColor(appTheme.buttonBackgroundColor));
		headlineView.setTextColor(Color.parseColor(appTheme.headlineTextColor));
		// Handle account details added from AllAccountsActivity (if any)
		Bundle loginBundle = this.getArguments();
		if (loginBundle != null) {
			// An account passed in the arguments is appended only if no stored account has the
			// same number, compared ignoring case: "ab12" matches "AB12". On a match an alert is
			// shown instead.
			if (loginBundle.containsKey("accountDetails")) {
				HashMap<String, String> newAccount = (HashMap<String, String>) loginBundle
						.getSerializable("accountDetails");

				boolean priorAccountNumberCheck = true;
				for (int i = 0; i < RDCSessionData.accounts.size(); ++i) {
					if (RDCSessionData.accounts.get(i).get(
							"accountNumber").toString().equalsIgnoreCase(
							newAccount.get("accountNumber"))) {
						priorAccountNumberCheck = false;
						break;
					}
				}
				if (priorAccountNumberCheck) {
					RDCSessionData.accounts.add(newAccount);
				} else {
					Utils.showAlert(getActivity(), RDCSessionData.config.alertTitle,
							"Please add Account with different Account Number!");
				}
			}
		}
		loginBundle = this.getArguments();
		 // fromTabs is read here and later used by handleBackPress, showLoginScreen and the
		 // add-account intent.
		 fromTabs = loginBundle.getBoolean("isRDCFromTabs", false);
		// The label shows the count after any account appended above.
		addAccountButton.setText(RDCSessionData.accounts.size() + " "
				+ RDCSessionData.config.accountsLabel);
		addAccountButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// OR-ing the flags keeps each field's existing input type and adds no-suggestions and the
		// filter variation. Only the two name fields and the user name get this.
		firstNameField.setInputType(firstNameField.getInputType()
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_FILTER);
		lastNameField.setInputType(lastNameField.getInputType()
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_FILTER);
		requestedUserNameField.setInputType(requestedUserNameField
				.getInputType()
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
				| InputType.TYPE_TEXT_VARIATION_FILTER);
		return currentView;
	}

	@Override
	public void onPause() {
		super.onPause();
		Utils.logMessage(false, logTag, "RDCSignUpScreen onPause");
		// Pause and stop both clear the inherited interactive flag; resume leaves it unchanged on
		// this screen.
		interactive = false;
		
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.logMessage(false, logTag, "RDCSignUpScreen onResume");
	}

	@Override
	public void onStop() {
		super.onStop();
		interactive = false;
		Utils.logMessage(false, logTag, "RDCSignUpScreen onStop");

	}
}
