/*
 * Applies the loader's result codes on the handler's thread. Code 0 attaches an adapter over the
 * loaded list, and -1 hides the list and shows the no-events text. Other codes do nothing, and
 * returning false lets the Handler's own handleMessage run too.
 */
package com.obretia.nice.menu.events;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class EventsHandlerCallback implements Handler.Callback {
    final Events events;

    EventsHandlerCallback(Events events) {
        this.events = events;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            events.listView.setAdapter(new EventListAdapter(events.getActivity(), events.events, events.theme));
        } else if (msg.what == -1) {
            events.listView.setVisibility(View.GONE);
            events.noEventsView.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
