package com.obretia.nice.menu.banking;

import android.widget.LinearLayout;

import org.holoeverywhere.widget.TextView;

/**
 * Caches one row's views for MessagesListAdapter and is stored as that row's tag.
 */
final class MessageViewHolder {
    final MessagesListAdapter adapter;
    TextView dateLine;
    LinearLayout messageList;
    TextView subjectLine;

    private MessageViewHolder(MessagesListAdapter messagesListAdapter) {
        this.adapter = messagesListAdapter;
    }

    /**
     * The byte argument is ignored; this constructor only exposes the private one to the adapter.
     */
    MessageViewHolder(MessagesListAdapter messagesListAdapter, byte b) {
        this(messagesListAdapter);
    }
}
