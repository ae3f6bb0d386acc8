/*
 * Handles a tap on an account row in the to-account dialog: writes "Transfer To: " plus the row's
 * text into toAccountView, then dismisses accountDialog and sets it to null.
 */
package com.obretia.nice.menu.banking;

import android.view.View;

import org.holoeverywhere.widget.TextView;

final class ToAccountClickListener implements View.OnClickListener {
    final Transfers transfers;

    ToAccountClickListener(Transfers transfers) {
        this.transfers = transfers;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = (TextView) view;
        transfers.toAccountView.setText("Transfer To: " + textView.getText());
        transfers.accountDialog.dismiss();
        transfers.accountDialog = null;
    }
}
