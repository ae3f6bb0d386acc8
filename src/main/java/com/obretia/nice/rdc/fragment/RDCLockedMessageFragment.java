/*
 * Shows the reason remote deposit is locked, picked from the lockReason argument. For
 * "DeviceRooted" the text is read from cachedManifest.json under the stored path preference; for
 * "BeyondRadius" it comes from the session configuration; any other reason leaves the layout's own
 * text.
 */
package com.obretia.nice.rdc.fragment;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obretia.nice.rdc.LayoutResources;
import com.obretia.nice.rdc.ViewIds;
import com.obretia.nice.rdc.auth.RDCSessionData;
import com.obretia.nice.rdc.auth.RdcParsing;

import org.holoeverywhere.LayoutInflater;

public class RDCLockedMessageFragment extends RDCBaseFragment {

    private LinearLayout rootLayout;
    private TextView messageText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Assigned before the base onCreateView runs, so the base call sees this screen's name.
        screenName = "rdc_device_rooted_screen";
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(LayoutResources.rdc_device_rooted_screen, container, false);
        rootLayout = (LinearLayout) v.findViewById(ViewIds.layoutRDCDeviceRooted);
        messageText = (TextView) v.findViewById(ViewIds.txtRDCDeviceRooted);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Bundle args = getArguments();
        // The argument bundle and its lockReason entry must exist, or this call throws. The match
        // is trimmed and ignores case, so " deviceRooted " still selects the first branch.
        if (args.getString("lockReason").toString().trim()
                .equalsIgnoreCase("DeviceRooted")) {
            messageText.setText(RdcParsing.readJailBreakMessage(preferences
                    .getString("path", "") + "/cachedManifest.json"));
        } else if (args.getString("lockReason").toString().trim()
                .equalsIgnoreCase("BeyondRadius")) {
            messageText.setText(RDCSessionData.config.beyondRadiusMessage);
        }
        getActivity().setTitle("RDC");
        return v;
    }
}
