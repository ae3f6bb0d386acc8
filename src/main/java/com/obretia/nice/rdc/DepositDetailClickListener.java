/*
 * Click handler for the deposit detail screen that only forwards the click to the activity's
 * goBack. It keeps no state besides that activity, so every click behaves the same way.
 */
package com.obretia.nice.rdc;

import android.view.View;

/**
 * <p>
 * <code>DepositDetailClickListener.java</code> - click listener that goes back from {@link RDCDepositDetailActivity}.
 * 
 */
final class DepositDetailClickListener implements View.OnClickListener {
	final RDCDepositDetailActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            the {@link RDCDepositDetailActivity} object.
	 */
	DepositDetailClickListener(RDCDepositDetailActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		activity.goBack();
	}
}
