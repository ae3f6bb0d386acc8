/*
 * Runs the remote deposit login screen: onCreateView builds the view from the session
 * configuration, the app_theme and depositeData arguments and the shared preferences, and may hand
 * over to the beta screen. The login button checks both fields and then starts
 * LoginRequestRunnable on a background thread. The sign-up button goes through attachHandler,
 * whose location check decides whether loaded is set. continuePendingAction then runs the stored
 * action, or shows the locked screen when loaded is false. Credentials are encrypted with a key
 * built from AccountId and app_id and kept in rdc/rdcLogin.json, which onResume reads back
 * according to rememberCredentialsMode.
 */
package com.obretia.nice.rdc.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.obretia.nice.StorageHelper;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Crypto;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.DrawableResources;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.RDCChangePasswordActivity;
import com.obretia.nice.rdc.RDCSignupActivity;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.AuthSettings;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.util.LocalizationKey;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.Switch;
import org.holoeverywhere.widget.TextView;
import org.json.JSONException;

public class RDCLoginFragment extends RDCBaseFragment implements View.OnClickListener {
    /**
     * Replaced in onCreateView by the depositeData argument. It decides whether the top image
     * shows, and it is passed on to the change-password screen and to a rebuilt fragment.
     */
    HashMap depositData = new HashMap();
    public static AuthSettings settings;
    private TextView topText;
    private TextView bottomText;
    EditText userNameInput;
    EditText passwordInput;
    private Switch rememberSwitch;
    private ImageView loginImage;

    private TextView passwordLabel;
    private TextView userNameLabel;
    private TextView rememberCredentialsText;
    private LinearLayout toggleButtonLayout;
    private LinearLayout mainLayout;

    private Button loginButton;
    private Button signUpButton;
    private Button changePasswordButton;

    private ImageView regulationLogo;
    /**
     * Default preferences; the "path" entry is the base folder for the rdc login file and the top
     * image.
     */
    SharedPreferences preferences9;
    /**
     * Encryption key for the stored credentials, built as AccountId + "." + app_id. For example,
     * AccountId "42" and app_id "7" give "42.7".
     */
    String accountKey2;
    /**
     * Empty unless the arguments carry a "pin". It is encrypted and saved along with the user name
     * and password.
     */
    String pin = "";
    /**
     * Holds "login" or "signUp", set by onClick and read later by continuePendingAction to decide
     * what to run.
     */
    String action = "";

    ProgressDialog progressDialog;
    /**
     * Set in onCreateView. Until then deleteCredentials and onResume would use an empty path.
     */
    private String loginFilePath2 = "";
    boolean loadCredentials = true;
    boolean shouldRemember = false;
    /**
     * Read from the isChangeLogin argument; it is only stored here.
     */
    boolean isChangeLogin = false;
    AppTheme appTheme = null;
    private static final String LOG_TAG = "RDCLoginFragment";
    /**
     * The constructor installs an RDCLoginHandler here; attachHandler swaps in whatever handler it
     * is given.
     */
    Handler handler;

    AlertMessages alertMessages;

    /**
     * Context for the alert dialogs and the sign-up progress dialog; it is set in onCreateView, so
     * those dialogs need the view to exist first.
     */
    Activity activity;

    /**
     * Reads the login fields, validates them and starts the login request.
     */
    final void createIdleTimer() {

        hideKeyboard();
        Boolean userNameValid = true;
        Boolean passwordValid = true;

        String errorMessage = "";

        // With both fields empty, the message becomes "Username is empty\nPassword is empty". With
        // only the password empty, it starts with a newline.
        if (userNameInput.getText().toString().equals("")) {
            errorMessage = "" + errorMessage + "Username is empty";
            userNameValid = false;
        }
        if (passwordInput.getText().toString().equals("")) {
            errorMessage = errorMessage + "\nPassword is empty";
            passwordValid = false;
        }

        if (!(userNameValid && passwordValid)) {
            Utils.showAlert(getActivity(),
                    RDCSessionData.config.alertTitle,
                    errorMessage);
        }

        // A missing field never starts a request. Being offline shows the network alert and no
        // request either.
        if (userNameValid && passwordValid) {
            if (Utils.isOnline(getActivity())) {
                // Nothing in this method dismisses the dialog; its only reference goes to
                // LoginRequestRunnable.
                final ProgressDialog progress = ProgressDialog.show(
                        getActivity(), "", "Loading...");
                // The login request runs on its own thread so the UI thread is not blocked while
                // it works.
                new Thread(
                        new LoginRequestRunnable(RDCLoginFragment.this,
                                progress)).start();

            } else {
                alertMessages.showNetworkAlert();
            }
        }
    }

