/*
 * Checks the entered pin against the app information service on a background thread and reports
 * the outcome to the login's handler as a message code. A successful, valid answer fills
 * login.languages and stores the app id and pin before sending 2. A rejected status or invalid app
 * sends 3, network failures send -2, and malformed JSON or a missing key sends -1. A null response
 * sends no code at all.
 */
package com.obretia.nice.viewer;

import com.obretia.nice.core.utils.HttpRequest;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LoginRequestRunnable implements Runnable {
	final NiceViewerLogin login;

	LoginRequestRunnable(NiceViewerLogin loginInstance) {
		this.login = loginInstance;
	}

	@Override
	public final void run() {
		HttpRequest request = new HttpRequest();
		// A new list is assigned before the request, so a failed attempt leaves an empty list
		// instead of languages left over from an earlier attempt.
		login.languages = new ArrayList();

		try {
			String response = request
					.getApplicationInformation(
							"https://appserver.example/AppServices/AppInfo",
							login.pin, "YOUR_APP_KEY");
			System.out.println("RESPONSE Login :: " + response);
			if (response != null) {
				JSONObject object = new JSONObject(response);
				String status = object.getString("Message");
				if (status.equalsIgnoreCase("Success")) {

					JSONObject payload = object.getJSONObject("Payload");
					if (payload.getString("AppValid").equalsIgnoreCase("true")) {
						JSONArray langArray = payload
								.getJSONArray("SupportedCultures");
						login.languages.clear();
						// en-US is put first only when the server lists any culture, so two
						// cultures give three entries, while an empty array leaves the list empty
						// and lets code 2 skip the language dialog.
						if (langArray.length() > 0) {
							login.languages.add("en-US");
						}

						for (int i = 0; i < langArray.length(); i++) {
							login.languages.add(langArray.getString(i));
						}
						SharedPreferences defSharedPreferences = PreferenceManager
								.getDefaultSharedPreferences(login
										.getApplicationContext());
						SharedPreferences.Editor preferenceEditor = defSharedPreferences.edit();
						preferenceEditor.putString("app_id",
								payload.getString("AppID"));
						System.out.println("app id::"
								+ payload.getString("AppID"));
						// The pin is saved together with pin_cleared reset to false, and commit
						// writes them synchronously before code 2 is posted.
						preferenceEditor.putString("enter_user_pin", login.pin);
						preferenceEditor.putBoolean("pin_cleared", false);
						preferenceEditor.commit();
						login.handler.sendEmptyMessage(2);
						
					} else {
						login.handler.sendEmptyMessage(3);
						
						
					}
				} else {
					login.handler.sendEmptyMessage(3);

				}
			}
		} catch (ClientProtocolException e1) {
			login.handler.sendEmptyMessage(-2);
			e1.printStackTrace();
		} catch (IOException e1) {
			login.handler.sendEmptyMessage(-2);
			e1.printStackTrace();
		} catch (JSONException e1) {
			login.handler.sendEmptyMessage(-1);
			e1.printStackTrace();
		}
	}
}
