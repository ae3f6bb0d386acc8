/*
 * Starts the RDC part from its group activity. onCreate stores this activity in the static
 * instance field and reads tabId, which is -1 when absent, and isRDCFromTabs, which is false when
 * absent, from the intent. It then calls TabFragmentFactory.getRdcFragment with this activity.
 */
package com.obretia.nice.rdc;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obretia.nice.TabFragmentFactory;

public class RDCGroupActivity extends ActivityGroup
{

	/**
	 * Static, so it keeps pointing at the most recently created group activity.
	 */
	public static RDCGroupActivity instance;

	private int tabId = -1;
	private boolean isFromTabs = false;

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		instance = this;

		Intent intent = getIntent();
		if(intent.hasExtra("tabId")){
			tabId = intent.getIntExtra("tabId", -1);
		}
		isFromTabs = getIntent().getBooleanExtra("isRDCFromTabs", false);
		TabFragmentFactory fact = new TabFragmentFactory();
		fact.getRdcFragment(this);

		Bundle bundle = new Bundle();
		bundle.putBoolean("isRDCFromTabs", isFromTabs);
		bundle.putInt("tabId", tabId);
	}
}
