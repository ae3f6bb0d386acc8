/*
 * Holds a label, a description and a list of items, and can be serialized. The fields start empty
 * rather than null, and the full constructor stores its arguments as given.
 */
package com.obretia.nice.menu.models;

import java.io.Serializable;
import java.util.ArrayList;

public final class LabeledList implements Serializable {
    public String label = "";
    public String description = "";
    public ArrayList items = new ArrayList();

    public LabeledList() {
    }

    public LabeledList(String label, String description, ArrayList items) {
        this.label = label;
        this.description = description;
        this.items = items;
    }
}
