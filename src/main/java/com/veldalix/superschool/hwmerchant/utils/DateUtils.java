/*
 * Converts between millisecond timestamps, formatted date strings and second counts, using a set
 * of static formatters shared by every call. Most string parsing goes through the yyyy-MM-dd
 * HH:mm:ss formatter, and on empty or unparseable input that path yields 0 rather than throwing.
 * The month helpers parse yyyy-MM and rebuild first-day or last-day strings, and compare orders
 * two values by timestamp.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * These formatters use the default time zone, except HHMMSS, which getFormatDateHs switches to
     * GMT and which then stays in GMT for later calls.
     */
    private static SimpleDateFormat YYYYMMDDHHMMSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat YYYYMMDDHHMM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat YYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat YYYYMM = new SimpleDateFormat("yyyy-MM");
    private static SimpleDateFormat HHMMSS = new SimpleDateFormat("HH:mm:ss");
    private static SimpleDateFormat MMSS = new SimpleDateFormat("mm:ss");


    public static String getFormatDateYm() {
        return getFormatDateYm(new Date().getTime());
    }

    public static String getFormatDateYym() {
        return getFormatDateYym(new Date().getTime());
    }

    /**
     * Returns today as yyyy-MM-dd by way of getFormatDateYd.
     */
    public static String getFormatDateYMD() {
        return getFormatDateYd(new Date().getTime());
    }

    /**
     * Returns 0 for an empty or unparseable string, so callers cannot tell bad input apart from
     * epoch zero. Parsing reads from the start of the text and can stop before its end.
     */
    public static long getFormatDateYsByLong(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return YYYYMMDDHHMMSS.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getFormatDateYs() {
        return getFormatDateYs(new Date().getTime());
    }

    public static String getFormatDateYm(long time) {
        return YYYYMMDDHHMM.format(new Date(time));
    }

    public static String getFormatDateYym(long time) {
        return YYYYMM.format(new Date(time));
    }

    public static String getFormatDateMs(long time) {
        return MMSS.format(new Date(time));
    }

    public static String getFormatDateYs(long time) {
        return YYYYMMDDHHMMSS.format(new Date(time));
    }

    /**
     * Treats time as a duration in milliseconds. With GMT, 3,723,000 ms prints "01:02:03". Because
     * HH is hour of day, durations of 24 hours or more wrap around.
     */
    public static String getFormatDateHs(long time) {
        HHMMSS.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return HHMMSS.format(Long.valueOf(time));
    }

    public static String getFormatDateYd(long time) {
        return YYYYMMDD.format(new Date(time));
    }

    /**
     * True when date1 is not later than date2. An unparseable string becomes 0 and so counts as
     * the earliest time.
     */
    public static boolean compare(String date1, String date2) {
        return compare(getFormatDateYsByLong(date1), getFormatDateYsByLong(date2));

    }


    /**
     * Adds day days to the current moment and keeps the time of day. -1 gives this time yesterday,
     * and 1 gives this time tomorrow.
     */
    public static String getBeforeDay(int day) {//1,2,3...
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.add(Calendar.DATE, day);
        Date dd = ca.getTime();
        return getFormatDateYs(dd.getTime());
    }


    /**
     * Gives the time of day of the string as unpadded H:M:S, so 09:05:07 prints "9:5:7". If
     * parsing fails, dateTime keeps its initial value, the current moment.
     */
    public static String getHour(String str) {
        if (TextUtils.isEmpty(str)) return "00:00:00";
        Date dateTime = new Date();
        try {
            dateTime = YYYYMMDDHHMMSS.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateTime);
        return getHour(cal.get(Calendar.HOUR_OF_DAY) * 3600L + cal.get(Calendar.MINUTE) * 60L + cal.get(Calendar.SECOND));
    }


    /**
     * Uses the absolute difference, so the order of the two arguments does not matter. A value
     * that cannot be parsed counts as 0.
     */
    public static String getHour(String begin, String over) {
        long time = getFormatDateYsByLong(begin);
        long overD = getFormatDateYsByLong(over);
        // 毫秒差转为秒
        return getHourByZh(Math.abs(overD - time) / 1000);

    }

    /**
     * Splits a number of seconds into hours, minutes and seconds. For 3725: 3725/3600 = 1 hour,
     * 125/60 = 2 minutes, 125%60 = 5 seconds, giving 1时2分5秒.
     */
    public static String getHourByZh(long time) {//秒
        int shi = (int) (time / 3600);

        int fen = (int) (time % 3600 / 60);

        int miao = (int) (time % 3600 % 60);

        String result = shi + "时" + fen + "分" + miao + "秒";
        return result;
    }

    /**
     * Uses the same split as getHourByZh but joins the parts with colons and no padding, so 3725
     * gives "1:2:5".
     */
    public static String getHour(long time) {//秒
        int shi = (int) (time / 3600);

        int fen = (int) (time % 3600 / 60);

        int miao = (int) (time % 3600 % 60);

        String result = shi + ":" + fen + ":" + miao;
        return result;
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        // Calendar.MONTH is zero-based, so January returns 0 and December returns 11.
        return calendar.get(Calendar.MONTH);//获取月份
    }

    /**
     * Parsing only yyyy-MM gives midnight on day one, so the result ends in 00:00:00. Returns ""
     * when parsing fails.
     */
    public static String getMonthStartDay(String str) {
        String result = "";
        try {
            Date date = YYYYMM.parse(str);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.DATE, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
            result = YYYYMMDDHHMMSS.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getMonthEndDay(String str) {
        String result = "";
        try {
            Date date = YYYYMM.parse(str);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // getActualMaximum takes month length and leap years into account, so February gives
            // 28 or 29.
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            result = YYYYMMDD.format(cal.getTime());
            // The time is appended as text rather than set on the calendar, so the last second of
            // the day is always shown.
            result += (" 23:59:59");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as getMonthEndDay but ends the string at minutes: 23:59 instead of 23:59:59.
     */
    public static String getMonthEndDayNoSecend(String str) {
        String result = "";
        try {
            Date date = YYYYMM.parse(str);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            result = YYYYMMDD.format(cal.getTime());
            result += " 23:59";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static boolean compare(long date1, long date2) {//true ,date前早

        // Equal times also return true.
        return date1 <= date2;

    }


}
