/*
 * Uploads the fragment's screenshot off the main thread and turns the outcome into a message for
 * the fragment's uploadHandler. On success the message has what 0 and the response string as obj;
 * on a protocol or I/O failure it is an empty message with what -1.
 */
package com.obretia.nice.core.screencapture;

import android.os.Message;

import com.obretia.nice.core.utils.HttpRequest;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;

final class ScreenShotUploader implements Runnable {
    final ScreenCaptureSettings fragment;

    ScreenShotUploader(ScreenCaptureSettings fragment) {
    	super();
    	this.fragment = fragment;
    }
    
	@Override
	public final void run() {

	    HttpRequest requester = new HttpRequest();

	    String response = null;

	    try {

		// AccountId, defaulting to empty, and screenShotPath are read from the fragment when the
		// thread runs, not when it was created.
		response = requester.uploadScreenShot(fragment.preferences2.getString(
			"AccountId", ""), "AndroidPhone", fragment.screenShotPath);

		Message message = new Message();
		message.obj = response;
		message.what = 0;

		fragment.uploadHandler.sendMessage(message);

	    } catch (ClientProtocolException ce) {
		// ClientProtocolException is a subclass of IOException, so this catch must stay above the
		// IOException one. Both report -1.
		ce.printStackTrace();

		fragment.uploadHandler.sendEmptyMessage(-1);

	    } catch (IOException ie) {
		ie.printStackTrace();

		fragment.uploadHandler.sendEmptyMessage(-1);
	    }

	}

}
