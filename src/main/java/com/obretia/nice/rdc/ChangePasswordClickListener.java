/*
 * Validates the change-password form on each click and, if the device is online, all four trimmed
 * fields are non-empty and the new and confirm values match, shows a progress dialog and starts a
 * background thread running ChangePasswordRequest. Offline or invalid input only shows an alert
 * and sends nothing. The result is not handled here; the request reports it to the activity's
 * handler.
 */
package com.obretia.nice.rdc;

import android.view.View;

import com.obretia.nice.core.utils.AlertMessages;
import com.obretia.nice.core.utils.Utils;

import org.holoeverywhere.app.ProgressDialog;

final class ChangePasswordClickListener implements View.OnClickListener{

	final RDCChangePasswordActivity activity;
	ChangePasswordClickListener(RDCChangePasswordActivity rdcchangepasswordactivity) {
		this.activity = rdcchangepasswordactivity;	
	}
	
	@Override
	public final void onClick(View content) {
		boolean isOnline = Utils.isOnline(activity);
        
        if (isOnline) {
        	// Values are trimmed, so a field holding only spaces counts as empty and fails the
        	// required check.
        	String strUsername = this.activity.usernameEdit.getText().toString().trim();
        	String strOldPass = this.activity.oldPasswordEdit.getText().toString().trim();
        	String strNewPass = this.activity.newPasswordEdit.getText().toString().trim();
        	String strConfirmPass = this.activity.confirmPasswordEdit.getText().toString().trim();
        	
        	if (strUsername.length() > 0 && strOldPass.length() > 0 && strNewPass.length() > 0 && strConfirmPass.length() > 0) {
        		if (!strNewPass.equals(strConfirmPass)) {
        			Utils.showAlert(activity, "Error", "New Password and Confirm New Password do not match.");
        		} else {
        			// The dialog goes to the request, which dismisses it before reporting each
        			// outcome it catches.
        			ProgressDialog pDlg = ProgressDialog.show(activity, "", "Processing...");
        			new Thread(new ChangePasswordRequest(this, strUsername, strOldPass, strNewPass, pDlg)).start();
        		}
        	} else {
        		Utils.showAlert(activity, "Error", "Username, Old Password, New Password, and Confirm New Password are all required.");
        	}
        } else {
        	// Display Alert message.
        	AlertMessages message = new AlertMessages(activity);
        	message.showNetworkAlert();
        }
	}
	
}
