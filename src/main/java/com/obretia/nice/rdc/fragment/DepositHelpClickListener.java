/*
 * Starts the deposit help activity, passing on the deposit data from the fragment's arguments and,
 * when one is set, the app theme.
 */
package com.obretia.nice.rdc.fragment;

import android.content.Intent;
import android.view.View;

import com.obretia.nice.rdc.RDCDepositHelpActivity;

final class DepositHelpClickListener implements View.OnClickListener {
	final RDCDepositFragment fragment;

	DepositHelpClickListener(RDCDepositFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity(), RDCDepositHelpActivity.class);
		intent.putExtra("depositeData", this.fragment.getArguments().getSerializable("depositeData"));
		// With a null theme the intent carries no theme extra at all.
		if (this.fragment.theme != null) {
			intent.putExtra("app_theme", this.fragment.theme);
		}
		this.fragment.startActivity(intent);
	}
}
