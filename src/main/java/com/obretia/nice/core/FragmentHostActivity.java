/*
 * Hosts one fragment per activity. intentFor puts the fragment's class name in an extra; onCreate
 * builds a bare FrameLayout carrying the ViewIds.content id and creates that class by reflection.
 * It then hands the fragment the remaining extras as arguments and commits it into the layout.
 */
package com.obretia.nice.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obretia.nice.resources.ViewIds;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.Fragment;
import org.holoeverywhere.widget.FrameLayout;

/**
 * Shows, on a screen of its own, a fragment that the code starts as an activity (the update's
 * DownloadProgress, ScreenCaptureSettings). The intent's extras become the fragment's arguments,
 * and the fragment's showFragment swaps the next screen into the same content area.
 */
public class FragmentHostActivity extends Activity {

	/**
	 * Extra key holding the fragment's class name; it is removed from the arguments, so the
	 * fragment never sees it.
	 */
	private static final String FRAGMENT = "fragment";

	/**
	 * The intent that shows the fragment class on this screen; extras added to it reach the fragment.
	 */
	public static Intent intentFor(Context context, Class<? extends Fragment> fragment) {
		return new Intent(context, FragmentHostActivity.class).putExtra(FRAGMENT, fragment.getName());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout content = new FrameLayout(this);
		content.setId(ViewIds.content);
		setContentView(content);
		// After a recreation the fragment manager restores the fragment by itself; creating it
		// again here would replace the restored one and lose its state.
		if (savedInstanceState == null) {
			Fragment fragment;
			try {
				// The class needs a public no-argument constructor. A missing extra, an unknown
				// name or a failing constructor all end in IllegalArgumentException.
				fragment = (Fragment) Class.forName(getIntent().getStringExtra(FRAGMENT)).newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("No fragment " + getIntent().getStringExtra(FRAGMENT), e);
			}
			Bundle arguments = getIntent().getExtras();
			arguments.remove(FRAGMENT);
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction().replace(ViewIds.content, fragment).commit();
		}
	}
}
