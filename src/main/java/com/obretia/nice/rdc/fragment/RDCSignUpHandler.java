/*
 * Shows the sign-up result on the handler's thread. For message 0, the parsed server message in
 * obj is displayed first. "Success", in any letter case, then clears the session accounts and
 * opens the configured success alert; any other text opens the failure alert. Message -1 shows the
 * network alert.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.auth.RDCSessionData;

import org.holoeverywhere.app.AlertDialog;

final class RDCSignUpHandler extends Handler {

	final RDCSignUpFragment fragment;

	RDCSignUpHandler(RDCSignUpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {

		if (msg.what == 0) {
			// obj holds the message string that SignUpRequestRunnable parsed from the reply.
			String message = msg.obj.toString().trim();
			Utils.displayMessage(message, fragment.getActivity());

			if (message.equalsIgnoreCase("Success")) {
				// Accounts are emptied only on success, so a failed attempt leaves them in place.
				RDCSessionData.accounts.clear();
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
				alertDialogBuilder.setTitle(RDCSessionData.config.successTitle);
				alertDialogBuilder.setMessage(RDCSessionData.config.signUpSuccessMessage);
				alertDialogBuilder.setNeutralButton("Ok", new SignUpSuccessListener(this));
				alertDialogBuilder.show();
			} else {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getActivity());
				alertDialogBuilder.setTitle(RDCSessionData.config.errorTitle);
				alertDialogBuilder.setMessage(RDCSessionData.config.signUpFailureMessage);
				alertDialogBuilder.setNeutralButton("Ok", new SignUpErrorListener(this));
				alertDialogBuilder.show();
			}
		} else if (msg.what == -1) { // no answer, or the server failed the request
			new AlertMessages(fragment.getActivity()).showNetworkAlert();
		}

	}

}
