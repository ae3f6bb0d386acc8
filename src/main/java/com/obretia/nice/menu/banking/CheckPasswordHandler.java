/*
 * Turns PasswordSubmitTask's codes into UI actions. Code 1 opens BankingQuestion with pendingData
 * stored under "question". Code -1 alerts with the server text carried in msg.obj.
 */
package com.obretia.nice.menu.banking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obretia.nice.core.utils.Utils;

final class CheckPasswordHandler implements Handler.Callback {
    final CheckPassword password;

    CheckPasswordHandler(CheckPassword password2) {
        this.password = password2;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            Bundle args = this.password.getArguments();
            // The key is put into the fragment's current arguments Bundle, which is passed on
            // unchanged otherwise.
            args.putSerializable("question", this.password.pendingData);
            this.password.showFragment(new BankingQuestion(), args);
        } else if (msg.what == -1) {
            Utils.showAlert(this.password.getActivity(), (String) this.password.loginScreenData.get("Alert_Error"), (String) msg.obj);
        }
        return false;
    }
}
