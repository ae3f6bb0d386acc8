/*
 * Shows a form for the name, number and type of an account. The form starts empty for a new
 * account, or is filled from a selectedAccount map passed in the arguments. onCreateView inflates
 * the form, labels it with texts from RDCSessionData.ApiEndpoints, colors it from the AppTheme
 * argument and builds the account-type spinner list. onItemSelected keeps remoteKeyId and
 * accountType in step with the spinner, and createIdleTimer validates the form, hands those values
 * back to the host activity as a result map and finishes it. The delete button instead returns a
 * result with isToEdit set to false.
 */
package com.obretia.nice.rdc.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.AddAccountActivity;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.adapter.AccountSelectionAdapter;
import com.obretia.nice.rdc.auth.EnrollmentAccount;
import com.obretia.nice.rdc.auth.RDCSessionData;

import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.AdapterView;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.Spinner;
import org.holoeverywhere.widget.TextView;

public class RDCAddAccountFragment extends RDCBaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	private LinearLayout mainLayout;
	private EditText accountLabelInput;
	private EditText accountNumberInput;
	private Button doneButton;
	private Button editButton;
	private Button deleteButton;
	private Button cancelButton;
	private Spinner accountTypeSpinner;
	private TextView infoText;
	private String remoteKeyId = "";
	private String accountType = "";
	private ArrayList accountTypeNames;
	private HashMap selectedAccount;
	private final String tag = "RDCAddAccountFragment";
	private SharedPreferences preferences;
	private AppTheme appTheme;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screenName = "rdcaddaccount";
		super.onCreateView(inflater, container, savedInstanceState);
		View layout = inflater.inflate(LayoutResources.rdcaddaccount, container, false);
		mainLayout = (LinearLayout) layout.findViewById(ViewIds.llRDCAddAccountMain);
		accountLabelInput = (EditText) layout.findViewById(ViewIds.etRDCAddAccountLabel);
		accountLabelInput.setHint(RDCSessionData.ApiEndpoints.accountNamePlaceholder);
		accountNumberInput = (EditText) layout.findViewById(ViewIds.etRDCAddAccountNumber);
		accountNumberInput.setHint(RDCSessionData.ApiEndpoints.accountNumberPlaceholder);
		doneButton = (Button) layout.findViewById(ViewIds.btnRDCAddAccountDone);
		doneButton.setText(RDCSessionData.ApiEndpoints.addButtonLabel);
		editButton = (Button) layout.findViewById(ViewIds.btnAccountEdit);
		editButton.setText(RDCSessionData.ApiEndpoints.updateButtonLabel);
		deleteButton = (Button) layout.findViewById(ViewIds.btnAccountDelete);
		deleteButton.setText(RDCSessionData.ApiEndpoints.deleteButtonLabel);
		cancelButton = (Button) layout.findViewById(ViewIds.btnRDCAddAccountCancel);
		cancelButton.setText(RDCSessionData.ApiEndpoints.cancelButtonLabel);
		accountTypeSpinner = (Spinner) layout.findViewById(ViewIds.spRDCAddAccountType);
		infoText = (TextView) layout.findViewById(ViewIds.tvRDCAccountInformation);
		doneButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		Bundle bundle = getArguments();
		fromTabs = bundle.getBoolean("isRDCFromTabs", false);
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The AppTheme argument must be present and every color string in it parseable, since
		// Color.parseColor throws IllegalArgumentException on an unknown format.
		appTheme = (AppTheme) getArguments().getSerializable("app_theme");
		mainLayout.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		accountTypeSpinner.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
		doneButton.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
		doneButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		deleteButton.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
		deleteButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		editButton.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
		editButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		cancelButton.setBackgroundColor(Color.parseColor(appTheme.buttonColor));
		cancelButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		cancelButton.setOnClickListener(new AddAccountCancelListener(this));
		infoText.setTextColor(Color.parseColor(theme.textColor));
		// In edit mode the add button is hidden, the fields are filled from the map's accountLabel
		// and accountNumber entries and the edit section is shown. The host must be an
		// AddAccountActivity, or the cast throws ClassCastException.
		if (getArguments().containsKey("selectedAccount")) {
			selectedAccount = (HashMap) getArguments().getSerializable("selectedAccount");
			doneButton.setVisibility(View.GONE);
			accountLabelInput.setText((CharSequence) selectedAccount.get("accountLabel"));
			accountNumberInput.setText((CharSequence) selectedAccount.get("accountNumber"));
			((AddAccountActivity) getActivity()).continueButton.setText(RDCSessionData.ApiEndpoints.updateButtonLabel);
			View infolayout = layout.findViewById(ViewIds.llAccountEdit);
			infolayout.setVisibility(View.VISIBLE);
		}

		int size = RDCSessionData.ApiEndpoints.accountTypes.size();
		accountTypeNames = new ArrayList();
		// The placeholder heads the list only in add mode, which shifts every type name one
		// position down relative to accountTypes; in edit mode positions match directly.
		if (selectedAccount == null) {
			accountTypeNames.add(RDCSessionData.ApiEndpoints.accountTypePlaceholder);
		}

		for (int i = 0; i < size; i++) {
			accountTypeNames.add(RDCSessionData.ApiEndpoints.accountTypes.get(i).getAccountTypeName().toString().trim());
		}

		// In add mode the list always holds the placeholder, so this fails only in edit mode with
		// no account types, which leaves the spinner without an adapter or listener.
		if (accountTypeNames.size() > 0) {
			System.out.println(accountTypeNames);
			AccountSelectionAdapter adapter = new AccountSelectionAdapter(getActivity(), LayoutResources.spinnertext, accountTypeNames, theme);
			accountTypeSpinner.setAdapter(adapter);
			if (selectedAccount != null) {
				System.out.println((String) selectedAccount.get("accountType"));
				// Preselects the type whose name equals the map's accountType entry; indexOf gives
				// -1 when no name matches.
				accountTypeSpinner.setSelection(accountTypeNames.indexOf(selectedAccount.get("accountType")));
				System.out.println(accountTypeSpinner.getSelectedItem());
			}

			accountTypeSpinner.setOnItemSelectedListener(this);
		}

		getActivity().setTitle("Account Information");
		return layout;
	}

	/**
	 * Maps the chosen spinner position back to accountTypes. In add mode with types A and B the
	 * list is placeholder, A, B, so choosing B at position 2 reads accountTypes index 1; in edit
	 * mode the list is A, B and position 1 reads index 1.
	 */
	@Override
	public final void onItemSelected(AdapterView view, int position) {
		if (view.getId() == ViewIds.spRDCAddAccountType) {
			// Choosing the placeholder clears both values, so the form holds no type until a real
			// one is picked.
			if (view.getSelectedItem().equals(RDCSessionData.ApiEndpoints.accountTypePlaceholder)) {
				remoteKeyId = "";
				accountType = "";
			} else {
				// without a preselected account the list starts with the placeholder entry
				if (selectedAccount == null) {
					remoteKeyId = RDCSessionData.ApiEndpoints.accountTypes.get(position - 1).getRemoteKeyId().toString().trim();
				} else {
					remoteKeyId = RDCSessionData.ApiEndpoints.accountTypes.get(position).getRemoteKeyId().toString().trim();
				}

				// The stored type is the trimmed display name from the list, not read again from
				// accountTypes.
				accountType = (String) accountTypeNames.get(position);
			}
		}
	}

	/**
	 * Validates the form and, only if every check passes, returns the entered account to the host
	 * activity. Each failed check appends its message on a new line, so an empty name plus no
	 * chosen type shows both messages in one alert. On success the trimmed name and number, plus
	 * the remoteKeyId and accountType from the last spinner selection, go into a map under
	 * accountDetails.
	 */
	public final void createIdleTimer() {
		String messages = "";
		Boolean success = true;
		if (accountLabelInput.getText().toString().equals("")) {
			messages = "" + "Account Name is empty";
			success = false;
		}

		if (accountNumberInput.getText().toString().equals("")) {
			if (!success) {
				messages = messages + "\n";
			}

			messages = messages + "Account Number is empty";
			success = false;
		}

		// The placeholder is added to the list only in add mode, where leaving it selected fails
		// this check.
		if (accountTypeSpinner.getSelectedItem().equals(RDCSessionData.ApiEndpoints.accountTypePlaceholder)) {
			if (!success) {
				messages = messages + "\n";
			}

			messages = messages + "You must select an Account Type";
			success = false;
		}

		if (!success) {
			Utils.showAlert(getActivity(), RDCSessionData.ApiEndpoints.alertTitle, messages);
		}

		if (success) {
			HashMap accountDetails = new HashMap();
			accountDetails.put("accountLabel", accountLabelInput.getText().toString().trim());
			accountDetails.put("accountNumber", accountNumberInput.getText().toString().trim());
			accountDetails.put("remoteKeyId", remoteKeyId);
			accountDetails.put("accountType", accountType);
			Intent data = new Intent();
			data.putExtra("accountDetails", accountDetails);
			// -1 is the value of Activity.RESULT_OK. Finishing right after setting it lets the
			// starting activity receive the result.
			getActivity().setResult(-1, data);
			getActivity().finish();
		}
	}

	@Override
	public void onClick(View view) {
		// Add and update share the same validation and result path.
		if (view == doneButton || view == editButton) {
			createIdleTimer();
		} else if (view == deleteButton) {
			// Delete also returns RESULT_OK, but its intent carries only isToEdit set to false and
			// no accountDetails map.
			Intent data = new Intent();
			data.putExtra("isToEdit", false);
			getActivity().setResult(-1, data);
			getActivity().finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void onPause() {
		super.onPause();
		Utils.logMessage(false, tag, "RDCAddAccountScreen onPause");
		// interactive, from the base class, is cleared on pause and set again on stop, as in the
		// camera overlay fragment.
		interactive = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		Utils.logMessage(false, tag, "RDCAddAccountScreen onResume");
	}

	@Override
	public void onStop() {
		super.onStop();
		interactive = true;
		Utils.logMessage(false, tag, "RDCAddAccountScreen onStop");
	}
}
