/*
 * Public holder for one tab's ids, class name, texts, image names, mode strings and flags, all
 * filled in by the constructor. The last five fields also receive copies of other constructor
 * arguments.
 */
package com.obretia.nice.core.theme;

public final class TabInfo {

    public String tabId = null;
    public String tabBaseId = null;
    public String className = null;
    public String tabText = null;
    public String tabTextAlt = null;
    public String tabImage = null;
    public String tabLargeImage = null;
    public String tabSelectedImage = null;
    /**
     * Mode fields default to "off" and tabOrder to "1", but the constructor overwrites each of
     * them with its arguments, null included.
     */
    public String tabTextMode = "off";
    public String tabImageMode = "off";
    public String tabBadgeMode = "off";
    public String tabLayoutMode = "off";
    public String tabExtra = "";
    public String tabOrder = "1";

    /**
     * The constructor has no parameter for visible and always sets it false.
     */
    public boolean visible = false;
    public boolean enabled = false;
    public boolean selectable = false;
    public boolean hidden = false;
    public boolean cached = false;
    public boolean offline = false;
    // The names TabFragmentFactory reads for the slots Parsing fills with the url and settings.
    public String url;
    public boolean allowLandscape, showToolbar, scalePage, hideToolbarPermanently;

    /**
     * url takes tabSelectedImage, and allowLandscape, showToolbar, scalePage and
     * hideToolbarPermanently take enabled, selectable, cached and hidden. Each pair therefore
     * holds the same value right after construction, and the two can diverge later because all
     * fields are public.
     */
    public TabInfo(String tabId, String tabBaseId, String className, String tabText,
                   String tabTextAlt, String tabImage, String tabLargeImage, String tabSelectedImage,
                   boolean enabled, boolean selectable,
                   boolean cached, boolean offline, String tabTextMode,
                   String tabImageMode, String tabBadgeMode, String tabLayoutMode, String tabExtra,
                   String tabOrder, boolean hidden) {
        this.tabId = tabId;
        this.className = className;
        this.tabBaseId = tabBaseId;
        this.tabText = tabText;
        this.tabTextAlt = tabTextAlt;
        this.tabImage = tabImage;
        this.tabLargeImage = tabLargeImage;
        this.tabSelectedImage = tabSelectedImage;
        this.visible = false;
        this.enabled = enabled;
        this.selectable = selectable;
        this.cached = cached;
        this.offline = offline;
        this.tabTextMode = tabTextMode;
        this.tabLayoutMode = tabLayoutMode;
        this.tabBadgeMode = tabBadgeMode;
        this.tabImageMode = tabImageMode;
        this.tabExtra = tabExtra;
        this.tabOrder = tabOrder;
        this.hidden = hidden;
        this.url = tabSelectedImage;
        this.allowLandscape = enabled;
        this.showToolbar = selectable;
        this.scalePage = cached;
        this.hideToolbarPermanently = hidden;
    }

    @Override
    public final String toString() {
        // Lists the ids, class name, both texts and two image names; the modes, flags and mirrored
        // fields are left out.
        return "TabID: " + tabId + " TabBaseID: " + tabBaseId + " ClassName: " + className + " TabText: " + tabText + " TabText: " + tabTextAlt + "TabImage: " + tabImage + "TabLargeImage: " + tabLargeImage;
    }

}
