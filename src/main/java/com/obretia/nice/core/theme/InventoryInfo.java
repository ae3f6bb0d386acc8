/*
 * Holds six inventory strings, filled in parameter order by the constructor; which fields a screen
 * reads depends on type.
 */
package com.obretia.nice.core.theme;

/**
 * The cached manifest's "inventory" settings. Type "2" uses the four addresses, type "4" the
 * provider theme; every field is "Fail" when none was read.
 */
public final class InventoryInfo {

    public String type;
    public String newUrl;
    public String usedUrl;
    public String tabletNewUrl;
    public String tabletPreOwnedUrl;
    public String providerTheme;

    /**
     * All the parameters are Strings, so only the callers keep the order newUrl, usedUrl,
     * tabletNewUrl, tabletPreOwnedUrl.
     */
    public InventoryInfo(String type, String newUrl, String usedUrl, String tabletNewUrl,
                         String tabletPreOwnedUrl, String providerTheme) {
        this.type = type;
        this.newUrl = newUrl;
        this.usedUrl = usedUrl;
        this.tabletNewUrl = tabletNewUrl;
        this.tabletPreOwnedUrl = tabletPreOwnedUrl;
        this.providerTheme = providerTheme;
    }

}
