/*
 * Shows the demo layout as a fragment, inflating it without attaching it to container;
 * getArguments must be non-null, or reading it throws.
 */
package com.obretia.nice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obretia.nice.resources.LayoutIds;
import com.obretia.nice.core.BaseFragment;

import org.holoeverywhere.LayoutInflater;

public class DemoFragment extends BaseFragment {

	@Override
	public final boolean handleBackPress() {
		return false;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragment = inflater.inflate(LayoutIds.demo, container, false);
		Bundle bundle = getArguments();
		bundle.getSerializable("selectedMainObj");
		return fragment;
	}

}
