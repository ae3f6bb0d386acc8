/*
 * Background job that turns the typed amount into a plain decimal string and sends it with the
 * selected account through the fragment's requestLogin. The response map goes to the handler as
 * message 0, and a protocol, I/O or JSON failure goes as -1.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Message;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;
import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONException;

final class DepositTask implements Runnable {
	final RDCDepositFragment fragment;
	final ProgressDialog dialog;

	DepositTask(RDCDepositFragment fragment, ProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		try {
			String amount = this.fragment.amountEdit.getText().toString();
			// The typed digits are the cents whatever the currency format, so "$1,234.50" and
			// "1.234,50 €" both become "1234.50".
			amount = new BigDecimal(amount.replaceAll("[^\\d]", "")).movePointLeft(2).toPlainString();

			HashMap<String, String> params = this.fragment.requestLogin(this.fragment.selectedAccount, amount);
			Message msg = new Message();
			msg.obj = params;
			msg.what = 0;

			this.fragment.handler.sendMessage(msg);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			this.fragment.handler.sendEmptyMessage(-1);
		} catch (IOException e) {
			e.printStackTrace();
			this.fragment.handler.sendEmptyMessage(-1);
		} catch (JSONException e) {
			e.printStackTrace();
			this.fragment.handler.sendEmptyMessage(-1);
		}

		// Runs after success and after each caught failure; a field with no digits makes new
		// BigDecimal("") throw NumberFormatException, which is not caught here, so this line is
		// skipped.
		this.dialog.dismiss();
	}
}
