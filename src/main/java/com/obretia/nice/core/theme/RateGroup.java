/*
 * Immutable holder for one rate group. The constructor copies the values into final fields, and
 * the getters hand them back with no parsing or defaults. Several getter pairs read one field, so
 * either name gives the same value. The items list is kept as passed, so it is shared with the
 * caller, and a change made through getItems also shows in getRateItems.
 */
package com.obretia.nice.core.theme;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of a rates section's "Groups" list: up to three titled columns with their widths (as
 * percent strings) and the rows. The rates screens read several values under two getter names,
 * which return the same field. ThemeID, DataSource and AdvertisementGroupID are accepted but no
 * screen uses them.
 */
public final class RateGroup implements Serializable {

    /**
     * Fixed, so serialized groups still read back after compatible changes; the RateItem objects
     * held in items must stay Serializable as well.
     */
    private static final long serialVersionUID = 1L;

    private final String metadata;
    private final String title;
    private final String titleFirst;
    private final String titleSecond;
    private final String titleThird;
    private final String columnWidthFirst;
    private final String columnWidthSecond;
    private final String columnWidthThird;
    private final String disclaimerTitle;
    private final String disclaimer;
    private final ArrayList<RateItem> items;

    /**
     * The parameters are not in column order: column3WidthPercent comes fifth, column1Title ninth
     * and column1WidthPercent twelfth, so check calls by position. themeId, dataSource and
     * advertisementGroupId are not stored.
     */
    public RateGroup(String metadata, String rateGroupTitle, String themeId, String dataSource,
                     String column3WidthPercent, String column2Title, String disclaimerTitle,
                     String disclaimerText, String column1Title, String advertisementGroupId,
                     String column2WidthPercent, String column1WidthPercent, String column3Title,
                     ArrayList<RateItem> items) {
        this.metadata = metadata;
        this.title = rateGroupTitle;
        this.titleFirst = column1Title;
        this.titleSecond = column2Title;
        this.titleThird = column3Title;
        this.columnWidthFirst = column1WidthPercent;
        this.columnWidthSecond = column2WidthPercent;
        this.columnWidthThird = column3WidthPercent;
        this.disclaimerTitle = disclaimerTitle;
        this.disclaimer = disclaimerText;
        this.items = items;
    }

    /**
     * The group's JSON as text.
     */
    public String getMetadata() {
        return metadata;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same title as getTitle.
     */
    public String getName() {
        return title;
    }

    public String getTitleFirst() {
        return titleFirst;
    }

    public String getTitleSecond() {
        return titleSecond;
    }

    public String getTitleThird() {
        return titleThird;
    }

    public String getColumnWidthFirst() {
        return columnWidthFirst;
    }

    public String getColumnWidthSecond() {
        return columnWidthSecond;
    }

    public String getColumnWidthThird() {
        return columnWidthThird;
    }

    /**
     * The three getColumnNWidthPercent getters return the same fields as getColumnWidthFirst to
     * getColumnWidthThird.
     */
    public String getColumn1WidthPercent() {
        return columnWidthFirst;
    }

    public String getColumn2WidthPercent() {
        return columnWidthSecond;
    }

    public String getColumn3WidthPercent() {
        return columnWidthThird;
    }

    /**
     * Returns disclaimerTitle.
     */
    public String getFooterTitle() {
        return disclaimerTitle;
    }

    /**
     * The disclaimer text (HTML).
     */
    public String getDisclaimer() {
        return disclaimer;
    }

    public ArrayList<RateItem> getItems() {
        return items;
    }

    /**
     * Returns the same list object as getItems.
     */
    public ArrayList<RateItem> getRateItems() {
        return items;
    }

}
