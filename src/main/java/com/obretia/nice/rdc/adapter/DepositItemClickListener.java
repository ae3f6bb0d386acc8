/*
 * Opens the detail screen for one deposit row. Each row gets its own listener bound to that row's
 * map. On click it passes the row's TransactionID and forwards the list screen's depositeData
 * extra. It adds the theme only when one is set, then starts RDCDepositDetailActivity.
 */
package com.obretia.nice.rdc.adapter;

import android.content.Intent;
import android.view.View;

import com.obretia.nice.rdc.RDCDepositDetailActivity;

import java.util.HashMap;

/**
 * <p>
 * <code>DepositItemClickListener.java</code> - click listener for a deposit item in deposits list.
 * 
 */
final class DepositItemClickListener implements View.OnClickListener {
	final DepositListAdapter adapter;
	final HashMap item;

	/**
	 * Constructor.
	 * 
	 * @param adapter
	 *            the {@link DepositListAdapter}
	 * @param item
	 *            the deposit item which the view click will perform on.
	 */
	DepositItemClickListener(DepositListAdapter adapter, HashMap item) {
		this.adapter = adapter;
		this.item = item;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View view) {
		Intent transactionDetailIntent = new Intent(adapter.activity, RDCDepositDetailActivity.class);

		transactionDetailIntent.putExtra("TransactionID", (String) item.get("TransactionID"));
		// DepositDetailLoadTask reads depositeData from the detail screen's intent to get its API
		// key, so it has to be forwarded here.
		transactionDetailIntent.putExtra("depositeData", adapter.activity.getIntent().getSerializableExtra("depositeData"));

		if (adapter.theme != null)
			transactionDetailIntent.putExtra("app_theme", adapter.theme);
		adapter.activity.startActivity(transactionDetailIntent);
	}
}
