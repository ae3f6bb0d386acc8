/*
 * Serializable pairing of a name with a list of items, stored by reference; serialization fails if
 * any element is not serializable.
 */
package com.obretia.nice.core.theme;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemGroup implements Serializable {

    private String name = "";
    private ArrayList items;

    public ItemGroup(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

}
