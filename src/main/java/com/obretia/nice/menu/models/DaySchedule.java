package com.obretia.nice.menu.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

    /**
     * Whether one of this day's "kk:mm" ranges holds the current time, to the minute: the start is
     * included and the end excluded, so 09:30-17:00 is open from 9:30 through 16:59. A range that
     * ends at or before its start (24:00) runs to the end of the day.
     */
    public final boolean isOpenNow() {
        Calendar now = Calendar.getInstance();
        int time = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        SimpleDateFormat format = new SimpleDateFormat("kk:mm");
        for (int i = 0; i < entries.size(); i++) {
            try {
                int begin = minuteOfDay(format.parse(((TextPair) entries.get(i)).first));
                int end = minuteOfDay(format.parse(((TextPair) entries.get(i)).second));
                if (end <= begin) {
                    end += 24 * 60;
                }
                if (time >= begin && time < end) {
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static int minuteOfDay(Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
