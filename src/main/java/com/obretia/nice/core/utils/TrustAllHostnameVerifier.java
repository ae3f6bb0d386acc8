/*
 * Hostname verifier whose answer is whatever the default HttpsURLConnection verifier returns for
 * the same hostname and session, looked up again on each call.
 */
package com.obretia.nice.core.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

// Delegates to the platform's default hostname check
final class TrustAllHostnameVerifier implements HostnameVerifier {
	public boolean verify(String hostname, SSLSession session) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
