/*
 * Shows the member's bank accounts and lets a row open the transfer screen. onCreate themes the
 * layout and may show the top image. It then shows a progress dialog and starts an
 * AccountsFetchTask on a background thread. The Handler wraps an AccountsHandler built with this
 * activity. parseAccounts and showAccounts take the activity as an argument, so they can fill
 * accountData and bind the list from outside an instance. onItemClick copies whatever accountData
 * holds at click time into the extras for Transfers.
 */
package com.obretia.nice.menu.banking;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;

import java.util.HashMap;
import java.util.Set;

import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Accounts extends BaseActivity implements AdapterView.OnItemClickListener {
	private ImageView topImage;
	private LinearLayout root;
	SharedPreferences preferences4;
	HashMap bankingData, accountData;
	ListView accountList;
	Handler handler = new Handler(new AccountsHandler(this));
	
	/**
	 * Colours the parent and only its direct children: text views get the theme text colour,
	 * holoeverywhere LinearLayouts use the text colour as their background, and buttons and edit
	 * texts get the button background. Nested views are not visited. Color.parseColor throws on a
	 * malformed theme colour string.
	 */
	private void applyTheme(ViewGroup parent){
		int totalChildCount = parent.getChildCount();
		parent.setBackgroundColor(Color.parseColor(appTheme.backgroundColor));
		for(int i=0;i<totalChildCount;i++){
			View currentView = parent.getChildAt(i);
			if(currentView instanceof TextView)
				((TextView)currentView).setTextColor(Color.parseColor(appTheme.textColor));
			else if(currentView instanceof org.holoeverywhere.widget.LinearLayout)
				currentView.setBackgroundColor(Color.parseColor(appTheme.textColor));
			else if(currentView instanceof Button || currentView instanceof EditText)
				currentView.setBackgroundColor(Color.parseColor(appTheme.buttonBackgroundColor));
		}
	}
	
	/**
	 * Builds a new AccountsAdapter over accountData on each call and makes this activity the
	 * list's click listener.
	 */
	static void showAccounts(Accounts accounts){
		accounts.accountList.setAdapter(new AccountsAdapter(accounts, accounts.accountData, accounts.appTheme));
		accounts.accountList.setOnItemClickListener(accounts);
	}
	
	// copies accounts, account order and member number from a successful response payload
	static void parseAccounts(Accounts accounts, JSONObject response) throws JSONException {
		// Nothing is copied unless Message is the string "Success" and a Payload exists. Payload
		// must also carry accounts, account order and member number together, otherwise
		// accountData is left as it was. A Payload that is not a JSON object throws JSONException
		// to the caller.
		if(response.has("Message") && response.get("Message").equals("Success") && response.has("Payload")){
			JSONObject payload = response.getJSONObject("Payload");
			if(payload.has(MessageField.ACCOUNTS.toString()) && payload.has(MessageField.ACCOUNTORDER.toString())
					&& payload.has(MessageField.MEMEBERNUMBER.toString())){
				// Accounts and order are stored as their raw JSON values, so the map can hold
				// JSONArray or JSONObject entries. The member number goes in as a string.
				accounts.accountData.put(MessageField.ACCOUNTS.toString(), payload.get(MessageField.ACCOUNTS.toString()));
				accounts.accountData.put(MessageField.ACCOUNTORDER.toString(), payload.get(MessageField.ACCOUNTORDER.toString()));
				accounts.accountData.put(MessageField.MEMEBERNUMBER.toString(), payload.getString(MessageField.MEMEBERNUMBER.toString()));
			}
		}
	}
	
    @Override
	protected final void setCustomTitle() {
		setActionBarTitle("Banking", "Accounts");
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName="bankingaccounts";
        super.onCreate(savedInstanceState);
        bankingData = (HashMap)getIntent().getSerializableExtra("banking_data");
		preferences4 = getDefaultSharedPreferences();
		accountData = new HashMap();
        this.setContentView(LayoutIds.bankingaccountscreen);
        root = (LinearLayout)findViewById(BankingViewIds.llBankingAccountScreen);
        accountList = (ListView)findViewById(BankingViewIds.lvBankingAccounts);
        topImage = (ImageView)findViewById(BankingViewIds.ivBankingAccountsTopImage);
        // The flag is a string in the configuration map. Any value other than "true" (ignoring
        // case), including a missing key, leaves the top image unset.
        if((Boolean.parseBoolean((String)bankingData.get("LoginScreenShowTopImage")))){
			DisplayMetrics metrics = new DisplayMetrics(); 
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The file path is the stored "path" preference, then "/", then the image name Parsing
			// picks for a tablet or a phone. setTargetDensity scales the bitmap to the screen's
			// density.
			BitmapDrawable bd = new BitmapDrawable(getResources(),preferences4.getString("path", "") + "/" + Parsing.parseTopImage(this, Utils.isTablet(this)));
			bd.setTargetDensity(metrics.densityDpi);
			topImage.setImageDrawable(bd);
		}
        applyTheme(root);
        // The dialog is shown on the UI thread before the task starts, and is passed to the task
        // along with this activity.
        ProgressDialog progressDialog = ProgressDialog.show(Accounts.this, "", "Loading Account(s)...");
		new Thread(new AccountsFetchTask(this, progressDialog)).start();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position is not read. Every row starts Transfers with the intent's original
		// extras plus an "AccountInformation" map.
		Bundle b = getIntent().getExtras();
		Intent intent = new Intent(this,Transfers.class);
		HashMap hmap = new HashMap();
		// org.json arrays and objects are not Serializable, so they are turned into their JSON
		// text before going into the bundle. Other values, such as the member number string, go in
		// unchanged. For example, an accounts array becomes a string like "[{...}]".
		for(String key : (Set<String>)accountData.keySet()){
			if(accountData.get(key) instanceof JSONArray || accountData.get(key) instanceof JSONObject)
				hmap.put(key, accountData.get(key).toString());
			else
				hmap.put(key, accountData.get(key));
		}
		b.putSerializable("AccountInformation", hmap);
		intent.putExtras(b);
		startActivity(intent);
	}

}
