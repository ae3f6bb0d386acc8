/*
 * Click handler for the deposit terms screen that only forwards the click to the activity's
 * goBack. It keeps no state besides that activity, so every click behaves the same way.
 */
package com.obretia.nice.rdc;

import android.view.View;

/**
 * <p>
 * <code>DepositTermsClickListener.java</code> - click listener that goes back from {@link RDCDepositTermsActivity}.
 * 
 */
final class DepositTermsClickListener implements View.OnClickListener {
	final RDCDepositTermsActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            the {@link RDCDepositTermsActivity} object.
	 */
	DepositTermsClickListener(RDCDepositTermsActivity activity) {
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
