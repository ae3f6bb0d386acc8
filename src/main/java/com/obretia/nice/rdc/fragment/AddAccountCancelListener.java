/*
 * Click handler that closes the whole hosting activity instead of leaving just the add-account
 * fragment.
 */
package com.obretia.nice.rdc.fragment;

import android.view.View;

final class AddAccountCancelListener implements View.OnClickListener {
	final RDCAddAccountFragment fragment;

	AddAccountCancelListener(RDCAddAccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.getActivity().finish();
	}

}
