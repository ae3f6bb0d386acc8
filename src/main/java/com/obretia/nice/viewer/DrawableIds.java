package com.obretia.nice.viewer;

import com.obretia.pathwayscu.R;

/**
 * Drawable resource ids named by the viewer. No table of the project fixes numbers for drawables,
 * so each value is the id aapt assigns to the drawable of the same name.
 */
public final class DrawableIds {

    /**
     * Application icon; also the small icon of push notifications.
     */
    public static final int ic_launcher = R.drawable.ic_launcher;

    /**
     * Drawer indicator in the main screen's action bar.
     */
    public static final int menu_icon = R.drawable.menu_icon;

    /**
     * Edge shadow of the sliding menu. Not the layout of the same name.
     */
    public static final int shadow = R.drawable.shadow;

    /**
     * Divider between the sliding menu's rows.
     */
    public static final int xline = R.drawable.xline;
}
