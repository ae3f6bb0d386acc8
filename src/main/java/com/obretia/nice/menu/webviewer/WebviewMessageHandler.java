/*
 * Handler callback that reruns the fragment's showContent when a message's what is 0. Returning
 * false lets the Handler's own handleMessage run as well.
 */
package com.obretia.nice.menu.webviewer;

import android.os.Handler;
import android.os.Message;

final class WebviewMessageHandler implements Handler.Callback {
    final NiCEWebview webview;

    WebviewMessageHandler(NiCEWebview webview) {
        this.webview = webview;
    }

    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            this.webview.showContent();
        }
        return false;
    }
}
