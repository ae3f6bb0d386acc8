package com.obretia.nice.menu.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public final class DaySchedule implements Serializable {
    public String dayName = "";
    public ArrayList entries = new ArrayList();

    public DaySchedule() {
    }

    public DaySchedule(String dayName, ArrayList entries) {
        this.dayName = dayName;
        this.entries = entries;
    }

    /**
     * Maps a day name to its Calendar constant, ignoring case; e.g. "friday" gives Calendar.FRIDAY
     * (6). Any name not matched, including the default empty one, gives SUNDAY.
     */
    public final int dayNumber() {
        return dayName.equalsIgnoreCase("Monday") ? Calendar.MONDAY :
               dayName.equalsIgnoreCase("Tuesday") ? Calendar.TUESDAY :
               dayName.equalsIgnoreCase("Wednesday") ? Calendar.WEDNESDAY :
               dayName.equalsIgnoreCase("Thursday") ? Calendar.THURSDAY :
               dayName.equalsIgnoreCase("Friday") ? Calendar.FRIDAY :
               dayName.equalsIgnoreCase("Saturday") ? Calendar.SATURDAY :
               Calendar.SUNDAY;
    }
}
