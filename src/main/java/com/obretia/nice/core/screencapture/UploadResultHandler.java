/*
 * Finishes an upload on the handler's looper. It always closes the progress dialog first, then for
 * what 0 shows the text after the "|" in the server reply. A -1 message only closes the dialog and
 * shows nothing.
 */
package com.obretia.nice.core.screencapture;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

import java.util.StringTokenizer;

final class UploadResultHandler extends Handler {
    final ScreenCaptureSettings fragment;
    
    UploadResultHandler(ScreenCaptureSettings fragment) {
    	super();
    	this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
    	if(fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
    	    fragment.progressDialog.dismiss();
    	}
    	
    	if(msg.what == 0) {
    		// Response is expected as "<status>|<message>"
    		StringTokenizer tokenizer = new StringTokenizer(msg.obj.toString().trim(),"|");
    		
    		// For example, "1|Uploaded" gives two tokens and shows "Uploaded". A reply with no "|"
    		// or with extra fields shows nothing, and since empty tokens are skipped, "|x" counts
    		// as one token.
    		if(tokenizer.countTokens()==2) {
    			tokenizer.nextToken();
    			String resultMessage = tokenizer.nextToken().toString().trim();
    			
    			Utils.displayMessage(resultMessage, fragment.getSupportActivity());
    		}
    	}
        }
}
