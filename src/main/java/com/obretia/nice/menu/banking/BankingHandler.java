/*
 * Dispatches Banking screen messages on the handler's thread. Code 0 shows labels and the top
 * image. Code 1 puts both data maps into the fragment arguments and shows CheckPassword. Code 2
 * shows an error alert titled from loginData. Returning false lets Handler's own handleMessage run
 * as well.
 */
package com.obretia.nice.menu.banking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

final class BankingHandler implements Handler.Callback {
	final Banking banking;

	BankingHandler(Banking banking) {
		this.banking = banking;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 0) {
			// the configuration has been loaded
			Banking.showLabels(banking);
			Banking.showTopImage(banking);
		} else if (msg.what == 1) {
			System.out.println("replace fragment");
			Bundle args = banking.getArguments();
			args.putSerializable("banking_data", banking.bankingData);
			args.putSerializable("loginScreenData", banking.loginData);
			banking.showFragment(new CheckPassword(), args);
		} else if (msg.what == 2) {
			Utils.showAlert(banking.getActivity(),
					(String) banking.loginData.get("Alert_Error"),
					"Unsuccessful status code");
		}

		return false;
	}

}
