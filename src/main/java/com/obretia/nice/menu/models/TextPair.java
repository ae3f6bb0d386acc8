/*
 * Holds a pair of strings. DaySchedule reads first and second as the "kk:mm" start and end of an
 * opening range.
 */
package com.obretia.nice.menu.models;

import java.io.Serializable;

public final class TextPair implements Serializable {
    public String first = "";
    public String second = "";

    public TextPair() {
    }

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
