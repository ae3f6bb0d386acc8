/*
 * Click handler that ends the terms screen. It first asks the activity to delete its image files
 * and then finishes it, so the cleanup always runs before the activity closes.
 */
package com.obretia.nice.rdc;

import android.view.View;

/**
 * <p>
 * <code>DepositTermsFinishListener.java</code> - click listener that cleans up and finishes {@link RDCDepositTermsActivity}.
 * 
 */
final class DepositTermsFinishListener implements View.OnClickListener {
	final RDCDepositTermsActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            the {@link RDCDepositTermsActivity} object.
	 */
	DepositTermsFinishListener(RDCDepositTermsActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		activity.deleteImageFiles();
		activity.finish();
	}
}
