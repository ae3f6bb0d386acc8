/*
 * Activity for moving funds between two of the user's accounts. Account data arrive either as JSON
 * strings in the AccountInformation extra, which onCreate reparses, or through an AccountsLoader
 * thread that fills accountInfo; both paths end in loadAccounts building the accounts list.
 * Tapping the from or to row opens a picker whose listeners write the choice into fromAccountView
 * or toAccountView, and that prefixed label text is the selection state read back later. The
 * transfer button validates the input and starts TransferSubmitTask; buildTransferMessage yields
 * the what codes that TransferResultHandler, behind handler, turns into alerts.
 */
package com.obretia.nice.menu.banking;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.utils.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.holoeverywhere.app.Dialog;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.SharedPreferences;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Transfers extends BaseActivity implements
		DialogInterface.OnClickListener, View.OnClickListener
		{
	/**
	 * Server settings from the banking_data extra: the base URL, the API key and the accounts URL
	 * extension read by AccountsLoader.
	 */
	HashMap bankingData;
	/**
	 * Keyed by MessageField names; once filled, the accounts entry is a JSONObject of groups and
	 * the account order entry is a JSONArray of group names.
	 */
	HashMap accountInfo;
	/**
	 * TransferDetails built by loadAccounts in account-order sequence; selected marks accounts
	 * allowed as a source, visible those allowed as a destination.
	 */
	ArrayList accounts;
	SharedPreferences preferences5;
    /**
     * Created while the activity is constructed, so messages posted to it from any thread are
     * handled on the thread that built the activity.
     */
    Handler handler = new Handler(new TransferResultHandler(this));
    /**
     * Its text is "Transfer From: " plus the chosen label; the chosen account is found by removing
     * that prefix.
     */
    TextView fromAccountView;
    TextView toAccountView;
    private TextView amountView;
    private LinearLayout fromAccountHolder;
    private LinearLayout toAccountHolder;
    private LinearLayout amountHolder;
    private LinearLayout transferButtonHolder;
    private LinearLayout screenLayout;
    EditText amountField;
    private Button transferButton;
    /**
     * The account picker that is open now; the row click listeners dismiss it and set it back to
     * null.
     */
    Dialog accountDialog;

	/**
	 * A linear search that returns the value of the first account whose label matches exactly, or
	 * an empty string when none does.
	 */
	static String getAccountIdentifier(Transfers transfers, String label) {
		for (int index = 0; index < transfers.accounts.size(); index++) {
			if (((TransferDetails) transfers.accounts.get(index)).label.equals(label)) {
				return ((TransferDetails) transfers.accounts.get(index)).value;
			}
		}
		return "";
	}

	/**
	 * Builds one tappable row for the picker: full width, 20 px margins, and centred black text at
	 * size 25 sp.
	 */
	private TextView createAccountView(String label){
		TextView lbl = new TextView(getApplicationContext());
        lbl.setText(label);
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
                android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                android.widget.LinearLayout.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(20, 20, 20, 20);
        lbl.setLayoutParams(lp);
        lbl.setGravity(Gravity.CENTER);
        lbl.setTextSize(25);
        lbl.setTextColor(Color.BLACK);
		
		return lbl;
	}

	/**
	 * Turns the server's transfer reply into a message for TransferResultHandler. When the
	 * Payload's TransferSuccess is true, the result is what 1 with [heading, detail, reference];
	 * otherwise it is what 0 with no object. TransferSuccess must be true ("true" or true); a reply
	 * with "false" is a failure. If any of the three strings is absent, a JSONException is thrown,
	 * which also yields what 0.
	 */
	static Message buildTransferMessage(JSONObject transferResultJSON) {
		Message message = new Message();
    	
		try {
			if (transferResultJSON.has("Payload")){
				JSONObject transferResultPayload = transferResultJSON.getJSONObject("Payload");
				System.out.println(transferResultPayload);
				// optBoolean treats a missing or non-boolean TransferSuccess as false, so such
				// replies take the failure branch.
				if (transferResultPayload.optBoolean("TransferSuccess")){
					String messageHead = transferResultPayload.getString("TransferResultMessage");
					String body = transferResultPayload.getString("TransferDetailMessage");
					String transferId = transferResultPayload.getString("TransferReferenceNumber");
					ArrayList<String> alertText = new ArrayList<String>();
					alertText.add(messageHead);
					alertText.add(body);
					alertText.add(transferId);
					
					System.out.println(messageHead);
					message.what = 1;
					message.obj = alertText;
				} else {
					message.what = 0;
					message.obj = null;
				}
			} else {
				message.what = 0;
				message.obj = null;
			}
		} catch (JSONException e) {
			message.what = 0;
			message.obj = null;
		}
		
		return message;
	}
	   
	/**
	 * Flattens the grouped accounts in the order that ACCOUNTORDER lists group names, so with
	 * order ["A","B"] every entry of group A comes before those of group B. Returns an empty list
	 * when no order is stored, and throws on the first entry missing a field, which discards the
	 * rest.
	 */
	final ArrayList loadAccounts() throws JSONException {
		ArrayList accountList;
		accountList = new ArrayList();
		JSONArray order = ((JSONArray) accountInfo.get(MessageField.ACCOUNTORDER
				.toString()));
		// A failed fetch leaves accountInfo empty: no accounts to pick, rather than a crash.
		if (order == null) {
			return accountList;
		}
		for (int index = 0; index < order.length(); index++) {
			JSONObject list = ((JSONObject) accountInfo.get(MessageField.ACCOUNTS
					.toString()));
			// Each order name must be a key of the ACCOUNTS object, or getJSONArray throws.
			JSONArray accountsArray = list.getJSONArray(order.getString(index));
			for (int accountIndex = 0; accountIndex < accountsArray.length(); accountIndex++) {
				TransferDetails transferAccount = new TransferDetails();
				transferAccount.label = accountsArray.getJSONObject(
						accountIndex).getString("Name");
				// AllowTransferFrom feeds selected, which the from picker filters on;
				// AllowTransferInTo feeds visible, which the to picker uses.
				transferAccount.selected = accountsArray.getJSONObject(
						accountIndex).getBoolean("AllowTransferFrom");
				transferAccount.visible = accountsArray.getJSONObject(
						accountIndex).getBoolean("AllowTransferInTo");
				transferAccount.value = accountsArray.getJSONObject(
						accountIndex).getString("AccountIdentifier");
				accountList.add(transferAccount);
				System.out.println("Account: " + transferAccount);
			}
		}

		return accountList;
	}

	@Override
    protected final void setCustomTitle() {
        setActionBarTitle("Banking", "Transfers");
    }

	/**
	 * Any dialog button routed here closes the dialog and finishes the activity.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		finish();
	}

	/**
	 * Removes the locale symbol, "$", dots and commas, leaving the digits: "$1,234.56" becomes
	 * "123456", which AmountTextWatcher reads as cents and the transfer button only tests against
	 * zero.
	 */
	static String stripCurrency(String amount, String currencySymbol) {
		return amount.replace(currencySymbol, "").replace("$", "").replace(".", "").replace(",", "");
	}

	@Override
	public void onClick(View view) {
		// The label and its holder both open the same picker, since both are registered with this
		// listener.
		if (view == fromAccountHolder || view == fromAccountView) {

			// A fresh dialog is built on each tap and stored in accountDialog for the row
			// listeners to dismiss.
			accountDialog = new Dialog(this);
			accountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			accountDialog.setContentView(LayoutIds.bankingselectiondialog);
            LinearLayout accounts_layout = (LinearLayout) accountDialog.findViewById(BankingViewIds.llBankingTransferSelectionDialog);
			for (int index = 0; index < accounts.size(); index++) {
				System.out.println(accounts.get(index));
				// Only accounts allowed as a transfer source get a row.
				if (((TransferDetails) accounts.get(index)).selected) {
					TextView accountView2 = createAccountView(((TransferDetails) accounts
							.get(index)).label);
					accountView2
							.setOnClickListener(new FromAccountClickListener(
									this));
					accounts_layout.addView(accountView2);
				}

			}

			accountDialog.show();

		} else if (view == toAccountHolder || view == toAccountView) {

			accountDialog = new Dialog(this);
			accountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			accountDialog.setContentView(LayoutIds.bankingselectiondialog);
            LinearLayout accounts_layout = (LinearLayout) accountDialog.findViewById(BankingViewIds.llBankingTransferSelectionDialog);
			for (int index = 0; index < accounts.size(); index++) {
				System.out.println(accounts.get(index));
				// A destination row needs visible set and a label different from the current
				// source, which is read by stripping the "Transfer From: " prefix.
				if (((TransferDetails) accounts.get(index)).visible && ! fromAccountView.getText().toString().replaceAll("Transfer From: ", "").equals(((TransferDetails) accounts.get(index)).label)) {
					TextView accountView2 = createAccountView(((TransferDetails) accounts
							.get(index)).label);
					accountView2.setOnClickListener(new ToAccountClickListener(this));
					accounts_layout.addView(accountView2);
				}

			}

			accountDialog.show();
		} else if(view == transferButton){
			boolean allowTransfer = true;
			// Any label still containing "Select an Account", such as the reset text from
			// FromAccountClickListener, counts as no choice.
			if(this.fromAccountView.getText().toString().contains("Select an Account")){
                Utils.showAlert(this, "Select an Account", "Select an account to transfer from.");
				allowTransfer = false;
			} else if(this.toAccountView.getText().toString().contains("Select an Account")){
                Utils.showAlert(this, "Select an Account", "Select an account to transfer to.");
				allowTransfer = false;
			} else {
				// The amount is rejected when it is empty or when its digits parse to zero:
				// "$0.00" strips to "000", which is 0.
				String amount = this.amountField.getText().toString().trim();
				if(amount.equals("")){
					allowTransfer = false;
				} else {
					NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
					String currencySymbol = currencyFormat.getCurrency().getSymbol();
					double dblAmount = Double.parseDouble(stripCurrency(amount, currencySymbol));
					if(dblAmount == 0){
						allowTransfer = false;
					}
				}
				if(!allowTransfer){
                    Utils.showAlert(this, "Enter an Amount", "Please enter a value or a value greater than 0.");
				} else {
					// The progress dialog is passed to TransferSubmitTask, which runs on its own
					// thread so the UI thread is not blocked.
					ProgressDialog progBar = ProgressDialog
							.show(this, "",
									"Transferring funds...");
					Thread t = new Thread(new TransferSubmitTask(
							this, progBar));
					t.start();
				}
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
        screenName = "bankingaccounts";

		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.bankingtransferscreen);

        bankingData = (HashMap) getIntent().getSerializableExtra("banking_data");
		accountInfo = (HashMap) getIntent().getSerializableExtra("AccountInformation");
		preferences5 = getDefaultSharedPreferences();

		setContentView(LayoutIds.bankingtransferscreen);
		
		this.fromAccountView = (TextView)this.findViewById(BankingViewIds.tvTransferFromAccount);
		this.toAccountView = (TextView)this.findViewById(BankingViewIds.tvTransferToAccount);
		this.amountView = (TextView)this.findViewById(BankingViewIds.tvBankingTransferAmount);
		this.fromAccountHolder =  (LinearLayout)this.findViewById(BankingViewIds.llTransferFromAccountHolder);
		this.toAccountHolder =  (LinearLayout)this.findViewById(BankingViewIds.llTransferToAccountHolder);
		this.transferButtonHolder = (LinearLayout)this.findViewById(BankingViewIds.llBankingTransferTransferButtonHolder);
		this.amountHolder = (LinearLayout)this.findViewById(BankingViewIds.llBankingTransferAmountHolder);
		this.screenLayout = (LinearLayout)this.findViewById(BankingViewIds.llBankingTransferScreen);
		this.amountField = (EditText)this.findViewById(BankingViewIds.etTransferBankingEditableAmount);
		this.transferButton = (Button)this.findViewById(BankingViewIds.btnTransfer);
		
		
		// Both labels and both holders route to onClick, which tells them apart by identity.
		this.fromAccountView.setOnClickListener(this);
		this.toAccountView.setOnClickListener(this);
		this.toAccountHolder.setOnClickListener(this);
		this.fromAccountHolder.setOnClickListener(this);
		this.amountField.addTextChangedListener(new AmountTextWatcher(this));
		this.transferButton.setOnClickListener(this);
		
		// Colours come from appTheme strings; Color.parseColor throws IllegalArgumentException on
		// a string it cannot read.
		this.fromAccountView.setTextColor(Color.parseColor(appTheme.primaryText));
		this.fromAccountView.setBackgroundColor(Color.parseColor(appTheme.primaryBackground));
		this.fromAccountHolder.setBackgroundColor(Color.parseColor(appTheme.primaryBackground));
		this.toAccountView.setTextColor(Color.parseColor(appTheme.secondaryText));
		this.toAccountView.setBackgroundColor(Color.parseColor(appTheme.secondaryBackground));
		this.toAccountHolder.setBackgroundColor(Color.parseColor(appTheme.secondaryBackground));
		this.amountView.setTextColor(Color.parseColor(appTheme.primaryText));
		this.amountHolder.setBackgroundColor(Color.parseColor(appTheme.primaryBackground));
		this.transferButtonHolder.setBackgroundColor(Color.parseColor(appTheme.secondaryBackground));
		this.screenLayout.setBackgroundColor(Color.parseColor(appTheme.secondaryBackground));
        this.amountField.setBackgroundColor(Color.parseColor(appTheme.buttonBackgroundColor));
        this.amountField.setTextColor(Color.parseColor(appTheme.buttonTextColor));
        this.transferButton.setBackgroundColor(Color.parseColor(appTheme.buttonBackgroundColor));
        this.transferButton.setTextColor(Color.parseColor(appTheme.buttonTextColor));
		
		// No extra means the accounts must be fetched: accountInfo gets an empty map first for
		// AccountsLoader to fill, and a progress dialog covers the wait.
		if (this.accountInfo == null) {

			this.accountInfo = new HashMap();

            ProgressDialog progBar = ProgressDialog.show(this, "",
                    "Loading Account(s)...");
            Thread t = new Thread(new AccountsLoader(this, progBar));
            t.start();
		} else {
			// values arrive as JSON strings; turn them back into JSON objects or arrays
			Set<String> hashKeys = accountInfo.keySet();
    		Iterator<String> iterator = hashKeys.iterator();
    		while (iterator.hasNext()){
    				String aKey = iterator.next();
    				JSONObject object;
					try {
						// Each value is tried as a JSON object, then as a JSON array; a value that
						// is neither, or is not a String, stays as it was, so "[1]" becomes a
						// JSONArray and "12345" stays a String.
						object = new JSONObject((String)accountInfo.get(aKey));
						// Replacing the value of an existing key is not a structural change to the
						// HashMap, so the key-set iterator stays valid.
						accountInfo.put(aKey, object);
						continue;
					} catch (Exception e) {
					}
					
					try {
						JSONArray array = new JSONArray((String)accountInfo.get(aKey));
						accountInfo.put(aKey, array);
						continue;
					} catch (Exception e) {
					}
    		}
			
			// If parsing fails, accounts is left empty.
			try{
				this.accounts = this.loadAccounts();
			} catch(JSONException je){
				this.accounts = new ArrayList();
			}
			
		}
		
	}
}
