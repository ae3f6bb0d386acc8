/*
 * Hosts RDCDepositFragment in the rdcact layout under a custom action bar with back and continue
 * controls. setCustomTitle colors the bar from an app_theme extra or from the preferences, and
 * takes its titles from RDCSessionData.ApiEndpoints. The continue button is private and can be
 * switched on or off through enableContinue and disableContinue. Activity results are forwarded to
 * the deposit fragment.
 */
package com.obretia.nice.rdc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.ActionBar;
import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.core.theme.AppTheme;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.fragment.RDCDepositFragment;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.LinearLayout;
import org.holoeverywhere.widget.TextView;

public class AddDepositActivity extends BaseActivity {

    /**
     * Set in onCreate on first creation and on restore. onActivityResult forwards results to it.
     */
    RDCDepositFragment depositFragment;
    /**
     * Assigned in setCustomTitle. enableContinue and disableContinue use it without a null check,
     * so they must not run before it is set.
     */
    private Button continueButton;

    @Override
    protected final void setCustomTitle() {

        if (getIntent().hasExtra("app_theme"))
            appTheme = (AppTheme) getIntent().getSerializableExtra("app_theme");

        ActionBar ab = getSupportActionBar();
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflator.inflate(LayoutResources.rdcactionbartitle, null);


        LinearLayout ll = (LinearLayout)layout.findViewById(ViewIds.llMain);
        TextView title = (TextView)layout.findViewById(ViewIds.tvTitle);
        TextView screenTitle = (TextView)layout.findViewById(ViewIds.tvScreenName);
        // Unlike the add-account screen, the button text is not set here and stays as the layout
        // defines it.
        continueButton = (Button)layout.findViewById(ViewIds.btnContinue);

        title.setText(RDCSessionData.ApiEndpoints.addDepositTitle);
        screenTitle.setText(RDCSessionData.ApiEndpoints.rdcScreenTitle);

        // Both preference keys default to "#000000". The continue button's color is not themed
        // here; the enable and disable methods set it.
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

            // With a theme, only the action bar gets the bar color; ll keeps its layout
            // background.
            ab .setBackgroundDrawable(new ColorDrawable(Color.parseColor(appTheme.navigationBarColor)));
            title.setTextColor(Color.parseColor(appTheme.navigationTextColor));
            screenTitle.setTextColor(Color.parseColor(appTheme.navigationTextColor));
        }

        layout.findViewById(ViewIds.llBack).setOnClickListener(new AddDepositBackListener(this));
        continueButton.setOnClickListener(new AddDepositHelperListener(this));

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
            depositFragment = new RDCDepositFragment();
            depositFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(ViewIds.content, depositFragment).commit();
        } else {
            depositFragment = (RDCDepositFragment) getSupportFragmentManager().findFragmentById(ViewIds.content);
        }

    }

    public final void enableContinue() {
        // White text marks the enabled state and pairs with the dimmed color set in
        // disableContinue.
        continueButton.setEnabled(true);
        continueButton.setTextColor(Color.WHITE);
    }

    public final void disableContinue() {
        // The disabled look comes from the disabled_button_white color resource.
        continueButton.setEnabled(false);
        continueButton.setTextColor(this.getResources().getColor(ColorResources.disabled_button_white));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("on act");
        if (depositFragment != null) {
            // send activity result over to fragment
            depositFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
