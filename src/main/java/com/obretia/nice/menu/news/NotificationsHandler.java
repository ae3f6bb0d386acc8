/*
 * Runs on the handler's thread, first dismissing any visible progress dialog, then acting on the
 * code. -1 shows the empty view, and 0 shows the list or, if it is empty, the empty view. 1 starts
 * a delete, and 2 reloads when selectedItem is non-null. Anything else, such as -11 or 2 with a
 * null reply, shows the network alert.
 */
package com.obretia.nice.menu.news;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class NotificationsHandler implements Handler.Callback {
    final Notifications notifications;

    NotificationsHandler(Notifications notifications) {
        this.notifications = notifications;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (notifications.progressDialog != null && notifications.progressDialog.isShowing()) {
            notifications.progressDialog.dismiss();
        }

        if (msg.what == -1) {
            notifications.emptyView.setVisibility(View.VISIBLE);
            notifications.listView.setVisibility(View.GONE);
        } else if (msg.what == 0) {
            if (notifications.notifications.isEmpty()) {
                notifications.emptyView.setVisibility(View.VISIBLE);
                notifications.listView.setVisibility(View.GONE);
            } else {
                Notifications.showNotifications(notifications);
            }
        } else if (msg.what == 1) {
            Notifications.startDelete(notifications);
        } else if (msg.what == 2 && notifications.selectedItem != null) {
            notifications.loadNotifications();
        } else {
            notifications.alertMessages.showNetworkAlert();
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
