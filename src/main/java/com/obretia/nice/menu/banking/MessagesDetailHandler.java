/*
 * Code 1 from MessageDetailFetchTask makes the handler's thread call
 * MessagesDetail.showMessageDetails. Other codes are ignored, and returning false lets the
 * Handler's own handling run too.
 */
package com.obretia.nice.menu.banking;

import android.os.Handler;
import android.os.Message;

final class MessagesDetailHandler implements Handler.Callback {
    final MessagesDetail detail;

    MessagesDetailHandler(MessagesDetail messagesDetail) {
        this.detail = messagesDetail;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            MessagesDetail.showMessageDetails(this.detail);
        }
        return false;
    }
}
