/*
 * Turns codes posted by ChangePasswordRequest into alerts: 0 means success, -1 shows the server's
 * message carried in obj, and -2 shows a generic retry message. Any other code is ignored.
 */
package com.obretia.nice.rdc;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

final class ChangePasswordHandler extends Handler {
	final RDCChangePasswordActivity activity;
	ChangePasswordHandler(RDCChangePasswordActivity rdcchangepasswordactivity) { super(); activity = rdcchangepasswordactivity; }

	@Override
	public final void handleMessage(Message msg)
    {
		if (msg.what == 0)
    	{
			Utils.showAlert(activity, "Success", "Your password has been successfully changed.");
    
    	} else if (msg.what == -1) {
    		// For -1 the request always sets obj to the reply's "message" string.
    		String errorMessage = (String) msg.obj;
    		Utils.showAlert(activity, "Error", errorMessage);
    	} else if (msg.what == -2) {
    		Object payload = msg.obj;
    		Utils.showAlert(activity, "Error", "There was an issue processing the password request. Please try again.");
    	}
    }
	
}
