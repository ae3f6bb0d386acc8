/*
 * Each public method builds an Apache HttpClient request, sends it through the private execute
 * method and returns the body; execute turns any status of 400 or more into an IOException that
 * carries the body. Requests to the app services carry the headers from addApiHeaders, which reads
 * them from the default shared preferences, so those keys must be stored before calling. Each call
 * creates a new DefaultHttpClient and runs on the caller's thread. The exception is
 * registerDeviceForPush, which starts its own thread and never throws.
 */
package com.obretia.nice.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.obretia.nice.core.gcm.GcmRegistrar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>Plain HTTP calls to the app services: GET as text, JSON, form and multipart posts, the
 * screenshot upload and the push registration. Every call returns the reply body as text and
 * throws an IOException when the server answers with an error status (400 or above), so callers
 * can tell a failed request from a successful one.</p>
 */
public class HttpRequest {

	private static final String TAG = "HttpRequest";
	/**
	 * Fixed endpoints for the two calls that take no url argument.
	 */
	private static final String SCREENSHOT_URL = "https://appserver.example/AppServices/ScreenShot/Upload";
	private static final String PUSH_REGISTRATION_URL = "https://content-service.example/AppServices/Notifications/Device";

	/**
	 * GETs url and returns the body.
	 */
	public String sendGet(String url) throws ClientProtocolException, IOException {
		// A url containing spaces or other characters not allowed in a URI makes the HttpGet
		// constructor throw IllegalArgumentException before any request is sent.
		return execute(new HttpGet(url));
	}

	/**
	 * Asks the app server whether pin opens an app. The app key goes in the ApiKey header, the pin
	 * in the form field "Pin"; the reply is the JSON text.
	 */
	public String getApplicationInformation(String url, String pin, String appKey)
			throws ClientProtocolException, IOException {
		HttpPost post = new HttpPost(url);
		// Only the ApiKey header is set here, not the full set from addApiHeaders.
		post.setHeader("ApiKey", appKey);
		List<NameValuePair> fields = new ArrayList<NameValuePair>();
		fields.add(new BasicNameValuePair("Pin", pin));
		post.setEntity(new UrlEncodedFormEntity(fields, "UTF-8"));
		return execute(post);
	}

	/**
	 * POSTs json as the body (application/json) with the app service headers.
	 */
	public String postJson(Context context, String url, String json) throws ClientProtocolException, IOException {
		HttpPost post = new HttpPost(url);
		addApiHeaders(context, post);
		StringEntity body = new StringEntity(json, "UTF-8");
		// Set explicitly because StringEntity on its own labels the body text/plain.
		body.setContentType("application/json; charset=UTF-8");
		post.setEntity(body);
		return execute(post);
	}

	/**
	 * POSTs a form (application/x-www-form-urlencoded) with the app service headers.
	 */
	public String postDataWithKey(Context context, String url, List<NameValuePair> keyValues)
			throws ClientProtocolException, IOException {
		HttpPost post = new HttpPost(url);
		addApiHeaders(context, post);
		// An empty keyValues list still posts an empty form.
		post.setEntity(new UrlEncodedFormEntity(keyValues, "UTF-8"));
		return execute(post);
	}

	/**
	 * POSTs multipart/form-data: one text part per field (named by fieldNames, holding the
	 * fieldValues at the same index) and one file part per image (named by imageNames, holding
	 * the file at imagePaths). Images whose file is missing are left out.
	 */
	public String postDynamicData(String url, List<String> fieldValues, List<String> fieldNames,
			List<String> imageNames, List<String> imagePaths) throws ClientProtocolException, IOException {
		MultipartEntity entity = new MultipartEntity();
		// The loop runs over fieldNames, so fieldValues must be at least as long; a null value is
		// sent as an empty part.
		for (int i = 0; i < fieldNames.size(); i++) {
			String value = fieldValues.get(i);
			entity.addPart(fieldNames.get(i), new StringBody(value == null ? "" : value));
		}
		// The images follow the same pairing: imagePaths must be at least as long as imageNames.
		for (int i = 0; i < imageNames.size(); i++) {
			String path = imagePaths.get(i);
			// isFile also rejects directories, so only existing regular files are attached.
			if (path != null && new File(path).isFile()) {
				entity.addPart(imageNames.get(i), new FileBody(new File(path)));
			}
		}
		// No addApiHeaders here; this post carries only the multipart body.
		HttpPost post = new HttpPost(url);
		post.setEntity(entity);
		return execute(post);
	}

