/*
 * Click handler on the deposit list screen that opens the add-deposit screen and waits for its
 * result.
 */
package com.obretia.nice.rdc;

import android.content.Intent;
import android.view.View;

/**
 * <p>
 * <code>DepositAddClickListener.java</code> - click listener that opens {@link AddDepositActivity} from {@link RDCDepositActivity}.
 * 
 */
final class DepositAddClickListener implements View.OnClickListener {
	final RDCDepositActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            the {@link RDCDepositActivity} object.
	 */
	DepositAddClickListener(RDCDepositActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		Intent addDepositIntent = new Intent(activity, AddDepositActivity.class);

		// Copies every extra from the intent that started the list screen, so the add screen gets
		// the same launch parameters.
		addDepositIntent.putExtras(activity.getIntent().getExtras());

		// Request code 1 identifies this launch when the result returns to the list activity's
		// onActivityResult.
		activity.startActivityForResult(addDepositIntent, 1);
	}
}
