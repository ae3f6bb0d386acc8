package com.obretia.nice.rdc.fragment;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.auth.RDCSessionData;

import org.holoeverywhere.app.ad;

final class RDCSignUpHandler extends Handler {

	final RDCSignUpFragment fragment;

	RDCSignUpHandler(RDCSignUpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {

		if (msg.what == 0) {
			String message = msg.obj.toString().trim();
			Utils.displayMessage(message, fragment.getActivity());

			if (message.equalsIgnoreCase("Success")) {
				RDCSessionData.accounts.clear();
				ad alertDialogBuilder = new ad(fragment.getActivity());
				alertDialogBuilder.b(RDCSessionData.config.successTitle);
				alertDialogBuilder.a(RDCSessionData.config.signUpSuccessMessage);
				alertDialogBuilder.b("Ok", new SignUpSuccessListener(this));
				alertDialogBuilder.c();
			} else {
				ad alertDialogBuilder = new ad(fragment.getActivity());
				alertDialogBuilder.b(RDCSessionData.config.errorTitle);
				alertDialogBuilder.a(RDCSessionData.config.signUpFailureMessage);
				alertDialogBuilder.b("Ok", new SignUpErrorListener(this));
				alertDialogBuilder.c();
			}
		} else if (msg.what == -1) { // no answer, or the server failed the request
			new AlertMessages(fragment.getActivity()).showNetworkAlert();
		}

	}

}
