/*
 * Holds a message row's looked-up views; MessagesListAdapter.getView stores it in the row's tag
 * and reuses it when the row is recycled.
 */
package com.obretia.nice.menu.banking;

import android.widget.LinearLayout;

import org.holoeverywhere.widget.TextView;

final class MessageViewHolder {
    final MessagesListAdapter adapter;
    TextView dateLine;
    LinearLayout messageList;
    TextView subjectLine;

    MessageViewHolder(MessagesListAdapter messagesListAdapter) {
        this.adapter = messagesListAdapter;
    }

}
