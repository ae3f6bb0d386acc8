/*
 * Closes the deposit screen by calling the activity's goBack on click.
 */
package com.obretia.nice.rdc;

import android.view.View;

final class DepositClickListener implements View.OnClickListener {
	final RDCDepositActivity activity;
	
	DepositClickListener(RDCDepositActivity depositActivity) {
		activity = depositActivity;
	}

	@Override
	public void onClick(View view) {
		activity.goBack();
	}
}
