package com.yang.detective.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Server times: match start/end as "yyyy-MM-dd HH:mm:ss", daily windows as "HH:mm".
 */
public class DateUtil {

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" time; null when it does not parse.
     */
    public static Date str2Date(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whether the current time of day lies in the daily window [startTime, endTime), both
     * "HH:mm". False when either does not parse.
     */
    public static boolean dateMiddleTime(String startTime, String endTime) {
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = minuteOfDay(startTime);
        int end = minuteOfDay(endTime);
        return start >= 0 && end >= 0 && nowMinutes >= start && nowMinutes < end;
    }

    private static int minuteOfDay(String time) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("HH:mm", Locale.CHINA).parse(time));
            return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        } catch (ParseException e) {
            return -1;
        }
    }
}
