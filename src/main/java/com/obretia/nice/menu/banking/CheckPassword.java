/*
 * Shows the password step of a banking login. onCreateView reads the "banking_data" and
 * "loginScreenData" maps from the fragment arguments, then themes and labels the views and loads
 * the profile photo and an optional top image. Every click goes to onClick. For the login button,
 * onClick checks the typed password against the regex held in banking_data and, on a match, starts
 * a PasswordSubmitTask thread behind a progress dialog. Rejecting the image passes the same
 * arguments to a Banking fragment. The handler field wraps a CheckPasswordHandler built with this
 * fragment, so background work has a route back to it.
 */
package com.obretia.nice.menu.banking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.TextView;

/**
 * Doubles as the click listener for the login button, the not-my-image button and the root layout,
 * all registered in onCreateView.
 */
public class CheckPassword extends BaseFragment implements View.OnClickListener {
	private Button loginButton;
	HashMap bankingData;
	private Button notMyImageButton;
	private LinearLayout rootLayout;
	private ImageView topImage;
	private ImageView profileImage;
	SharedPreferences preferences;
	HashMap pendingData = new HashMap();
	HashMap loginScreenData = new HashMap();
	EditText passwordField;
	private TextView titleText;
	private TextView passwordText;
	/**
	 * Handler() binds to the looper of the thread that constructs the fragment, so messages posted
	 * here run on that thread.
	 */
	Handler handler = new Handler(new CheckPasswordHandler(CheckPassword.this));

	@Override
	public boolean handleBackPress() {
		return false;
	}

	@Override
	public void onClick(View view) {
		if (view == loginButton) {
			// The regex is compiled on every tap from banking_data; if "Password_Regex" is absent,
			// Pattern.compile receives null and throws NullPointerException.
			Pattern rPetern = Pattern.compile((String) bankingData.get("Password_Regex"));
			// matches() requires the whole trimmed text to match, so with a regex like \d{4},
			// "1234 " passes after trimming but "12345" fails.
			boolean isPasswordvalid = rPetern.matcher(passwordField.getText().toString().trim()).matches();
			if (isPasswordvalid) {
				final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "validating...");
				// The submit runs off the UI thread; the progress dialog is handed to the task
				// rather than dismissed here, so the task is responsible for closing it.
				Thread t = new Thread(new PasswordSubmitTask(CheckPassword.this, progressDialog));
				t.start();
			} else {
				// The alert body is "Password " followed by the Error_Do_Not_Match text from
				// loginScreenData.
				Utils.showAlert(getActivity(), (String) loginScreenData.get("Alert_Error"), "Password "
						+ (String) loginScreenData.get("Error_Do_Not_Match"));
			}
		} else if (view == notMyImageButton) {
			Bundle params = this.getArguments();
			// The new Banking fragment receives this fragment's own arguments bundle unchanged.
			showFragment(new Banking(), params);
		} else if (view == rootLayout) {
			// Tapping outside the field hides the keyboard
			InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Uses the window token of the activity's content view, so the keyboard is hidden
			// whichever view currently has focus.
			imm1.hideSoftInputFromWindow(getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screenName = "nativemobilepassword";
		View rootView = inflater.inflate(LayoutIds.nativemobilepassword, null, false);
		// Both maps must be in the arguments before the view is built; every later lookup in this
		// method and in onClick reads from them.
		bankingData = (HashMap) this.getArguments().getSerializable("banking_data");
		loginScreenData = (HashMap) this.getArguments().getSerializable("loginScreenData");
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		passwordText = (TextView) rootView.findViewById(BankingViewIds.tvPassword);
		titleText = (TextView) rootView.findViewById(BankingViewIds.tvNativeMobilePasswordTitle);
		profileImage = (ImageView) rootView.findViewById(BankingViewIds.ivUserProfilePhoto);
		passwordField = (EditText) rootView.findViewById(BankingViewIds.etMobileBankingPassword);
		notMyImageButton = (Button) rootView.findViewById(BankingViewIds.btnNotYourPhoto);
		loginButton = (Button) rootView.findViewById(BankingViewIds.btnMobileLogin);
		topImage = (ImageView) rootView.findViewById(BankingViewIds.ivBankingPwdTopImage);
		rootLayout = (LinearLayout) rootView.findViewById(BankingViewIds.llBankingCheckPassword);
		// Color.parseColor throws IllegalArgumentException for any theme value it cannot parse, so
		// a bad theme string fails view creation.
		titleText.setTextColor(Color.parseColor(theme.textColor));
		passwordText.setTextColor(Color.parseColor(theme.textColor));
		notMyImageButton.setBackgroundColor(Color.parseColor(theme.buttonColor));
		loginButton.setBackgroundColor(Color.parseColor(theme.buttonColor));
		loginButton.setTextColor(Color.parseColor(theme.buttonTextColor));
		notMyImageButton.setTextColor(Color.parseColor(theme.buttonTextColor));
		rootView.findViewById(BankingViewIds.llMainPwd).setBackgroundColor(Color.parseColor(theme.backgroundColor));
		passwordField.setBackgroundColor(Color.parseColor(theme.buttonColor));
		titleText.setText((CharSequence) loginScreenData.get("Headline"));
		passwordText.setText((CharSequence) loginScreenData.get("Password_Placeholder"));
		passwordField.setHint((CharSequence) loginScreenData.get("Password_Placeholder"));
		loginButton.setText((CharSequence) loginScreenData.get("Login_Button"));
		notMyImageButton.setText("Not my image or phrase");
		// The profile photo is fetched asynchronously by ImageLoadTask into profileImage, so the
		// view is returned before the image arrives.
		new ImageLoadTask(profileImage).execute(new String[] { "http://i.imgur.com/oxXueNL.jpg" });
		// Boolean.parseBoolean is true only for "true", in any case, so a missing or null flag
		// hides the top image.
		if (Boolean.parseBoolean((String) bankingData.get("LoginScreenShowTopImage"))) {
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			String topImageName = Parsing.parseTopImage(getActivity(), Utils.isTablet(getActivity()));
			// The file is read from the "path" preference plus the parsed image name; without that
			// preference the path becomes "/" plus the name.
			BitmapDrawable bd = new BitmapDrawable(getResources(), preferences.getString("path", "") + "/"
					+ topImageName);
			// Scaling the bitmap to the screen's densityDpi keeps the image at the intended
			// physical size on every display density.
			bd.setTargetDensity(metrics.densityDpi);
			topImage.setImageDrawable(bd);
		}
		loginButton.setOnClickListener(this);
		notMyImageButton.setOnClickListener(this);
		rootLayout.setOnClickListener(this);
		// Focus must be on the field before showSoftInput, since the keyboard attaches to the
		// focused view.
		passwordField.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(passwordField, InputMethodManager.SHOW_IMPLICIT);
		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
	}
}
