/*
 * Shows the outcome of a transfer on the Transfers activity: what 0 gives a fixed error alert, and
 * what 1 gives an alert built from the three-string list that buildTransferMessage creates.
 */
package com.obretia.nice.menu.banking;

import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

import java.util.ArrayList;

final class TransferResultHandler implements Handler.Callback {
    final Transfers transfers;

    TransferResultHandler(Transfers transfers) {
        this.transfers = transfers;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 0) {
            Utils.showAlert(this.transfers, "Error", "Something went wrong while completing the transfer. Please login and try again");
        } else if (message.what == 1) {
            ArrayList obj = (ArrayList) message.obj;
            // The title is "Transfer " plus the heading and the body holds the detail and
            // reference; the activity, a DialogInterface.OnClickListener that finishes itself, is
            // passed as well.
            Utils.showAlert(this.transfers, "Transfer " + (String) obj.get(0), (String) obj.get(1) + "\n\nReference #:" + (String) obj.get(2), this.transfers);
        }

        return false;
    }
}
