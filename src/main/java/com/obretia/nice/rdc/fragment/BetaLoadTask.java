/*
 * Background job that builds the RDC configuration from the activity and the fragment arguments,
 * then reports to the fragment's handler: 0 on success, -1 on a null result or an I/O or JSON
 * failure.
 */
package com.obretia.nice.rdc.fragment;

import java.io.IOException;

import org.json.JSONException;

import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;

final class BetaLoadTask implements Runnable {
	final RDCBetaFragment fragment;

	BetaLoadTask(RDCBetaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		try {
			RDCBaseFragment.rdcSession = RdcParsing.buildRdcConfig(this.fragment.getActivity(), this.fragment.getArguments());
			if (RDCBaseFragment.rdcSession != null) {
				// Success is posted before RDCSessionData.config is set, so a handler that runs at
				// once may still see the old value.
				this.fragment.handler.sendEmptyMessage(0);
				RDCSessionData.config = RDCBaseFragment.rdcSession;
			}
			else {
				this.fragment.handler.sendEmptyMessage(-1);
			}
		} catch (IOException e) {
			e.printStackTrace();
			this.fragment.handler.sendEmptyMessage(-1);
		} catch (JSONException e) {
			e.printStackTrace();
			this.fragment.handler.sendEmptyMessage(-1);
		}
	}
}
