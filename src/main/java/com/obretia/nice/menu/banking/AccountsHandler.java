/*
 * Handler callback that calls Accounts.showAccounts for the held Accounts when a message's what is
 * 1; returning false lets the Handler's own handleMessage still run.
 */
package com.obretia.nice.menu.banking;

import android.os.Handler;
import android.os.Message;

final class AccountsHandler implements Handler.Callback {
    final Accounts accounts;

    AccountsHandler(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            Accounts.showAccounts(this.accounts);
        }

        return false;
    }
}
