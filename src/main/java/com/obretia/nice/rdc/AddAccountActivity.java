/*
 * Hosts RDCAddAccountFragment in the rdcact layout and builds a custom action bar with back and
 * continue controls. setCustomTitle takes colors from an app_theme intent extra when one is
 * present. Otherwise it uses the NavigationBarColor and navigationTextColor preferences. All texts
 * come from RDCSessionData.ApiEndpoints. onCreate passes the intent extras on as the fragment's
 * arguments.
 */
package com.obretia.nice.rdc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.fragment.RDCAddAccountFragment;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class AddAccountActivity extends BaseActivity {

    /**
     * Set in onCreate both when the fragment is first added and when it is restored after
     * recreation.
     */
    RDCAddAccountFragment accountFragment;
    /**
     * Public and assigned in setCustomTitle, so it is null until that has run.
     */
    public Button continueButton;

    @Override
    protected final void setCustomTitle() {

        // Replaces the inherited appTheme only when the extra exists; otherwise the preference
        // colors below apply.
        if (getIntent().hasExtra("app_theme"))
            appTheme = (AppTheme) getIntent().getSerializableExtra("app_theme");

        ActionBar ab = getSupportActionBar();
        // With only DISPLAY_SHOW_CUSTOM set, the action bar shows just the custom view attached at
        // the end.
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflator.inflate(LayoutResources.rdcactionbartitle, null);


        LinearLayout ll = (LinearLayout)layout.findViewById(ViewIds.llMain);
        TextView title = (TextView)layout.findViewById(ViewIds.tvTitle);
        TextView screenTitle = (TextView)layout.findViewById(ViewIds.tvScreenName);
        continueButton = (Button)layout.findViewById(ViewIds.btnContinue);
        continueButton.setText(RDCSessionData.ApiEndpoints.continueButtonText);
        title.setText(RDCSessionData.ApiEndpoints.addAccountTitle);
        screenTitle.setText(RDCSessionData.ApiEndpoints.rdcScreenTitle);

        // Both preference keys default to "#000000". The bar color goes on the inflated layout and
        // on the action bar itself.
        if(appTheme == null) {
            ll.setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                    preferences.getString("NavigationBarColor", "#000000"))));
            ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor(
                    preferences.getString("NavigationBarColor", "#000000"))));
            title.setTextColor(Color.parseColor(preferences.getString("navigationTextColor", "#000000")));
            screenTitle.setTextColor(Color.parseColor(preferences.getString("navigationTextColor", "#000000")));
            continueButton.setTextColor(Color.parseColor(preferences.getString("navigationTextColor", "#000000")));
        }
        else {
            System .out.println("test");

            // With a theme, only the action bar gets the bar color; ll keeps its layout
            // background.
            ab .setBackgroundDrawable(new ColorDrawable(Color.parseColor(appTheme.navigationBarColor)));
            title.setTextColor(Color.parseColor(appTheme.navigationTextColor));
            screenTitle.setTextColor(Color.parseColor(appTheme.navigationTextColor));
            continueButton.setTextColor(Color.parseColor(appTheme.navigationTextColor));
        }

        // The back row and continue button each get a listener that holds this activity.
        layout.findViewById(ViewIds.llBack).setOnClickListener(new AddAccountBackListener(this));

        continueButton.setOnClickListener(new AddAccountHelperListener(this));

        // MATCH_PARENT on both axes makes the custom view fill the action bar.
        layout.setLayoutParams(new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ab.setCustomView(layout);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.rdcact);

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            accountFragment = new RDCAddAccountFragment();
            // Passes every intent extra along to the fragment. When opened from
            // AllAccountsActivity this includes app_theme and the tapped selectedAccount.
            accountFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(ViewIds.content, accountFragment).commit();
        } else {
            accountFragment = (RDCAddAccountFragment) getSupportFragmentManager().findFragmentById(ViewIds.content);
        }

    }

}
