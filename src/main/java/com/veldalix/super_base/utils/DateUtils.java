package com.veldalix.super_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on pattern strings. Month arguments are "yyyy-MM" (a longer date is cut to it).
 */
public class DateUtils {
    public static final String YYYYMM = "yyyy-MM";
    public static final String YYYYMMDD = "yyyy-MM-dd";
    public static final String YYYYMMDDHHMM = "yyyy-MM-dd HH:mm";
    public static final String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";

    /** Now in the given pattern. */
    public static String getFormatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Parses date with pattern and returns its epoch millis as text; "0" when it does not parse. */
    public static String getFormatDate(String date, String pattern) {
        Date d = parse(date, pattern);
        return String.valueOf(d == null ? 0 : d.getTime());
    }

    /** First day of the month of "yyyy-MM" in the pattern; "" when it does not parse. */
    public static String getMonthStartDay(String month, String pattern) {
        Calendar cal = monthCalendar(month);
        if (cal == null) return "";
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(pattern, Locale.CHINA).format(cal.getTime());
    }

    /** Last day of the month of "yyyy-MM" in the pattern; "" when it does not parse. */
    public static String getMonthEndDay(String month, String pattern) {
        Calendar cal = monthCalendar(month);
        if (cal == null) return "";
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(pattern, Locale.CHINA).format(cal.getTime());
    }

    /** "yyyy-MM-01 00:00:00" of the month. */
    public static String getMonthStartDay(String month) {
        String day = getMonthStartDay(month, YYYYMMDD);
        return day.isEmpty() ? day : day + " 00:00:00";
    }

    /** "yyyy-MM-<last> 23:59:59" of the month. */
    public static String getMonthEndDay(String month) {
        String day = getMonthEndDay(month, YYYYMMDD);
        return day.isEmpty() ? day : day + " 23:59:59";
    }

    /** "yyyy-MM-dd" of the first of the last n days: 1 is today, 3 is the day before yesterday. */
    public static String getOldDate(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1 - days);
        return new SimpleDateFormat(YYYYMMDD, Locale.CHINA).format(cal.getTime());
    }

    /** Days from start to end "yyyy-MM-dd", both counted (same day gives 1); 0 if either does not parse. */
    public static int getGapMinutes1(String start, String end) {
        Date s = parse(start, YYYYMMDD);
        Date e = parse(end, YYYYMMDD);
        if (s == null || e == null) return 0;
        return (int) Math.round((e.getTime() - s.getTime()) / (24 * 3600 * 1000d)) + 1;
    }

    private static Calendar monthCalendar(String month) {
        if (month == null || month.length() < 7) return null;
        Date d = parse(month.substring(0, 7), YYYYMM);
        if (d == null) return null;
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return cal;
    }

    private static Date parse(String date, String pattern) {
        if (date == null) return null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