    /**
     * Hide keyboard.
     */
    private void hideKeyboard() {
        // Hides the keyboard only for the field that has focus. If neither field is focused,
        // nothing is hidden; hideKeyboardCompletely covers that case.
        if (userNameInput.hasFocus()) {
            InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm3.hideSoftInputFromWindow(userNameInput.getWindowToken(), 0);
        } else if (passwordInput.hasFocus()) {
            InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm2.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        }
    }

    void showLoginAlert(String message) {
        // The Ok button hands control to LoginAlertOkListener, which is given this fragment.
        org.holoeverywhere.app.AlertDialog.Builder builder = new org.holoeverywhere.app.AlertDialog.Builder(activity);
        builder.setTitle(RDCSessionData.config.alertTitle);
        builder.setMessage(message);
        builder.setNeutralButton("Ok", new LoginAlertOkListener(this));
        builder.show();
    }

    void showSettingsAlert(String message) {
        // Same dialog as showLoginAlert, except that Ok goes to SettingsAlertOkListener.
        org.holoeverywhere.app.AlertDialog.Builder builder = new org.holoeverywhere.app.AlertDialog.Builder(activity);
        builder.setTitle(RDCSessionData.config.alertTitle);
        builder.setMessage(message);
        builder.setNeutralButton("Ok", new SettingsAlertOkListener(this));
        builder.show();
    }

