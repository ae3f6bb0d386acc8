/*
 * Shows the challenge question step of banking login. onCreateView takes the question, banking
 * configuration and login texts from the fragment arguments. It themes the views, shows the
 * headline and question, and may show the top image. Pressing the answer button shows a "Wait..."
 * dialog and starts a ChallengeAnswerTask thread with this fragment. The Handler wraps a
 * BankingQuestionHandler built with this fragment.
 */
package com.obretia.nice.menu.banking;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class BankingQuestion extends BaseFragment implements View.OnClickListener {
	EditText answerInput;			// Field to capture the answer to the challenge question
	SharedPreferences preferences;
	private TextView questionLabel, titleView;		// question field, label for headline
	private ImageView topImage;		// top image in question page, visibility configurable
	private Button answerButton;	//Button to submit answer
	/**
	 * Only answerData gets an initializer. The other three maps stay null until onCreateView reads
	 * them from the arguments.
	 */
	HashMap questionData, bankingData, answerData = new HashMap(), loginData;
	private LinearLayout root;
	Handler handler = new Handler(new BankingQuestionHandler(this));
	
	/**
	 * Has to run after onCreateView has found the views and read loginData and questionData. A
	 * question "City of birth" shows as "City of birth?", and a missing ChallengeQuestion shows
	 * "null?".
	 */
	final void showQuestion(){
		titleView.setText((CharSequence)loginData.get("Headline"));
		questionLabel.setText((String)questionData.get("ChallengeQuestion")+"?");
	}	

	@Override
	public final boolean handleBackPress() {
		return false;
	}
	
	@Override
	public void onClick(View view) { 
		// Only the answer button is wired to this listener, so taps on other views never arrive
		// here.
		if (view == answerButton) {
			ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Wait...");
			new Thread(new ChallengeAnswerTask(this, progressDialog)).start();
		}
	}
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
    	// Inflated with no parent view; the fragment returns it for the framework to attach.
    	View v = inflater.inflate(LayoutIds.bankingquestion, null );
    	preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        questionData = (HashMap) getArguments().getSerializable("question");
        System.out.println("questionData::"+questionData);
        bankingData = (HashMap)getArguments().getSerializable("banking_data");
        loginData = (HashMap)getArguments().getSerializable("loginScreenData");
        questionLabel = (TextView)v.findViewById(BankingViewIds.tvMobileBankingQue);
        titleView = (TextView)v.findViewById(BankingViewIds.tvNativeMobilePasswordTitle);
        root = (LinearLayout)v.findViewById(BankingViewIds.llMainQue);
        topImage = (ImageView)v.findViewById(BankingViewIds.ivBankingQueTopImage);
        answerInput = (EditText)v.findViewById(BankingViewIds.etMobileBankingQue);
        answerButton = (Button)v.findViewById(BankingViewIds.btnMobileAnswer);
        root.setBackgroundColor(Color.parseColor(theme.backgroundColor));
        questionLabel.setTextColor(Color.parseColor(theme.textColor));
        titleView.setTextColor(Color.parseColor(theme.textColor));
        answerButton.setTextColor(Color.parseColor(theme.buttonTextColor));
        answerButton.setBackgroundColor(Color.parseColor(theme.buttonBackgroundColor));
        answerInput.setBackgroundColor(Color.parseColor(theme.buttonBackgroundColor));
        // Called only after the views and the argument maps are in place, because showQuestion
        // reads both.
        showQuestion();
		// Only a LoginScreenShowTopImage value of "true" (ignoring case) loads the "path"
		// preference plus "/" plus the tablet or phone image name, scaled to screen density.
		if((Boolean.parseBoolean((String)bankingData.get("LoginScreenShowTopImage")))){
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			BitmapDrawable bd = new BitmapDrawable(getResources(), preferences.getString("path", "") + "/" + Parsing.parseTopImage(getActivity(), Utils.isTablet(getActivity())));
			bd.setTargetDensity(metrics.densityDpi);
			topImage.setImageDrawable(bd);
		}
		answerButton.setOnClickListener(this);
		return v;
	}
}
