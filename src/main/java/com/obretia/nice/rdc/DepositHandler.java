/*
 * Applies the result of a deposit load on the thread whose looper created it: code 0 binds a new
 * adapter over the activity's deposits and shows either the list or the empty-list text, code -1
 * shows a server-error alert, and any other code is ignored.
 */
package com.obretia.nice.rdc;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.adapter.DepositListAdapter;
import com.obretia.nice.rdc.auth.RDCSessionData;

final class DepositHandler extends Handler {
	final RDCDepositActivity activity;

	DepositHandler(RDCDepositActivity depositActivity) {
		super();
		activity = depositActivity;
    }
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0) {
			DepositListAdapter dAdapter = new DepositListAdapter(activity, activity.deposits, activity.theme);
			activity.depositList.setAdapter(dAdapter);
			// Zero deposits swap the list for the no-deposits text.
			if (activity.deposits.size() == 0) {
				activity.depositList.setVisibility(View.GONE);
				activity.noDepositsText.setVisibility(View.VISIBLE);
			} else {
				activity.depositList.setVisibility(View.VISIBLE);
				activity.noDepositsText.setVisibility(View.GONE);
			}
		} else if (msg.what == -1) {
			Utils.showAlert(activity, RDCSessionData.config.errorTitle, RdcConstants.SERVER_ERROR_MESSAGE);
		}
		
	}
}
