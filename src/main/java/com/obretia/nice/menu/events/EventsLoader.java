/*
 * Loads upcoming events off the main thread. run reads selectedMainObj from the fragment's
 * arguments and finds that item's entry in the main JSON. It keeps only events whose start is
 * still ahead, orders them by start time, and turns each into a map of strings that replaces the
 * fragment's events list. It posts 0 when the list has entries and -1 otherwise or on any
 * exception, then dismisses the dialog.
 */
package com.obretia.nice.menu.events;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.holoeverywhere.app.ProgressDialog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventsLoader implements Runnable {
    final Events events;
    final ProgressDialog dialog;

    EventsLoader(Events events, ProgressDialog dialog) {
        this.events = events;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        SelectedMainObj selectedMainObj = (SelectedMainObj) events.getArguments().getSerializable("selectedMainObj");

        try {
            JSONObject mainJsonObj = Parsing.getMainJsonObj(events.getActivity());
            // The key joins type and id with an underscore, so type T and id 7 look up "T_7". With
            // no such key nothing is loaded and -1 is sent.
            if (mainJsonObj.has(selectedMainObj.type + "_" + selectedMainObj.id)) {
                JSONObject obj = mainJsonObj.getJSONObject(selectedMainObj.type + "_" + selectedMainObj.id);
                System.out.println("obj::" + obj);
                System.out.println("eventsScreen::" + obj);


                // A missing or non-array "Events" value throws JSONException, which ends in
                // message -1.
                JSONArray jsonarray = obj.getJSONArray("Events");
                JSONObject events_obj;
                long eventTime;
                // upcoming events, sorted by start time
                TreeMap sortedEvents = new TreeMap();
                // For EventStart 5 (seconds), eventTime is 5000 ms and the key is 5000 * 1000 + i,
                // so index 2 gives 5,000,002. The TreeMap orders these long keys ascending, so
                // entries come out by start time and then by array position. Events starting at or
                // before now are skipped.
                for (int i = 0; i < jsonarray.length(); i++) {
                    events_obj = jsonarray.getJSONObject(i);
                    System.out.println("Events_obj:::" + events_obj.toString());
                    // an event is upcoming until it starts
                    eventTime = events_obj.getLong("EventStart") * 1000;
                    // the index breaks ties, so events starting in the same second are all kept
                    if (new Date().getTime() < eventTime)
                        sortedEvents.put(eventTime * 1000 + i, events_obj);
                }
                // The list is cleared just before refilling, so a reload does not append
                // duplicates of an earlier run's entries.
                events.events.clear();
                for (Object o : sortedEvents.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    events_obj = (JSONObject) entry.getValue();
                    // getString throws JSONException for any missing field. That ends the load
                    // with handler message -1, keeping any maps already added.
                    HashMap hashmap = new HashMap();

                    // The two override coordinates are copied only when present. Every other field
                    // is read with getString and so must exist.
                    if (events_obj.has("OverrideLatitude"))
                        hashmap.put("OverrideLatitude", events_obj.getString("OverrideLatitude"));
                    hashmap.put("EventPhone", events_obj.getString("EventPhone"));
                    if (events_obj.has("OverrideLongitude"))
                        hashmap.put("OverrideLongitude", events_obj.getString("OverrideLongitude"));
                    hashmap.put("Longitude", events_obj.getString("Longitude"));
                    hashmap.put("EventType", events_obj.getString("EventType"));
                    hashmap.put("EventID", events_obj.getString("EventID"));
                    hashmap.put("Country", events_obj.getString("Country"));
                    hashmap.put("City", events_obj.getString("City"));
                    hashmap.put("EventDetail", events_obj.getString("EventDetail"));
                    hashmap.put("PostalCode", events_obj.getString("PostalCode"));
                    hashmap.put("Address1", events_obj.getString("Address1"));
                    hashmap.put("Address2", events_obj.getString("Address2"));
                    hashmap.put("State", events_obj.getString("State"));
                    hashmap.put("LocationName", events_obj.getString("LocationName"));
                    hashmap.put("LocationID", events_obj.getString("LocationID"));
                    hashmap.put("EventTitle", events_obj.getString("EventTitle"));
                    hashmap.put("Latitude", events_obj.getString("Latitude"));
                    hashmap.put("EventStart", events_obj.getString("EventStart"));
                    // Android's org.json getString turns numbers and booleans into text, so a JSON
                    // true here becomes "true", the value EventDetailsScreen checks for.
                    hashmap.put("DrivingDirections", events_obj.getString("DrivingDirections"));
                    // metadata holds the event's whole JSON text, which EventDetailsScreen copies
                    // into its metadata field.
                    hashmap.put("metadata", events_obj.toString());

                    events.events.add(hashmap);
                }

                if (events.events.isEmpty()) {
                    events.handler.sendEmptyMessage(-1);
                } else {
                    events.handler.sendEmptyMessage(0);
                }
            } else {
                events.handler.sendEmptyMessage(-1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            events.handler.sendEmptyMessage(-1);
        } catch (IOException e) {
            e.printStackTrace();
            events.handler.sendEmptyMessage(-1);
        } catch (Exception e) {
            e.printStackTrace();
            events.handler.sendEmptyMessage(-1);
        }
        // Runs after the try whether events loaded or an exception was caught, so the dialog
        // closes in both cases.
        dialog.dismiss();
    }
}
