/*
 * Screens the entry to remote deposit capture (RDC) and then routes the user to the right next
 * screen. onCreateView reads the account and app ids from the default preferences, notes whether
 * the flow was opened from tabs, and starts SecurityCheckTask on a background thread behind a
 * non-cancelable progress dialog. handler, a SecurityMessageHandler bound to this fragment, is
 * created with the fragment, before that thread starts. openSecurityScreen puts the deposit data
 * and theme into the fragment's own arguments Bundle. It then shows the lock screen on a rooted
 * device when the manifest asks for that, or else the login or PIN screen chosen by
 * RDCSessionData.config.securityOption and the saved login file.
 */
package com.obretia.nice.rdc.fragment;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.ViewGroup;

import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.ExecShell;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.RDCGroupActivity;
import com.obretia.nice.rdc.RdcConstants;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;

import java.io.File;
import java.util.HashMap;

import org.holoeverywhere.preference.PreferenceManager;

public class RDCCheckSecurityFragment extends RDCBaseFragment{

    ProgressDialog progressDialog;
    AlertMessages alertMessages;
    /**
     * Host used for the loading dialog: RDCGroupActivity.instance when opened from tabs, otherwise
     * the fragment's own activity.
     */
    private android.app.Activity activity;
    /**
     * An empty map in the shown code; openSecurityScreen passes it on under "depositeData" for the
     * screens that follow.
     */
    HashMap depositData= new HashMap();
    private final String logTag = "RDCCheckSecurityFragment";




    public RDCCheckSecurityFragment() {


    }

    /**
     * Shows a "Loading..." dialog and hands it, with this fragment, to a SecurityConfigLoader run
     * on a new thread.
     */
    static void startLoadingTask(RDCCheckSecurityFragment fragment) {
        ProgressDialog dialog = ProgressDialog.show(fragment.getActivity(), "", "Loading...");
        new Thread(new SecurityConfigLoader(fragment, dialog)).start();
    }

