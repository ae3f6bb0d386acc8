/*
 * Builds the location list for one main-menu entry and hands it to the Locations fragment. run
 * finds the entry's JSON object by a key made from the selected object in the fragment's
 * arguments. It turns each element of the entry's Locations array into a SortableItem with
 * contacts and opening hours, and replaces the fragment's shared locations list with them. If
 * OrderByGPS is set, LocationsUiUpdater posts Locations.connectOrShowList to the UI thread;
 * otherwise message 0 goes to the fragment's handler.
 */
package com.obretia.nice.menu.locations;

import android.app.ProgressDialog;

import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.menu.models.LabeledList;
import com.obretia.nice.menu.models.SortableItem;
import com.obretia.nice.menu.models.TextTriple;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on a worker thread. It reads the selected entry's locations from the main menu JSON into
 * locations.locations, signals the fragment, then dismisses the dialog.
 */
final class LocationsLoader implements Runnable {
    final Locations locations;
    final ProgressDialog dialog;

    LocationsLoader(Locations locations, ProgressDialog progressdialog) {
        this.locations = locations;
        dialog = progressdialog;
    }

    @Override
    public final void run() {
        boolean orderByGPS = false;
        try {
            JSONObject menuObj = Parsing.getMainJsonObj(locations.getActivity());
            // The arguments must hold the selected object under "selectedMainObj". If they don't,
            // the exception falls to the catch blocks below, and no signal is sent.
            SelectedMainObj selectedObj = (SelectedMainObj) locations.getArguments().getSerializable("selectedMainObj");
            // The lookup key is the ActionHandler, then "_", then the InstanceID. For example, "x" and
            // "y" give "x_y".
            String title = (new StringBuilder()).append(selectedObj.actionHandler).append("_").append(selectedObj.instanceId).toString();
            // A missing key from here on throws JSONException and skips the signal at the end.
            // That covers the entry, Locations, OrderByGPS, or a location's Hours or
            // BuildingContacts.
            JSONObject corpObj = menuObj.getJSONObject(title);
            System.out.println((new StringBuilder()).append("location obj::").append(corpObj).toString());
            JSONArray locationsArr = corpObj.getJSONArray("Locations");
            orderByGPS = corpObj.getBoolean("OrderByGPS");
            // The list is cleared only after the entry, its array and its flag were read. A
            // failure up to here leaves the previous list intact; a failure inside the loop leaves
            // a partly filled list.
            locations.locations.clear();
            for (int i = 0; i < locationsArr.length(); i++) {
                // Scratch map for one location, holding the text of Latitude, Longitude and
                // LocationName for the JSON text built below. An absent key reads back as null,
                // which StringBuilder appends as the word null.
                HashMap itemProperties = new HashMap();
                SortableItem sI = new SortableItem();
                JSONObject locationObj = locationsArr.getJSONObject(i);
                if (locationObj.has("Country")) {
                    // SortableItem slots carry location data: title Country, subtitle City,
                    // category the image file, details PostalCode, imageUrl LocationName, link
                    // State, label Address2, code Address1, minimumAmount and maximumAmount the
                    // coordinates, selected DrivingDirections.
                    sI.title = locationObj.getString("Country");
                }
                if (locationObj.has("City")) {
                    sI.subtitle = locationObj.getString("City");
                }
                // isNull is true for a missing key and for a JSON null, so category is always set,
                // to "" when there is no image. The has checks on other fields are also true for a
                // key set to JSON null.
                if (!locationObj.isNull("LocationImageFile")) {
                    sI.category = locationObj.getString("LocationImageFile");
                } else {
                    itemProperties.put("LocationImageFile", "");
                    sI.category = "";
                }
                if (locationObj.has("PostalCode")) {
                    sI.details = locationObj.getString("PostalCode");
                }
                if (locationObj.has("LocationName")) {
                    sI.imageUrl = locationObj.getString("LocationName");
                    itemProperties.put("LocationName", sI.imageUrl);
                }
                if (locationObj.has("State")) {
                    sI.link = locationObj.getString("State");
                }
                if (locationObj.has("Address2")) {
                    sI.label = locationObj.getString("Address2");
                }
                if (locationObj.has("Address1")) {
                    sI.code = locationObj.getString("Address1");
                }
                if (locationObj.has("Latitude")) {
                    // The coordinate is read twice: as a double for the item, and as text for the
                    // Lat-Long string. getDouble throws if the value is not numeric.
                    sI.minimumAmount = locationObj.getDouble("Latitude");
                    itemProperties.put("Latitude", locationObj.getString("Latitude"));
                }
                if (locationObj.has("Longitude")) {
                    sI.maximumAmount = locationObj.getDouble("Longitude");
                    itemProperties.put("Longitude", locationObj.getString("Longitude"));
                }
                if (locationObj.has("DrivingDirections")) {
                    sI.selected = locationObj.getBoolean("DrivingDirections");
                }
                JSONArray hours = locationObj.getJSONArray("Hours");
                JSONArray buildingContacts = locationObj.getJSONArray("BuildingContacts");
                ArrayList contacts = new ArrayList();
                for (int j = 0; j < buildingContacts.length(); j++) {
                    JSONObject contactObj = buildingContacts.getJSONObject(j);
                    TextTriple triple = new TextTriple();
                    // Each contact becomes a TextTriple with DisplayName first, PhoneNumber second
                    // and EmailAddress third. A null or absent field stays unset, and the contact
                    // is still added.
                    if (!contactObj.isNull("PhoneNumber")) {
                        triple.second = contactObj.getString("PhoneNumber");
                    }
                    if (!contactObj.isNull("EmailAddress")) {
                        triple.third = contactObj.getString("EmailAddress");
                    }
                    if (!contactObj.isNull("DisplayName")) {
                        triple.first = contactObj.getString("DisplayName");
                    }
                    contacts.add(triple);
                }
                sI.children = contacts;
                ArrayList businessHours = new ArrayList();
                for (int k = 0; k < hours.length(); k++) {
                    String label;
                    String link;
                    ArrayList hoursList = new ArrayList();
                    JSONObject hoursObj = hours.getJSONObject(k);
                    label = hoursObj.getString("Name");
                    // JSON text with the week's hours (Monday to Sunday) and the location
                    link = (new StringBuilder()).append(
                            (new StringBuilder()).append(
                                    (new StringBuilder()).append(
                                            (new StringBuilder()).append(
                                                    (new StringBuilder()).append(
                                                            (new StringBuilder()).append(
                                                                    (new StringBuilder()).append("{\"Hours\":[\"")
                                                                            .append(Locations.parseHours(hoursList, "Monday", hoursObj, "")).toString())
                                                                    .append(Locations.parseHours(hoursList, "Tuesday", hoursObj, ",")).toString())
                                                    .append(Locations.parseHours(hoursList, "Wednesday", hoursObj, ",")).toString())
                                            .append(Locations.parseHours(hoursList, "Thursday", hoursObj, ",")).toString())
                                    .append(Locations.parseHours(hoursList, "Friday", hoursObj, ",")).toString())
                            .append(Locations.parseHours(hoursList, "Saturday", hoursObj, ","))
                            .append(Locations.parseHours(hoursList, "Sunday", hoursObj, ",")).toString())
                            .append("]")
                            .append(",").append("\"Lat-Long\":\"").append((String) itemProperties.get("Latitude")).append(",")
                            .append((String) itemProperties.get("Longitude")).append("\"").append(",")
                            .append("\"Location\":\"").append((String) itemProperties.get("LocationName")).append("\"").append("}")
                            .toString();
                    // The nested builders above are evaluated innermost first, so parseHours runs
                    // for Monday through Sunday in that order. Monday gets an empty separator and
                    // each later day a comma, and any entries it adds to hoursList keep that
                    // order.
                    LabeledList lL = new LabeledList(label, link, hoursList);
                    businessHours.add(lL);
                }
                sI.extras = businessHours;
                // The tag repeats the Lat-Long and Location part of the hours text. For example,
                // Latitude 1.5, Longitude 2 and LocationName A give
                // {"Lat-Long":"1.5,2","Location":"A"}.
                sI.tag = (new StringBuilder()).append("{")
                        .append("\"Lat-Long\":\"").append((String) itemProperties.get("Latitude")).append(",").append((String) itemProperties.get("Longitude")).append("\"").append(",")
                        .append("\"Location\":\"").append((String) itemProperties.get("LocationName")).append("\"").append("}")
                        .toString();
                locations.locations.add(sI);
            }
            if (orderByGPS) {
                locations.getActivity().runOnUiThread(new LocationsUiUpdater(this));
            } else {
                locations.handler.sendEmptyMessage(0);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the dialog closes both on success and after any caught
        // failure, even when no signal was sent.
        dialog.dismiss();
    }
}
