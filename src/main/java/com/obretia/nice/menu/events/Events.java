/*
 * Lists upcoming events in a fragment. onCreateView inflates and colors the layout, shows a
 * loading dialog and starts an EventsLoader on a new thread. The loader fills events and posts a
 * code to handler, whose EventsHandlerCallback either attaches the list adapter or shows the
 * no-events text. Tapping a row opens EventDetailsScreen for that event.
 */
package com.obretia.nice.menu.events;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.obretia.nice.core.BaseFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

public class Events extends BaseFragment implements AdapterView.OnItemClickListener {
    private static final SimpleDateFormat DATE_KEY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    ListView listView;
    TextView noEventsView;
    ArrayList events = new ArrayList();
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so
     * messages sent from the loader thread are handled there.
     */
    Handler handler = new Handler(new EventsHandlerCallback(this));
    private View rootView;

    /**
     * Takes seconds since the epoch as a decimal string, so "1500" gives 1,500,000 ms. Non-digit
     * text throws NumberFormatException.
     */
    public static Date parseEventTime(String time) {
        long millis = Long.parseLong(time) * 1000;
        return new Date(millis);
    }

    @Override
    public final boolean handleBackPress() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        screenName = "events";
        rootView = inflater.inflate(LayoutIds.events, null);
        listView = (ListView) rootView.findViewById(ViewIds.lstfragment);
        noEventsView = (TextView) rootView.findViewById(ViewIds.tvEventsNoEvents);

        listView.setBackgroundColor(Color.parseColor(theme.backgroundColor));
        rootView.findViewById(ViewIds.llMain).setBackgroundColor(Color.parseColor(theme.backgroundColor));

        ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", "Loading...");
        Thread locationThread = new Thread(
                new EventsLoader(this, progressDialog));
        locationThread.start();

        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // The selected map is sent as "selectedHashmap", and the fragment's arguments are copied
        // along with it.
        startActivity(new Intent(getActivity(), EventDetailsScreen.class).putExtra("selectedHashmap", (Serializable) events.get(position)).putExtras(getArguments()));
    }

}
