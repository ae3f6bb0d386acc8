/*
 * Holds one item record and also acts as a Comparator that orders items by sortValue, ascending.
 * compare reads no other field and casts both arguments to SortableItem, so any other type throws
 * ClassCastException.
 */
package com.obretia.nice.menu.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public final class SortableItem implements Serializable, Comparator {
    public String title = "";
    public String subtitle = "";
    public String category = "";
    public String details = "";
    public String imageUrl = "";
    public String link = "";
    public String code = "";
    public String label = "";

    public double minimumAmount = 0.0D;
    public double maximumAmount = 0.0D;

    public boolean selected = false;

    public ArrayList children = new ArrayList();
    public ArrayList extras = new ArrayList();

    public double sortValue = 0.0D;
    public String tag = "";

    @Override
    public final int compare(Object lhs, Object rhs) {
        SortableItem left = (SortableItem) lhs;
        SortableItem right = (SortableItem) rhs;
        // For example, sortValues 2.5 and 1.0 give 1, and equal values give 0. With NaN both tests
        // fail, so the result is 0.
        return left.sortValue > right.sortValue ? 1 : left.sortValue < right.sortValue ? -1 : 0;
    }
}
