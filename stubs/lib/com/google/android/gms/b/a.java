// Stand-in for Google Play services' GoogleCloudMessaging under its obfuscated name
// com.google.android.gms.b.a: a(Context) = getInstance. It is the same client as
// com.google.android.gms.gcm.GoogleCloudMessaging.
package com.google.android.gms.b;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class a {

	/** getInstance */
	public static GoogleCloudMessaging a(Context context) {
		return GoogleCloudMessaging.getInstance(context);
	}
}
