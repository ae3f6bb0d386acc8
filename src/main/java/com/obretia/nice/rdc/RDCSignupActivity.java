/*
 * Hosts the sign-up fragment in the content container and passes every activity result on to it.
 * On a first create the fragment is built with the intent's extras as arguments and added. After
 * recreation the fragment manager has already restored it, so it is looked up by container id
 * instead and is not added twice.
 */
package com.obretia.nice.rdc;

import android.content.Intent;
import android.os.Bundle;

import com.obretia.nice.core.BaseActivity;
import com.obretia.nice.rdc.auth.RDCSessionData.ApiEndpoints;
import com.obretia.nice.rdc.fragment.RDCSignUpFragment;

public class RDCSignupActivity extends BaseActivity
{

	@Override
	protected final void setCustomTitle()
	{
		setActionBarTitle(ApiEndpoints.signupBackTitle, ApiEndpoints.signupScreenTitle);
	}

	private RDCSignUpFragment signUpFragment;

	/**
	 * Passes results on to the sign-up fragment.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		System.out.println("onActivityResult::" + data);
		// Relies on signUpFragment, which onCreate sets on both of its paths.
		signUpFragment.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.rdcact);
		if (savedInstanceState == null)
		{
			signUpFragment = new RDCSignUpFragment();
			signUpFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction()
					.replace(ViewIds.content, signUpFragment)
					.commit();
		}
		else
		{
			signUpFragment = (RDCSignUpFragment) getSupportFragmentManager().findFragmentById(ViewIds.content);
		}
	}
}
