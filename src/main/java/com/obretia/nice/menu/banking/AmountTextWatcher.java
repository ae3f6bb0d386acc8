/*
 * Keeps the amount field formatted as currency, with entry filling from the cents upward: each
 * edit strips the text to its digits, divides by 100 and writes it back in the default locale's
 * currency format.
 */
package com.obretia.nice.menu.banking;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.NumberFormat;

final class AmountTextWatcher implements TextWatcher {
    final Transfers transfers;
    private String text;

    AmountTextWatcher(Transfers transfers) {
        this.transfers = transfers;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Detaching first stops the setText below from firing this watcher again in a loop.
        this.transfers.amountField.removeTextChangedListener(this);
        this.text = this.transfers.amountField.getText().toString();
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        this.text = Transfers.stripCurrency(this.text, currencyFormat.getCurrency().getSymbol());
        // With a dollar locale, typing 4 after "$1.23" gives "1234", so 12.34 and "$12.34"; an
        // emptied field shows the formatted zero.
        double transformed = this.text.length() == 0 ? 0.0 : Double.parseDouble(this.text) / 100.0;
        this.transfers.amountField.setText(currencyFormat.format(transformed));
        this.transfers.amountField.addTextChangedListener(this);
        this.transfers.amountField.setSelection(this.transfers.amountField.getText().length());
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
