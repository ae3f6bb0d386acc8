package com.obretia.nice.viewer;

import com.obretia.pathwayscu.R;

/**
 * String resource ids named by the viewer. No table of the project fixes numbers for these, so
 * each value is the id aapt assigns to the string of the same name.
 */
public final class StringIds {

    /**
     * The text is the key of the push message's data and of the extra that carries it to the
     * main screen.
     */
    public static final int message_txt = R.string.message_txt;

    /**
     * The text is the key of the push message's id, in its data and in the extra.
     */
    public static final int message_id = R.string.message_id;

    /**
     * Read by the ATM locator once Google Play services is found. Its number is fixed by the
     * project's string table (resources.ResourceIds), which owns the string.
     */
    public static final int play_services_available = 0x7f080175;
}