	/**
	 * Uploads a screenshot as multipart/form-data (AccountId, DeviceType and the file as
	 * "ScreenShot"). The server answers "<status>|<message>".
	 */
	public String uploadScreenShot(String accountId, String deviceType, String filePath)
			throws ClientProtocolException, IOException {
		MultipartEntity entity = new MultipartEntity();
		entity.addPart("AccountId", new StringBody(accountId));
		entity.addPart("DeviceType", new StringBody(deviceType));
		// The part is labelled image/png whatever the file holds.
		entity.addPart("ScreenShot", new FileBody(new File(filePath), "image/png"));
		HttpPost post = new HttpPost(SCREENSHOT_URL);
		post.setEntity(entity);
		// trim drops surrounding whitespace and line breaks, so the "<status>|<message>" text can
		// be split directly.
		return execute(post).trim();
	}

	/**
	 * Gets this device's push token (GcmRegistrar) and registers it with the notification service,
	 * on a thread of its own so it can be called from the UI thread. Failures are only logged:
	 * the app works without push messages.
	 */
	public void registerDeviceForPush(final Context context) {
		// The application context outlives the calling activity, so the thread keeps no screen
		// alive; the fallback covers a context that returns null.
		final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String token = new GcmRegistrar().getRegistrationId(appContext);
					// Without a token nothing is sent.
					if (token == null || token.length() == 0) {
						Utils.logMessage(true, TAG, "No push token, device not registered");
						return;
					}
					SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
					HttpPost post = new HttpPost(PUSH_REGISTRATION_URL);
					addApiHeaders(appContext, post);
					// PushClientToken and AccountId come from the default preferences; a missing
					// value is sent as "".
					post.setHeader("PushClientToken", preferences.getString("PushClientToken", ""));
					List<NameValuePair> fields = new ArrayList<NameValuePair>();
					fields.add(new BasicNameValuePair("AccountID", preferences.getString("AccountId", "")));
					// Build.SERIAL serves as the device identifier.
					fields.add(new BasicNameValuePair("DeviceIdentifier", Build.SERIAL));
					fields.add(new BasicNameValuePair("DeviceToken", token));
					fields.add(new BasicNameValuePair("PlatformType", "Android"));
					post.setEntity(new UrlEncodedFormEntity(fields, "UTF-8"));
					// The reply is only logged; an error status reaches the catch as an
					// IOException from execute.
					Utils.logMessage(false, TAG, "Push registration: " + execute(post));
				} catch (Exception e) {
					Utils.logMessage(true, TAG, "Push registration failed: " + e);
				}
			}
		}).start();
	}

	/**
	 * The headers the app services expect: API key, app id, runtime key (all from the default
	 * preferences) and the culture code, e.g. "en-US".
	 */
	private static void addApiHeaders(Context context, HttpRequestBase request) {
		// Missing preferences become empty headers rather than an error, and the server decides
		// how to answer.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		request.setHeader("ApiKey", preferences.getString("AppServicesAPIKey", ""));
		request.setHeader("AppID", preferences.getString("app_id", ""));
		request.setHeader("AppRuntimeAuthKey", preferences.getString("AppRuntimeAuthKey", ""));
		Locale locale = Locale.getDefault();
		// Built from language and country: "en" and "US" give "en-US", while a locale with no
		// country gives "en-" with a trailing dash.
		request.setHeader("CultureCode", locale.getLanguage() + "-" + locale.getCountry());
	}

	private static String execute(HttpRequestBase request) throws ClientProtocolException, IOException {
		HttpResponse response = new DefaultHttpClient().execute(request);
		// The body is read before the status check, so the error message can include what the
		// server said; a reply with no entity gives "".
		String body = response.getEntity() == null ? "" : Utils.convertStreamToString(response.getEntity().getContent());
		int status = response.getStatusLine().getStatusCode();
		// Only 400 and above count as failure; a reply with any lower status returns its body.
		if (status >= 400) {
			throw new IOException("HTTP " + status + " from " + request.getURI() + ": " + body);
		}
		return body;
	}
}