    // Opens the login or PIN screen depending on the configured security option and the saved login file.
    static void openSecurityScreen(RDCCheckSecurityFragment fragment) {
        // An unset "path" preference gives just "/rdc/rdcLogin.json".
        fragment.loginFilePath = PreferenceManager.getDefaultSharedPreferences(fragment.getSupportActivity()).getString("path", "")
                + "/rdc/rdcLogin.json";
        // The arguments Bundle is changed in place and the same object goes to whichever fragment
        // is shown, so the fragment must have been given arguments.
        Bundle arguments = fragment.getArguments();
        arguments.putSerializable("depositeData", fragment.depositData);
        arguments.putSerializable("app_theme", fragment.theme);
        // The root lock comes first, by TabFragmentFactory.getRdcFragment's rule: the RDC settings
        // of the cached manifest turn it on and the root probes decide.
        if (Parsing.getLimitPreventRDCOnAndroidRootedDetect(fragment.preferences.getString("path", "") + "/cachedManifest.json",
                fragment.getActivity()).trim().equals("1")
                && (ExecShell.checkRootMethod1() || ExecShell.checkRootMethod2() || ExecShell.checkRootMethod3())) {
            arguments.putString(RdcConstants.RDC_LOCK_REASON, RdcConstants.RDC_LOCK_FOR_DEVICE_ROOTED);
            fragment.showFragment(new RDCLockedMessageFragment(), arguments);
            return;
        }
        // Both branches route the same way except for the case of a saved, non-blank PIN, which
        // keeps the login screen inside tabs and gets the PIN screen outside them.
        if (fragment.fromTabs) {
            if (!RDCSessionData.config.securityOption.toString().trim().equals("0")
                    && !RDCSessionData.config.securityOption.toString().trim().equals("1")) {
                // Only option "2" acts inside this branch; any value other than "0", "1" or "2"
                // opens no screen at all.
                if (RDCSessionData.config.securityOption.toString().trim().equalsIgnoreCase("2")) {
                    if (!new File(fragment.loginFilePath).exists()) {
                        System.out.println("arg::" + arguments);
                        fragment.showFragment(new RDCLoginFragment(), arguments);
                    } else if (RdcParsing.readDecryptedPin(fragment.loginFilePath, accountKey).toString().trim().equalsIgnoreCase("")) {
                        System.out.println("arg::" + arguments);
                        fragment.showFragment(new RDCLoginFragment(), arguments);
                    } else {
                        System.out.println("arg::" + arguments);
                        // Inside tabs a stored PIN still leads to the login screen, but with the
                        // soft keyboard kept hidden.
                        fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        fragment.showFragment(new RDCLoginFragment(), arguments);
                    }
                }
            } else {
                System.out.println("arg::" + arguments);
                fragment.showFragment(new RDCLoginFragment(), arguments);
            }
        } else if (!RDCSessionData.config.securityOption.toString().trim().equals("0")
                && !RDCSessionData.config.securityOption.toString().trim().equals("1")) {
            if (RDCSessionData.config.securityOption.toString().trim().equalsIgnoreCase("2")) {
                if (!new File(fragment.loginFilePath).exists()) {
                    fragment.showFragment(new RDCLoginFragment(), arguments);
                } else if (RdcParsing.readDecryptedPin(fragment.loginFilePath, accountKey).toString().trim().equalsIgnoreCase("")) {
                    fragment.showFragment(new RDCLoginFragment(), arguments);
                } else {
                    fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    // The PIN screen is reached only outside tabs, with an existing login file and
                    // a non-blank PIN.
                    fragment.showFragment(new RDCPinCodeFragment(), arguments);
                }
            }
        } else {
            // Options "0" and "1" always go to the login screen.
            fragment.showFragment(new RDCLoginFragment(), arguments);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public View onCreateView(org.holoeverywhere.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        screenName = "placeholder";
        super.onCreateView(inflater, container, savedInstanceState);
        View myView = inflater.inflate(LayoutResources.placeholder, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        alertMessages = new AlertMessages(getActivity());

        // Key for reading the stored PIN, formed as AccountId + "." + app_id; for example "42" and
        // "app" give "42.app", and two missing values give ".".
        accountKey = preferences.getString("AccountId", "") + "." + preferences.getString("app_id", "");



        android.widget.LinearLayout mainLAyout = (android.widget.LinearLayout) myView.findViewById(ViewIds.llPlaceHolderMain);


        android.content.Intent intent = getActivity().getIntent();
        if(intent.hasExtra("tabId")){
            tabId = intent.getIntExtra("tabId", -1);
        }

        // Decides the host chosen just below and which branch openSecurityScreen takes.
        fromTabs = getActivity().getIntent().getBooleanExtra(
                "isRDCFromTabs", false);
        if(fromTabs)
            activity=RDCGroupActivity.instance;
        else
            activity=getActivity();



        //setting background colour
        mainLAyout.setBackgroundColor(android.graphics.Color.parseColor("#ffffff"));
        preferences = PreferenceManager.getDefaultSharedPreferences(getSupportActivity());

        // Indeterminate and not cancelable, so the user waits until the background check goes on.
        progressDialog= ProgressDialog.show(activity, "Loading Data","Please wait....",true,false);
        Thread thread=new Thread(new SecurityCheckTask(this));
        thread.start();

        return myView;
    }



    android.os.Handler handler=new SecurityMessageHandler(this);


    public void onPause() {
        super.onPause();
        Utils.logMessage(false, logTag, "RDCCheckSecurityOption onPause");
        interactive = false;
    }




    /**
     * Inside tabs, each resume marks the fragment locked and not interactive.
     */
    public void onResume() {
        super.onResume();
        Utils.logMessage(false, logTag, "RDCCheckSecurityOption onResume");
        if (fromTabs) {
            interactive = false;
            locked = true;
        }

    }



    public void onStop() {

        super.onStop();
        interactive = false;
        Utils.logMessage(false, logTag, "RDCCheckSecurityOption onStop");
    }




}
