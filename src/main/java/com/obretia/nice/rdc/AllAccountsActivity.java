/*
 * Lists the accounts in RDCSessionData.accounts and applies add and edit results back to that
 * list. The field holds the same ArrayList object as the session, not a copy, so every change here
 * also changes the session data. Request code 1 appends a returned account. Request code 2
 * replaces or removes the row at selectedIndex. Going back always finishes with RESULT_OK and
 * returns the whole list as the accountDetails extra. selectedIndex is saved across recreation so
 * an edit result still lands on the right row.
 */
package com.obretia.nice.rdc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.adapter.AccountListAdapter;
import com.obretia.nice.rdc.auth.RDCSessionData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class AllAccountsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView accountsList;
    /**
     * Reference to the shared session list, taken when the activity object is created.
     */
    private ArrayList accounts = RDCSessionData.accounts;
    private AccountListAdapter adapter;
    private TextView emptyView;
    /**
     * Position of the last tapped row. Results with request code 2 are applied at this index.
     */
    private int selectedIndex;

    @Override
    protected final void setCustomTitle() {

        if (getIntent().hasExtra("app_theme"))
            appTheme = (AppTheme) getIntent().getSerializableExtra("app_theme");

        ActionBar ab = getSupportActionBar();
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses a different action bar layout from the other screens; it also holds the ivAdd view
        // used below.
        View layout = inflator.inflate(LayoutResources.adddepositeactionbarinflator, null);
        LinearLayout ll = (LinearLayout)layout.findViewById(ViewIds.llMain);
        TextView title = (TextView)layout.findViewById(ViewIds.tvTitle);
        TextView screenTitle = (TextView)layout.findViewById(ViewIds.tvScreenName);
        title.setText(RDCSessionData.ApiEndpoints.allAccountsTitle);
        screenTitle.setText(RDCSessionData.ApiEndpoints.allAccountsScreenTitle);

        if(appTheme == null) {
            ll.setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                    preferences.getString("NavigationBarColor", "#000000"))));
            ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                    preferences.getString("NavigationBarColor", "#000000"))));
            title.setTextColor(Color.parseColor(preferences.getString("navigationTextColor", "#000000")));
            screenTitle.setTextColor(Color.parseColor(preferences.getString("navigationTextColor", "#000000")));
        }
        else {
            System .out.println("test");

            ab .setBackgroundDrawable(new ColorDrawable(Color.parseColor(appTheme.navigationBarColor)));
            title.setTextColor(Color.parseColor(appTheme.navigationTextColor));
            screenTitle.setTextColor(Color.parseColor(appTheme.navigationTextColor));
        }

        layout.findViewById(ViewIds.llBack).setOnClickListener(new AllAccountsBackListener(this));

        // ivAdd is cast to TextView and shows the add-account text from ApiEndpoints.
        TextView addAccountView = (TextView)layout.findViewById(ViewIds.ivAdd);
        addAccountView.setText(RDCSessionData.ApiEndpoints.addAccountButtonText);
        addAccountView.setOnClickListener(new AllAccountsAddListener(this));

        layout.setLayoutParams(new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ab.setCustomView(layout);

    }

    @Override
    public final void goBack() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave the list untouched.
        if(resultCode == RESULT_OK) {
            if(requestCode == 1) {
//				get selected account hash map from result intent
                HashMap accountDetails = (HashMap) data.getSerializableExtra("accountDetails");
                accounts.add(accountDetails);
            }
            else if(requestCode == 2) {
                // The edited row is always removed first. isToEdit false keeps it removed, and a
                // result without the flag counts as true. Example: [A,B,C] with selectedIndex 1
                // and B' gives [A,C] and then [A,B',C]; with isToEdit false it stays [A,C].
                accounts.remove(selectedIndex);
                boolean isToEdit = data.getBooleanExtra("isToEdit", true);
                if (isToEdit) {
//				    get selected account hash map from result intent
                    HashMap accountDetails = (HashMap) data.getSerializableExtra("accountDetails");
                    accounts.add(selectedIndex, accountDetails);
                }
            }

            // After any change the adapter is refreshed and the list and empty view swap based on
            // the new size.
            adapter.notifyDataSetChanged();
            if (accounts.size() == 0) {
                accountsList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                accountsList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        System.out.println("in back");
        Intent returnIntent = new Intent();
        returnIntent.putExtra("accountDetails", accounts);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so it is already in place when the inherited onCreate runs.
        screenName = "allaccountsactivity";

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
            selectedIndex = savedInstanceState.getInt("selectedIndex", selectedIndex);

        setContentView(LayoutResources.allaccountsactivity);

        accountsList = (ListView) findViewById(ViewIds.lstfragment);
        adapter = new AccountListAdapter(this, accounts);
        accountsList.setAdapter(adapter);
        accountsList.setOnItemClickListener(this);

        emptyView = (TextView) findViewById(ViewIds.tvNoAccountsHaveBeenAdded);

        // With no accounts, the "no accounts" text replaces the list.
        if (accounts.size() == 0) {
            accountsList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedIndex", selectedIndex);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedIndex = position;
        Intent i = new Intent(this, AddAccountActivity.class);
        // Copies this activity's extras, such as app_theme, and adds the tapped account. Request
        // code 2 routes the result to the edit and delete branch.
        i.putExtras(this.getIntent().getExtras());
        i.putExtra("selectedAccount", (Serializable)accounts.get(position));

        startActivityForResult(i, 2);
    }
}
