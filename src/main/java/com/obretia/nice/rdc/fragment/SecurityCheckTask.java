/*
 * Background job that builds the RDC configuration and reports to the fragment's handler: 0 on
 * success, -2 when no configuration is produced, -1 on an I/O or JSON failure.
 */
package com.obretia.nice.rdc.fragment;

import java.io.IOException;

import org.json.JSONException;

import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;

final class SecurityCheckTask implements Runnable {
	final RDCCheckSecurityFragment fragment;

	SecurityCheckTask(RDCCheckSecurityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		try {
			RDCBaseFragment.rdcSession = RdcParsing.buildRdcConfig(this.fragment.getActivity(), this.fragment.getArguments());
			// On the -2 path rdcSession is still overwritten with null, while
			// RDCSessionData.config keeps its previous value.
			if (RDCBaseFragment.rdcSession != null) {
				this.fragment.handler.sendEmptyMessage(0);
				RDCSessionData.config = RDCBaseFragment.rdcSession;
			}
			else {
				this.fragment.handler.sendEmptyMessage(-2);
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
