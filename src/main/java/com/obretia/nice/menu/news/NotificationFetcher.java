/*
 * Talks to a remote notification service over HTTP with JSON replies: it fetches the list of
 * headers, fetches one item by ID, and PUTs a deleted mark. Each method builds a fresh
 * DefaultHttpClient request and attaches the shared key, app and locale headers through
 * addApiHeaders. It then reads the body into a string and copies chosen JSON fields into a HashMap
 * of strings. List rows are deduplicated and sorted by start epoch before return.
 */
package com.obretia.nice.menu.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.obretia.nice.core.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationFetcher {
	/**
	 * Returns one HashMap per Payload entry; a lost connection is rethrown as
	 * IllegalStateException, while a parse failure is only logged.
	 */
	public static ArrayList<HashMap> getNotificationList(Context context) {
		ArrayList<HashMap> notifications = new ArrayList<HashMap>();

		// Placeholder first row, cleared once an answer arrives (a failed request throws)
		HashMap<String, String> counter = new HashMap<String, String>();
		notifications.add(counter);

		try {
			// Building HTTP request
			HttpClient client = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet("https://content-service.example/AppServices/Notifications/Headers");

			// Adding necessary HTTP headers
			httpGet = (HttpGet) addApiHeaders(context, httpGet, "DeviceID");

			// Sending request to Server
			HttpResponse response = client.execute(httpGet);

			String jsonString = Utils.convertStreamToString(response.getEntity().getContent());
			System.out.println("json::" + jsonString);

			// getting News
			notifications.clear();//First Clear list
			// The placeholder row is already gone at this point. A JSONException from here on
			// (an answer that is not the list) returns only the rows added so far, possibly none.
			JSONObject data = new JSONObject(jsonString);

			// A reply without a Payload array throws here, so the caller gets an empty list rather
			// than the placeholder row.
			JSONArray notificationArray = data.getJSONArray("Payload");// Getting Array of News

			for (int i = 0; i < notificationArray.length(); i++) {
				JSONObject notification = notificationArray.getJSONObject(i);

				HashMap<String, String> hashMap = new HashMap<String, String>();

				hashMap.put("NotificationID", notification.getString("NotificationID"));
				// metadata keeps the entry's complete JSON text, so fields not copied below stay
				// available to whoever reads the row.
				hashMap.put("metadata", notification.toString());

				// adding each child node to HashMap key => value
				hashMap.put("DisplayDate", notification.getString("DisplayDate"));
				hashMap.put("ReplyEmailAddress", notification.getString("ReplyEmailAddress"));
				hashMap.put("DateTimeStart", notification.getString("DateTimeStart"));
				hashMap.put("DateTimeStartEPOCH", notification.getString("DateTimeStartEPOCH"));
				hashMap.put("DateTimeEndEPOCH", notification.getString("DateTimeEndEPOCH"));
				hashMap.put("Read", notification.getString("Read"));
				hashMap.put("DateTimeEnd", notification.getString("DateTimeEnd"));
				hashMap.put("Title", notification.getString("Title"));
				hashMap.put("Summary", notification.getString("Summary"));

				notifications.add(hashMap);// adding HashMap(Notification) to ArrayList(News)

			} 
			// REMOVE ALL CLONE ITEMS

			Set<HashMap> hs = new HashSet<HashMap>();
			// HashMap equality compares every key and value, so only rows identical in all fields,
			// metadata included, collapse into one; the set also drops the server's order.
			hs.addAll(notifications);
			notifications.clear();
			// Set order is arbitrary, so the sort that follows is what fixes the final order.
			notifications=new ArrayList<HashMap>(hs);


			/***** 
			 *  Sorting by start time (epoch)
			 * ****/
			Collections.sort(notifications,new EpochComparator());
		} catch (JSONException e) {
			// After a parse failure the rows gathered so far are returned without deduplication or
			// sorting.
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}
		catch (IOException e) {
			// No connection: reported to the caller as a failed load (ListLoader shows the network
			// alert) rather than as a list holding the blank placeholder row.
			throw new IllegalStateException("Notifications: no connection", e);
		}

		return notifications;

	}

	/**
	 * Fetches one notification, sending the ID as a NotificationID header and the device serial
	 * under DeviceIdentifier rather than the DeviceID key the list uses. Returns null if the
	 * request fails or the body is not a JSON object; a later JSONException is swallowed, leaving
	 * the keys copied before the failing one.
	 */
	public static HashMap getNotificationItem(Context context, String ID) {

		HashMap hmRecieved = null;
		String jsonString = "";

		try {
			// Building HTTP request
			HttpClient client = new DefaultHttpClient();

			HttpGet httpGet = new HttpGet("https://content-service.example/AppServices/Notifications/Item");

			// Add header
			httpGet.addHeader("NotificationID", ID);

			// Add the common API headers
			httpGet = (HttpGet) addApiHeaders(context, httpGet, "DeviceIdentifier");

			HttpResponse response = client.execute(httpGet);

			// Reading response
			jsonString = Utils.convertStreamToString(response.getEntity().getContent());

			JSONObject data = new JSONObject(jsonString);

			hmRecieved = new HashMap();

			// Keys are copied in this order, so a reply lacking Payload still yields a map holding
			// MessageInfo and StatusCode.
			hmRecieved.put("MessageInfo", data.getString("MessageInfo"));
			hmRecieved.put("StatusCode", data.getString("StatusCode"));

			JSONObject notification = data.getJSONObject("Payload");

			hmRecieved.put("Body", notification.getString("Body"));
			hmRecieved.put("DisplayDate", notification.getString("DisplayDate"));
			hmRecieved.put("ReplyEmailAddress", notification.getString("ReplyEmailAddress"));
			hmRecieved.put("DateTimeStart", notification.getString("DateTimeStart"));
			hmRecieved.put("en-US", notification.getString("en-US"));
			hmRecieved.put("DateTimeEnd", notification.getString("DateTimeEnd"));
			hmRecieved.put("Title", notification.getString("Title"));
			hmRecieved.put("DateTimeEndEPOCH", notification.getString("DateTimeEndEPOCH"));
			hmRecieved.put("DateTimeStartEPOCH", notification.getString("DateTimeStartEPOCH"));
			hmRecieved.put("Message", data.getString("Message"));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
		}

		return hmRecieved;
	}

	/**
	 * PUTs a URL-encoded form whose NewsID is the row's NotificationID. The serial travels in the
	 * form body, so addApiHeaders adds no device header. Returns null if building, sending or
	 * reading fails, and a possibly partial map if parsing fails, since the map exists by then;
	 * the handler reloads after message 2 only when this is non-null.
	 */
	public static HashMap markNotificationDeleted(Context context, HashMap notification) {
		HashMap hmRecieved = null;
		try {
			// Building HTTP request
			HttpClient client = new DefaultHttpClient();

			HttpPut httpPut = new HttpPut("https://content-service.example/AppServices/Notifications/Item");

			// Adding form data
			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("NewsID", (String) notification.get("NotificationID")));
			nameValuePairs.add(new BasicNameValuePair("DeviceIdentifier", Build.SERIAL));
			nameValuePairs.add(new BasicNameValuePair("MarkAsDeleted", "YES"));

			// UrlEncodedFormEntity can throw UnsupportedEncodingException here, which ends with a
			// null result.
			httpPut.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			// Adding necessary HTTP headers
			httpPut = (HttpPut) addApiHeaders(context, httpPut, null);

			// Sending request to Server
			HttpResponse response = client.execute(httpPut);

			// Read Response
			String jsonString = Utils.convertStreamToString(response.getEntity().getContent());

			hmRecieved = new HashMap();
			JSONObject data = new JSONObject(jsonString);
			hmRecieved.put("MessageInfo", data.getString("MessageInfo"));
			hmRecieved.put("StatusCode", data.getString("StatusCode"));

			JSONObject payload = data.getJSONObject("Payload");
			hmRecieved.put("Updated", payload.getString("Updated"));
			hmRecieved.put("Message", data.getString("Message"));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return hmRecieved;
	}

	/**
	 * Adds the headers all requests share, using an empty string for unset preferences. It returns
	 * the same request object, so callers can cast it back to HttpGet or HttpPut.
	 */
	private static HttpRequestBase addApiHeaders(Context context, HttpRequestBase httpRequest, String deviceIdHeaderKey) 
	{
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

		// Set up headers
		httpRequest.addHeader("ApiKey", sharedPreferences.getString("AppServicesAPIKey", ""));
		httpRequest.addHeader("AppID", sharedPreferences.getString("app_id", ""));
		if (deviceIdHeaderKey != null)
			httpRequest.addHeader(deviceIdHeaderKey, Build.SERIAL);
		httpRequest.addHeader("AppRuntimeAuthKey", sharedPreferences.getString("AppRuntimeAuthKey", ""));

		/**
		 * Adding Culture code to header
		 * */
		Locale locale = Locale.getDefault();
		// Language en with country US gives en-US; a locale without a country gives en- with a
		// trailing dash.
		httpRequest.addHeader("CultureCode", locale.getLanguage() + "-" + locale.getCountry());
		return httpRequest;
	}

}
