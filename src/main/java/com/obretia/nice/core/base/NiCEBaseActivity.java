/*
 * Loads the default preferences in onCreate. It then passes the stored "path" value and an
 * ActivityHandler, whose handleMessage does nothing, to SyncManager.startSync.
 */
package com.obretia.nice.core.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.obretia.nice.core.sync.SyncManager;

import org.holoeverywhere.app.Activity;

/**
 * Base activity that starts a content sync whenever it is resumed or destroyed.
 */
public class NiCEBaseActivity extends Activity {

    /**
     * Set in onCreate, which Android runs before onResume and onDestroy, so both of those can read
     * it.
     */
    private SharedPreferences preferences;

    private Handler handler = new ActivityHandler(this);


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        System.out.println("NiCEBaseActivity: onCreate");
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        System.out.println("NiCEBaseActivity: onDestroy");
        super.onDestroy();
        // The sync starts after super.onDestroy returns; a missing "path" preference is passed as
        // "".
        SyncManager.getInstance().startSync(this, handler, preferences.getString("path", ""));
    }

    @Override
    protected void onResume() {
        System.out.println("NiCEBaseActivity: onResume");
        super.onResume();
        SyncManager.getInstance().startSync(this, handler, preferences.getString("path", ""));
    }
}
