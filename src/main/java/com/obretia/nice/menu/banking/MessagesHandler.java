/*
 * Code 1 from MessagesFetchTask makes the handler's thread call Messages.showMessages. Other codes
 * are ignored, and returning false passes the message on to the Handler.
 */
package com.obretia.nice.menu.banking;

import android.os.Handler;
import android.os.Message;

final class MessagesHandler implements Handler.Callback {
    final Messages messages;

    MessagesHandler(Messages messages2) {
        this.messages = messages2;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            Messages.showMessages(this.messages);
        }
        return false;
    }
}
