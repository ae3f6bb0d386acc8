/*
 * Fetches the user's account data on a background thread and leaves it in the Transfers activity.
 * run sends a GET built from bankingData with app, auth, device and API key headers, and passes
 * the response stream to JsonResponseParser. It copies the accounts, account order and member
 * number from a successful Payload into transfers.accountInfo. It then rebuilds transfers.accounts
 * through loadAccounts and finally dismisses the progress dialog that Transfers.onCreate showed
 * before starting this thread.
 */
package com.obretia.nice.menu.banking;

import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import com.obretia.nice.core.JsonResponseParser;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;
import org.json.JSONObject;

final class AccountsLoader implements Runnable {
	final Transfers transfers;
    final ProgressDialog dialog;

    AccountsLoader(Transfers transfers, ProgressDialog dialog) {
        this.transfers = transfers;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        JsonResponseParser jsonResponseParser = new JsonResponseParser();
        InputStream inputStream = null;

        // Network and protocol errors are only printed; inputStream then stays null and is still
        // passed to the parser below.
        try {
			HttpClient httpClient2 = new DefaultHttpClient();

			String mobileAccountEndSuffix = (String) transfers.bankingData
					.get("Accounts_URLExtension");
			// The server URL is joined to "User/" and the extension with no separator added, so a
			// base of B/ and an extension E give B/User/E.
			HttpGet attemptLogin2 = new HttpGet(
					(String) transfers.bankingData
							.get("NitroVirtualCoreServerURL") + "User/"
							+ mobileAccountEndSuffix);
			// Missing app_id or AuthToken preferences are sent as empty header values rather than
			// leaving the header out.
			attemptLogin2.addHeader("AppIdentifier",
					transfers.preferences5.getString("app_id", ""));
			attemptLogin2.addHeader("AuthToken",
					transfers.preferences5.getString(
							"AuthToken", ""));
			attemptLogin2.addHeader("DeviceIdentifier",
					Settings.Secure.getString(
							transfers.getContentResolver(),
							Settings.Secure.ANDROID_ID));
			attemptLogin2
					.addHeader(
							"ApiKey",
							(String) transfers.bankingData
									.get("NitroVirtualCoreAPIKey"));

			HttpResponse httpResponse2 = httpClient2.execute(attemptLogin2);
			inputStream = httpResponse2.getEntity()
					.getContent();
			System.out.println("Accounts: inputStream" + inputStream);

        } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        JSONObject jsonObject = jsonResponseParser.parse(inputStream);

        try {
            // Values are stored only when Message is "Success" and the payload has all three
            // fields. Otherwise accountInfo stays empty and loadAccounts gives no accounts.
            if (jsonObject.has("Message") && jsonObject.get("Message").equals("Success") && jsonObject.has("Payload")) {
                JSONObject payloadObject = jsonObject.getJSONObject("Payload");

                if (payloadObject.has(MessageField.ACCOUNTS.toString()) && payloadObject.has(MessageField.ACCOUNTORDER.toString()) && payloadObject.has(MessageField.MEMEBERNUMBER.toString())) {
                    transfers.accountInfo.put(MessageField.ACCOUNTS.toString(), payloadObject.get(MessageField.ACCOUNTS.toString()));
                    transfers.accountInfo.put(MessageField.ACCOUNTORDER.toString(), payloadObject.get(MessageField.ACCOUNTORDER.toString()));
                    // The member number is stored as a string, while accounts and order keep their
                    // JSON types, which loadAccounts casts to JSONObject and JSONArray.
                    transfers.accountInfo.put(MessageField.MEMEBERNUMBER.toString(), payloadObject.getString(MessageField.MEMEBERNUMBER.toString()));
                }
            }
        } catch (JSONException jsonException) {
        }

		System.out.println("Account: " + jsonObject);
		try {
			// Must run after the copy above, since loadAccounts reads accountInfo; a malformed
			// account entry throws and leaves an empty list instead.
			transfers.accounts = transfers.loadAccounts();
		} catch (JSONException e) {
			transfers.accounts = new ArrayList();
		}
        this.dialog.dismiss();
    }
}
