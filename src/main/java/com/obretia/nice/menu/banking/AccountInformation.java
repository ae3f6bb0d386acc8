/*
 * Sets up the Account Information screen. On creation it sets the screen name, reads the banking
 * configuration map from the launching intent's "banking_data" extra, loads the default
 * preferences and shows the banking account layout.
 */
package com.obretia.nice.menu.banking;

import android.os.Bundle;

import com.obretia.nice.core.BaseActivity;

import java.util.HashMap;

import org.holoeverywhere.preference.SharedPreferences;

public class AccountInformation extends BaseActivity {
	private SharedPreferences preferences3;
	private HashMap bankingData;
	
    @Override
	protected final void setCustomTitle() {
		setActionBarTitle("Accounts", "Account Information");
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// Assigned before super.onCreate runs, so any use of it during the base setup sees this value.
	screenName="bankingaccounts";
        super.onCreate(savedInstanceState);
        bankingData = (HashMap)getIntent().getSerializableExtra("banking_data");
		preferences3 = getDefaultSharedPreferences();
        this.setContentView(LayoutIds.bankingaccountscreen);    
    }

}
