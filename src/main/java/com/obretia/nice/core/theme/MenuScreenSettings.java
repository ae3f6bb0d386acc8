/*
 * Static fields only, shared across the process. The private constructor blocks instances, and
 * every value stays null until it is assigned.
 */
package com.obretia.nice.core.theme;

/**
 * Menu screen settings read from the cached manifest by Parsing.getBaseMain. The panel colours
 * are set only for theme style "3".
 */
public final class MenuScreenSettings {

    public static String menuScreenType;
    public static String menuScreenThemeStyle;
    public static String panelForegroundColor;
    public static String panelBackgroundColor;
    public static String panelTextColor;

    private MenuScreenSettings() {
    }

}
