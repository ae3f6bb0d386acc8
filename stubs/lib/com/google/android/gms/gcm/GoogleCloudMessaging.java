// Stand-in for Google Play services' com.google.android.gms.gcm.GoogleCloudMessaging: getInstance
// and register. There is no push service here: register derives the registration id from the
// sender ids and the device (SHA-256 of the sender ids, Settings.Secure.ANDROID_ID and the package
// name), so the same app on the same device with the same senders always gets the same id, and
// nothing goes over the network.
package com.google.android.gms.gcm;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GoogleCloudMessaging {

	private static GoogleCloudMessaging instance;

	private final Context context;

	protected GoogleCloudMessaging(Context context) {
		this.context = context;
	}

	/** One client per application. */
	public static synchronized GoogleCloudMessaging getInstance(Context context) {
		Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.context != application) {
			instance = new GoogleCloudMessaging(application);
		}
		return instance;
	}

	/**
	 * Returns the registration id for these senders. A blank sender id is refused with the error
	 * the push service gives for it (IOException "INVALID_SENDER").
	 */
	public String register(String... senderIds) throws IOException {
		if (senderIds == null || senderIds.length == 0) {
			throw new IllegalArgumentException("No senderIds");
		}
		StringBuilder senders = new StringBuilder();
		for (String senderId : senderIds) {
			if (senderId == null || senderId.trim().length() == 0) {
				throw new IOException("INVALID_SENDER");
			}
			if (senders.length() > 0) {
				senders.append(',');
			}
			senders.append(senderId.trim());
		}
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		String source = senders + "\n" + (androidId == null ? "" : androidId) + "\n" + context.getPackageName();
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IOException("SERVICE_NOT_AVAILABLE", e);
		}
		// registration ids of this service start with "APA91b"
		return "APA91b" + Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
	}
}
