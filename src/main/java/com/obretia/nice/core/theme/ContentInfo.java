/*
 * Public holder for one indexed content entry's title, subtitle and detail text.
 */
package com.obretia.nice.core.theme;

public final class ContentInfo {

    public int index = 0;
    public String title = "";
    public String subtitle = "";
    public String detail = "";

    /**
     * The description argument is stored in detail.
     */
    public ContentInfo(int index, String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = description;
        this.index = index;
    }

}