    /**
     * Stores the encrypted credentials in the rdc login file and clears the input fields.
     */
    void saveLoginCredentials() {
        // Creates the rdc folder before writing, so the save below has a folder to write into.
        if (!new File(preferences9.getString("path", "") + "/rdc").exists()) {
            new StorageHelper();
            android.content.SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            new File(defaultPreferences.getString("path", "") + "/rdc").mkdirs();
        }
        String loginFilePath = preferences9.getString("path", "") + "/rdc/rdcLogin.json";
        try {
            // The user name, password and pin are each encrypted with accountKey2; the remember
            // flag is passed unencrypted. Save failures are only printed.
            RdcParsing.saveCredentials(loginFilePath,
                    Crypto.encrypt(accountKey2, userNameInput.getText().toString().trim()),
                    Crypto.encrypt(accountKey2, passwordInput.getText().toString().trim()),
                    Crypto.encrypt(accountKey2, pin), shouldRemember);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fields are cleared whether or not the save succeeded.
        passwordInput.setText("");
        userNameInput.setText("");
    }

    void requestRemoteDepositSettings() {
        // Runs on a separate thread, so this returns before the settings arrive.
        new Thread(new RemoteDepositSettingsRunnable(this)).start();
    }

    /**
     * After a login: loads the RDC settings the deposit screens use and registers the device for push.
     */
    void onLoginSuccess() {
        // The settings request and the push registration run on two independent threads, so
        // neither waits for the other to finish.
        requestRemoteDepositSettings();
        new Thread(new RegisterPushRunnable(this)).start();
    }

    /**
     * Forgets the saved login (rdc/rdcLogin.json).
     */
    void deleteCredentials() {
        new File(loginFilePath2).delete();
    }

    /**
     * Runs the pending login or sign up action, or shows the locked screen when out of radius.
     */
    void continuePendingAction() {
        // loaded is set to true only by attachHandler, when checkLocation returns false.
        if (loaded) {
            if (action.toString().trim().equalsIgnoreCase("login")) {
                createIdleTimer();
            } else if (action.toString().trim().equalsIgnoreCase("signUp")) {
                Bundle args = getArguments();
                // Adds the tab flag to this fragment's own argument bundle before passing it to
                // the sign-up activity, so that bundle must exist.
                args.putBoolean("isRDCFromTabs", fromTabs);
                startActivity(new Intent(getActivity(), RDCSignupActivity.class).putExtras(args));
            }
        } else {
            // When loaded is false, the locked screen is shown with the out-of-radius message.
            Bundle bundle = new Bundle();
            bundle.putString("lockReason", "BeyondRadius");
            showFragment(new RDCLockedMessageFragment(), bundle);
        }
    }

    void hideKeyboardCompletely() {
        // Unlike hideKeyboard, when neither field has focus it hides the keyboard for both fields'
        // windows.
        if (userNameInput.hasFocus()) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(userNameInput.getWindowToken(), 0);
        } else if (passwordInput.hasFocus()) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        } else {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(userNameInput.getWindowToken(), 0);
        }
    }

    /**
     * A public no-argument constructor is needed so the framework can recreate the fragment.
     * onConfigurationChanged also calls it when it builds a new instance.
     */
    public RDCLoginFragment() {
        // Required empty public constructor
        handler = new RDCLoginHandler(RDCLoginFragment.this);
    }

    @Override
    protected final void attachHandler(Handler handler) {
        this.handler = handler;
        // If checkLocation returns true, loaded stays unchanged and no message is sent.
        if (checkLocation(handler)) {
            return;
        }
        System.out.println("GPS :::::: ELSE :::::: ");
        // loaded is set before message 3 is sent, so the code that handles that message sees it as
        // true.
        loaded = true;
        this.handler.sendEmptyMessage(3);
    }

    @Override
    public void onClick(View v) {

        System.out.println("RDCLoginScreen: onClick");
        System.out.println("RDCLoginScreen: View v: "
                + v.toString());

        // On a device without a camera, every button only shows the "not supported" alert.
        boolean hasFeature = getActivity().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);

        if (hasFeature) {
            // The clicked view is compared by identity with the buttons found in onCreateView.
            if (v == loginButton) {
                System.out.println("RDCLoginScreen: onClick");
                action = "login";
                hideKeyboard();
                createIdleTimer();// Login Button code

            } else if (v == signUpButton) {

                action = "signUp";
                // Kept in a field rather than a local, so it can be reached outside this method.
                progressDialog = ProgressDialog
                        .show(activity, "", "Please wait....");

                attachHandler(handler);

            } else if (v == changePasswordButton) {
                Intent changePasswordIntent = new Intent(getActivity(),
                        RDCChangePasswordActivity.class);
                // The key "depositeData" matches the one onCreateView reads, so the other screen
                // gets the same map.
                changePasswordIntent.putExtra("depositeData", depositData);
                if (appTheme != null) {
                    changePasswordIntent.putExtra("app_theme", appTheme);
                }
                startActivity(changePasswordIntent);
            }

        } else {
            Utils.showAlert(getActivity(), "Alert", "This device does not support this feature.");
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The fragment replaces itself with a new instance. With tabId -1 it reuses its arguments.
        // Inside tabs it gets a new bundle with the tab data, deposit data and theme. In any other
        // case it is not replaced.
        if (tabId == -1) {
            showFragment(new RDCLoginFragment(), getArguments());
        } else if (fromTabs) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRDCFromTabs", fromTabs);
            bundle.putInt("tabId", tabId);
            bundle.putSerializable("depositeData", depositData);
            bundle.putSerializable("app_theme", appTheme);
            showFragment(new RDCLoginFragment(), bundle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Assigned before the base onCreateView runs, so the base call sees this screen's name.
        screenName = "rdcloginscreen";
        super.onCreateView(inflater, container, savedInstanceState);
        System.out.println("RDCLoginScreen: onCreateView");

        View v = inflater.inflate(LayoutResources.rdcloginscreen, container, false);

        preferences9 = org.holoeverywhere.preference.PreferenceManager
                .getDefaultSharedPreferences(getActivity());

        accountKey2 = preferences9.getString("AccountId", "") + "."
                + preferences9.getString("app_id", "");

        loginFilePath2 = preferences9.getString("path", "") + "/rdc/rdcLogin.json";
        System.out.println("RDCLoginScreen: onCreateView: 178");

        rememberSwitch = (Switch) v.findViewById(ViewIds.tbRDCLoginRememberCredentials);
        rememberSwitch.setText(RDCSessionData.config.rememberCredentialsText);
        passwordLabel = (TextView) v.findViewById(ViewIds.tvRDCLoginPassword);
        topText = (TextView) v.findViewById(ViewIds.tvRDCLoginTopText);
        topText.setText(RDCSessionData.config.loginTopText);
        userNameLabel = (TextView) v.findViewById(ViewIds.tvRDCLoginUserName);
        bottomText = (TextView) v.findViewById(ViewIds.tvRDCLoginBottomText);
        rememberCredentialsText = (TextView) v.findViewById(ViewIds.tvRDCLoginRememberCredentialsText);
        toggleButtonLayout = (LinearLayout) v.findViewById(ViewIds.llRDCLoginToggleButtonLayout);
        mainLayout = (LinearLayout) v.findViewById(ViewIds.llRDCLoginScreenMainLayout);
        userNameInput = (EditText) v.findViewById(ViewIds.etRDCLoginUserName);
        userNameInput.setHint(RDCSessionData.config.userNameLabel);
        passwordInput = (EditText) v.findViewById(ViewIds.etRDCLoginPassword);
        passwordInput.setHint(RDCSessionData.config.passwordLabel);
        signUpButton = (Button) v.findViewById(ViewIds.btnRDCLoginSignup);
        signUpButton.setText(RDCSessionData.config.signUpButtonText);
        loginButton = (Button) v.findViewById(ViewIds.btnRDCLoginLogin);
        changePasswordButton = (Button) v.findViewById(ViewIds.btnRDCLoginChangePassword);
        loginButton.setText(RDCSessionData.config.loginButtonText);

        System.out.println("RDCLoginScreen: onCreateView: 201");
        loginImage = (ImageView) v.findViewById(ViewIds.ivRDCLoginLoginImage);
        regulationLogo = (ImageView) v.findViewById(ViewIds.ivRegulationLogo);
        // Every time the login view is built, the images and credentials stored in RDCSessionData
        // are cleared.
        RDCSessionData.backImage = null;
        RDCSessionData.frontImage = null;
        RDCSessionData.userName = null;
        RDCSessionData.password = null;

        Bundle args = getArguments();
        // The bundle is optional here, but the depositeData and app_theme steps below need it and
        // both entries.
        if (args != null) {
            fromTabs = args.getBoolean("isRDCFromTabs", false);
        }

        activity = getSupportActivity();

        loginButton.setOnClickListener(RDCLoginFragment.this);

        signUpButton.setOnClickListener(RDCLoginFragment.this);
        changePasswordButton.setOnClickListener(RDCLoginFragment.this);

        alertMessages = new AlertMessages(getActivity());

        // disables keyboard suggestions for the user name field
        this.userNameInput.setInputType(userNameInput.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_FILTER);

        loadCredentials = true;

        Bundle args2 = getArguments();

        if (args2 != null) {
            // When "pin" is present, "userName" and "password" must be present too, because they
            // are trimmed without a null check.
            if (args2.containsKey("pin")) {
                pin = args2.getString("pin").toString().trim();
                userNameInput.setText(args2.getString("userName")
                        .toString().trim());
                passwordInput.setText(args2.getString("password")
                        .toString().trim());

                // A missing "shouldRememberCredentials" keeps the current value, which is false on
                // a new fragment.
                shouldRemember = args2.getBoolean("shouldRememberCredentials",
                        shouldRemember);

            }
            if (args2.containsKey("isChangeLogin")) {
                this.isChangeLogin = args2.getBoolean("isChangeLogin", false);

            }
        }
        System.out.println("RDCLoginScreen: onCreateView: isTablet?: " + Utils.isTablet(getActivity()));

        depositData = (HashMap) getArguments().getSerializable("depositeData");
        System.out.println(depositData.toString());

        // The flag is a String. Only "true" in any case shows the image; a missing key parses as
        // false. The file path is the "path" preference, a "/", and the name returned by
        // parseTopImage.
        if (Boolean.parseBoolean((String) depositData.get("ShowTopImage"))) {
            loginImage.setImageBitmap(BitmapFactory.decodeFile(preferences9
                    .getString("path", "")
                    + "/"

                    + com.obretia.nice.core.utils.Parsing.parseTopImage(getActivity(),
                    Utils.isTablet(getActivity()))));
        }

        appTheme = (AppTheme) getArguments().getSerializable("app_theme");

        // Every theme color must be a string that Color.parseColor accepts, such as "#RRGGBB", or
        // it throws IllegalArgumentException.
        mainLayout.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));

        System.out.println("color::" + appTheme.primaryColor
                + "::::text" + topText);

        topText.setTextColor(Color.parseColor(appTheme.textColor));
        loginButton.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
        signUpButton.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
        changePasswordButton.setBackgroundColor(Color
                .parseColor(appTheme.buttonColor));
        loginButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
        changePasswordButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
        signUpButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
        rememberCredentialsText.setTextColor(Color.parseColor(appTheme.textColor));
        bottomText.setTextColor(Color.parseColor(appTheme.textColor));

        boolean hasFeature = getActivity().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);

        // The remember switch only gets its listener on devices with a camera.
        if (hasFeature) {
            rememberSwitch.setOnCheckedChangeListener(new RememberCredentialsListener(
                    RDCLoginFragment.this));
        }

        getActivity().setTitle(RDCSessionData.config.loginTitle);
        topText.setText(RDCSessionData.config.loginTopText.toString().trim());
        bottomText.setText(RDCSessionData.config.loginBottomText.toString().trim());
        userNameLabel.setText(RDCSessionData.config.userNameLabel
                .toString().trim());
        passwordLabel.setText(RDCSessionData.config.passwordLabel
                .toString().trim());
        loginButton.setText(RDCSessionData.config.loginButtonText);
        signUpButton.setText(RDCSessionData.config.signUpButtonText);
        changePasswordButton.setText(RDCSessionData.config.changePasswordButtonText);

        // Only "FDIC" and "NCUA" show a logo; the match is exact and case-sensitive. Every other
        // value hides it, and regulator must not be null.
        if (RDCSessionData.config.regulator.equals("FDIC")) {

            regulationLogo.setVisibility(View.VISIBLE);
            regulationLogo.setImageResource(DrawableResources.fdic);

        } else if (RDCSessionData.config.regulator.equals("NCUA")) {

            regulationLogo.setVisibility(View.VISIBLE);
            regulationLogo.setImageResource(DrawableResources.ncua);

        } else {

            regulationLogo.setVisibility(View.GONE);
        }

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // When releaseStage is "Beta" (any case), the beta screen is shown unless the arguments
        // already hold Beta = true. The tab data is added first.
        String fromBetaOnly = RDCSessionData.config.releaseStage;

        if (fromBetaOnly != null
                && fromBetaOnly.trim().equalsIgnoreCase(
                LocalizationKey.Beta.name())) {

            Bundle args3 = getArguments();

            if (args3.containsKey(LocalizationKey.Beta.name())) {

                if (args3.getBoolean(LocalizationKey.Beta.name()) == true) {

                    return v;

                }

            }

            args3.putBoolean("isRDCFromTabs", fromTabs);
            args3.putInt("tabId", tabId);

            // The beta screen gets the same argument bundle, now with the tab data added. The
            // login view is still returned afterward.
            showFragment(new RDCBetaFragment(), args3);
        } else {
            return v;
        }
        return v;

    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.logMessage(false, LOG_TAG, "RDCLoginScreen onPause");
        // The screen is marked as not interactive while it is paused.
        interactive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.logMessage(false, LOG_TAG, "RDCLoginScreen onResume");

        // Mode "0" hides the remember toggle. Mode "1" restores a non-empty saved user name and
        // turns the switch on when the file says credentials are remembered. Any other mode turns
        // the switch on from shouldRemember and then sets loadCredentials to false.
        if (RDCSessionData.config.rememberCredentialsMode.toString().trim()
                .equalsIgnoreCase("0")) {
            toggleButtonLayout.setVisibility(View.GONE);
        } else if (RDCSessionData.config.rememberCredentialsMode.toString()
                .trim().equalsIgnoreCase("1")) {

            if (RdcParsing.readRememberCredentials(loginFilePath2)) {
                final String savedUserName = RdcParsing
                        .readUserName(loginFilePath2).toString().trim();

                if (!savedUserName.equals("")) {
                    userNameInput.setText(savedUserName);
                }


            }
            if (RdcParsing.readRememberCredentials(loginFilePath2)) {

                rememberSwitch.setChecked(true);
            }

        } else {
            if (shouldRemember) {
                loadCredentials = false;
                rememberSwitch.setChecked(true);
            }
        }

        // If Login screen is in a tab
        if (fromTabs) {
            interactive = false;
            locked = true;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // interactive is set to false again on stop, as it is in onPause.
        interactive = false;
        Utils.logMessage(false, LOG_TAG, "RDCLoginScreen onStop");
    }

}
