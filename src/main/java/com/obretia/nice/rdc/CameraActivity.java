/*
 * Full-screen host for CameraOverlayFragment. It hides the action bar and adds the fragment, with
 * the intent extras as its arguments, only on first creation; after recreation the fragment
 * manager restores it.
 */
package com.obretia.nice.rdc;

import android.os.Bundle;

import com.obretia.nice.rdc.fragment.CameraOverlayFragment;

import org.holoeverywhere.app.Activity;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.rdcact);

        getSupportActionBar().hide();

        if (savedInstanceState == null) {
            CameraOverlayFragment cameraOverlayFragment = new CameraOverlayFragment();
            cameraOverlayFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(ViewIds.content, cameraOverlayFragment).commit();
        }

    }
}
