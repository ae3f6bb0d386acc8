/*
 * Handles a tap on an account row in the from-account dialog: shows the choice in fromAccountView,
 * then dismisses and clears the shared accountDialog.
 */
package com.obretia.nice.menu.banking;

import android.view.View;

import org.holoeverywhere.widget.TextView;

final class FromAccountClickListener implements View.OnClickListener {
    final Transfers transfers;

    FromAccountClickListener(Transfers transfers) {
        this.transfers = transfers;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = (TextView) view;
        transfers.fromAccountView.setText("Transfer From: " + textView.getText());

        // If the to-account matched the new from-account it is reset, so the two choices cannot
        // stay equal.
        if (textView.getText().equals(transfers.toAccountView.getText().toString().replaceAll("Transfer To: ", ""))) {
            transfers.toAccountView.setText("Transfer To: Select an Account");
        }

        transfers.accountDialog.dismiss();
        transfers.accountDialog = null;
    }
}
