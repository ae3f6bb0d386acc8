/*
 * Loads one deposit's details in the background and shows them on the deposit detail screen.
 * doInBackground calls fetchDeposit, which builds credentials and ids from a login JSON file and
 * default preferences, then sends a GET to the configured service's Deposits endpoint. The parsed
 * JSON, or null on a request or parse failure, reaches onPostExecute on the UI thread. There it
 * fills the text views and decodes the Base64 front and rear check images. The activity's
 * progressDialog is dismissed in all cases, so it must be set before the task runs.
 */
package com.obretia.nice.rdc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;

import com.obretia.nice.core.utils.Utils;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;
import com.obretia.nice.rdc.auth.RdcStatus;
import com.obretia.nice.rdc.http.RDCHttpClient;
import com.obretia.nice.rdc.util.CurrencyFormatter;
import com.obretia.nice.rdc.util.LocalizationKey;

import java.io.IOException;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.preference.PreferenceManager;
import org.holoeverywhere.preference.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <code>DepositDetailLoadTask.java</code> - background task for loading deposit detail data.
 * 
 */
public final class DepositDetailLoadTask extends AsyncTask<Object, Object, Object> {
	/**
	 * Read from the background thread for preferences, intent and transaction id, and written to
	 * on the UI thread after loading.
	 */
	final RDCDepositDetailActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param activity
	 *            the {@link RDCDepositDetailActivity} object.
	 */
	public DepositDetailLoadTask(RDCDepositDetailActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#doInBackground(Params[])
	 */
	@Override
	public final Object doInBackground(Object... params) {
		// Runs off the UI thread; a null result tells onPostExecute that loading failed.
		return fetchDeposit();
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPostExecute(result)
	 */
	@Override
	protected final void onPostExecute(Object result) {
		JSONObject jsonData = (JSONObject) result;

		try {
			// the request failed; nothing to show but the error
			if (jsonData == null) {
				Utils.showAlert(activity, RDCSessionData.config.errorTitle, RdcConstants.SERVER_ERROR_MESSAGE);
				return;
			}

			// getString throws JSONException for a missing key, so fields already set stay filled
			// while the error alert is shown.
			activity.accountNameValue.setText(jsonData.getString("AccountNickName"));
			activity.approvedAmountValue.setText(CurrencyFormatter.formatCurrency(jsonData.getString("ApprovedAmountInCents")));
			activity.enteredAmountValue.setText(CurrencyFormatter.formatCurrency(jsonData.getString("EnteredAmountInCents")));
			activity.checkNumberValue.setText(jsonData.getString("CheckNumber"));
			activity.dateValue.setText(jsonData.getString("SubmittedDate"));
			RdcStatus status = RdcStatus.fromValue(Integer.valueOf(jsonData.getString("Status")));
			// An unknown status code maps to null and shows as empty text rather than failing.
			activity.statusValue.setText(status == null ? "" : status.name());

			byte[] frontBytes = Base64.decode(jsonData.getString(LocalizationKey.ImageFront.name()), Base64.DEFAULT);
			// decodeByteArray returns null for bytes that are not an image, which leaves the view
			// with no bitmap.
			Bitmap frontBitmap = BitmapFactory.decodeByteArray(frontBytes, 0, frontBytes.length);

			activity.frontImage.setImageBitmap(frontBitmap);

			byte[] rearBytes = Base64.decode(jsonData.getString(LocalizationKey.ImageRear.name()), Base64.DEFAULT);
			Bitmap rearBitmap = BitmapFactory.decodeByteArray(rearBytes, 0, rearBytes.length);

			activity.rearImage.setImageBitmap(rearBitmap);
		} catch (JSONException e) {
			e.printStackTrace();
			Utils.showAlert(activity, RDCSessionData.config.errorTitle, RdcConstants.SERVER_ERROR_MESSAGE);
		} finally {
			// Also runs on the early return for null data, so the dialog closes on every path.
			activity.progressDialog.dismiss();
		}
	}

	/**
	 * Fetch deposit data.
	 * 
	 * @return - the {@link JSONObject} data which represents the desired deposit, or null on failure.
	 */
	private JSONObject fetchDeposit() {
		RDCHttpClient httpClient = new RDCHttpClient();
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		HashMap<String, String> params = new HashMap<String, String>();
		// Username and password come from the same rdc/rdcLogin.json under the stored "path"
		// preference.
		String username = RdcParsing.readUserName(sharedPreferences.getString("path", "") + "/rdc/rdcLogin.json");
		String password = RdcParsing.readPassword(sharedPreferences.getString("path", "") + "/rdc/rdcLogin.json");
		String accountId = sharedPreferences.getString("AccountId", "");
		String applicationUserId = sharedPreferences.getString("app_id", "");

		params.put("username", username);
		params.put("password", password);
		params.put("accountId", accountId);
		params.put("applicationId", applicationUserId);

		try {
			// The endpoint is the trimmed service URL plus "Deposits", and the API key comes from
			// the "depositeData" map in the launching intent.
			String response = httpClient.sendGetRequest(RDCSessionData.config.serviceUrl.toString().trim() + "Deposits", activity.transactionId, params, (String) ((HashMap) activity.getIntent().getSerializableExtra("depositeData")).get("MobileDepositNitroServerAPIKey"));

			return new JSONObject(response);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reached after any caught failure; onPostExecute then shows the server error alert.
		return null;
	}
}
