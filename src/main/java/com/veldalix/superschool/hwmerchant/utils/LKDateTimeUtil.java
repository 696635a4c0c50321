/*
 * Formats timestamps and date strings into several fixed patterns, builds a new SimpleDateFormat
 * on every call, and converts strings back to milliseconds. getTime turns a timestamp into
 * relative wording, such as just now, minutes or hours ago, today, yesterday, the day before, or a
 * plain date, measured against the end of the current day. The other methods shift dates by whole
 * days, count calendar days between two dates, and map period codes to unit words.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LKDateTimeUtil {

    private static final String  DATE_TIME = "yyyy-MM-dd";

    private static final String  DATE_TIME0 = "yyyy-MM-dd HH:mm";


    private static final String  DATE_TIME1 = "MM-dd";

    private static final String  DATE_TIME_MILL = "yyyy-MM-dd HH:mm:ss";

    private static final String  DATE_TIME_MILL_HOUR_MIN_MILL = "HH:mm:ss";


    private static final String  DATE_TIME_HOUR = "HH:mm";

    private static final String  DATE_CALENDAR = "yyyyMMdd";


    /**
     * The quoted T is matched as a literal letter between the date and the time.
     */
    private static final String  T_HOUR = "yyyy-MM-dd'T'HH:mm:ss";

    private static final String  DATE_TIME_MONTH = "MM-dd HH:mm:ss";
    /**
     * 根据时间戳获取格式化后的显示时间
     * @param timeMillis 时间戳
     * @return 示例格式：今天 18:00、前天 12:00、yyyy-MM-dd
     */
    public static String getTime(long timeMillis){

        Calendar curCal = Calendar.getInstance();
        // A zero timestamp returns 刚刚 before any calculation is done.
        if(timeMillis == 0){
            return "刚刚";
        }
        curCal.setTime(new Date(timeMillis));

        // otherCal is moved to 23:59:59.999 today, local time, so that whole-day counts line up
        // with calendar days.
        Calendar otherCal = new GregorianCalendar();
        long cur = System.currentTimeMillis();
        otherCal.setTime(new Date(cur));
        otherCal.set(Calendar.HOUR_OF_DAY, 23);
        otherCal.set(Calendar.MINUTE, 59);
        otherCal.set(Calendar.SECOND, 59);
        otherCal.set(Calendar.MILLISECOND, 999);
        // Counts whole days from the timestamp to the end of today, truncating any remainder. For
        // a timestamp at 10:00 yesterday, the gap is 1 day 13:59:59.999, so diffDay is 1.
        long diffDay = (otherCal.getTimeInMillis() - timeMillis) / (1000 * 3600 * 24);

        String timeStr = getStrTime(timeMillis, "HH:mm");
        // Times more than two calendar days back, and times after the end of today, fall back to
        // yyyy-MM-dd.
        if (diffDay > 2 || diffDay < 0 || timeMillis > otherCal.getTimeInMillis()){//前天之前或未来时间
            timeStr = getStrTime(timeMillis, "yyyy-MM-dd");

        } else {
            if (diffDay > 1) {//前天
                timeStr = "前天 " + getStrTime(timeMillis, "HH:mm");

            } else if (diffDay > 0){//昨天
                timeStr = "昨天 " + getStrTime(timeMillis, "HH:mm");

            } else {//当天
                timeStr = getStrTime(timeMillis, "yyyy年MM月dd日 HH:mm");
                // sc is the number of seconds elapsed. A time earlier than 2 hours ago shows 今天
                // HH:mm, a time 61 seconds to 2 hours ago shows hours or minutes ago, and anything
                // else today, including a time later today, shows 刚刚.
                long sc = (cur - timeMillis)/1000;
                if(sc > 60*60*2){
                    timeStr = "今天 " + getStrTime(timeMillis, "HH:mm");
                }else if(sc > 60){
                    timeStr = getHoursMin(sc) +"前";
                }else{
                    timeStr = "刚刚";
                }
            }
        }

        return timeStr;
    }

    /**
     * Returns whole hours if there is at least one, otherwise whole minutes. So 5400 gives 1小时 and
     * 150 gives 2分钟, and 0 gives "".
     */
    private static String getHoursMin(long stamp){
        int time = (int)stamp;
        String timeStr = "";

        int hour = time/ 3600;//总小时数
        if(hour > 0){
            return hour+"小时";
        }
        int minute = time% 3600;
        if(minute > 0){
            return minute/ 60+"分钟";
        }
        return timeStr;

    }

    public static String formatDateTime(long time){
        return formatDateTime(time, DATE_TIME);
    }

    public static String formatDateTime0(long time){
        return formatDateTime(time, DATE_TIME0);
    }

    //01-12
    public static String formatDateTimeMonth(long time){
        return formatDateTime(time, DATE_TIME1);
    }
    //16:01
    public static String formatDateTimeHour(long time){
        return formatDateTime(time, DATE_TIME_HOUR);
    }

    public static String formatDateTimeHMM(long time){
        return formatDateTime(time, DATE_TIME_MILL_HOUR_MIN_MILL);
    }
    /**
     * Uses the default locale and time zone.
     */
    public static String formatDateTime(long time, String format) {
        Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    public static String formatDateTimeMill(long time) {
        Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_MILL);
        return df.format(date);
    }

    public static String formatDateTimeMMSS(long time) {
        Date date = new Date(time);
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_MONTH, new Locale(""));
        return df.format(date);
    }

    /**
     * 当前时间
     * @return
     */
    public static String getCurrentDateTime() {
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_MILL);
        return formatter.format(currentTime);
    }
    public static String getCalendarTime() {
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_CALENDAR);
        return formatter.format(currentTime);
    }

    /**
     * 格式化 16:18
     * @param startTime 原时间时分
     * @return 格式化时间
     * @throws ParseException 抛出异常
     */
    public static String formatTime(String startTime) throws ParseException {
        // Parses a value such as ...T16:18:00 and outputs only hours and minutes, "16:18". Throws
        // ParseException if the text does not match.
        SimpleDateFormat sdf = new SimpleDateFormat(T_HOUR);
        Date s = sdf.parse(startTime);
        sdf = new SimpleDateFormat(DATE_TIME_HOUR);
        return sdf.format(s);
    }

    /**
     * 时间转时间戳
     * @param strTime 时间时分
     * @return 时间戳
     * @throws ParseException 抛出异常
     */
    public static long getTimeMill(String strTime) throws ParseException {

        // Expects yyyy-MM-dd HH:mm:ss and passes on any ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_MILL);
        Date s = sdf.parse(strTime);
        return s.getTime();
    }

    /**
     * 时间转时间戳
     * @param strTime 时间时分
     * @return 时间戳
     */
    @SuppressLint("SimpleDateFormat")
    public static long getTimeModel(String strTime, String mode){
        SimpleDateFormat sdf = new SimpleDateFormat(mode);
        Date s = null;
        try {
            s = sdf.parse(strTime);
        } catch (ParseException e) {
            // The checked ParseException is wrapped, so callers see an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        return s.getTime();
    }

    /**
     * 时间戳转指定格式
     */
    @SuppressLint("SimpleDateFormat")
    public  static String  getStrTime(Long cc_time, String s) {
        SimpleDateFormat formatter = new SimpleDateFormat(s);
        return formatter.format(new Date(cc_time));
    }

    /**
     * 根据 DATE_TIME pattem格式化的String 日期 前一天，后一天
     * @param date
     * @param flag 通过num判断第几天,短接口传递时间的第几天，比如taday错误
     * @return
     */
    public static String preNextDay(String date, String flag, String pattem, int num){
        // A flag of "pre" always moves back exactly one day and ignores num. Any other flag adds
        // num days. Both dates are printed to standard output.
        SimpleDateFormat sdf = new SimpleDateFormat(pattem); // 格式化对象
        // stringToCalendar falls back to the current moment when parsing fails, so unparseable
        // input is shifted from today.
        Calendar calendar = LKDateTimeUtil.stringToCalendar(date, pattem);
        System.out.println("当前日期:" + sdf.format(calendar.getTime()));
        if ("pre".equals(flag)){
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, num);
        }
        String months = sdf.format(calendar.getTime());
        System.out.println("增加一天后日期:" + months);
        return months;
    }

    /**
     * 指定格式String转Calendar
     * @param s
     * @return
     */
    public static Calendar stringToCalendar(String s, String pattem){
        // c starts as the current moment and is returned unchanged if parsing fails.
        Calendar c = Calendar.getInstance();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattem);
            Date d = sdf.parse(s);
            c = Calendar.getInstance();
            c.setTime(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    /**
     获取相距的天数
     @param dbTime 主要是原数据
     @param nowTime 今天
     @return 如果等于0,证明今天有日程 ,如果等于1,也证明今天有日程,注意差值相比dbTime要大的差值
     */
    public static int getTimeDistance(Date dbTime, Date nowTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dbTime);
        Calendar now = Calendar.getInstance();
        now.setTime(nowTime);

        long current = calendar.getTime().getTime();

        long after = now.getTime().getTime();
        // days counts full 24-hour periods from dbTime to nowTime. The steps below add 1 when a
        // partial day still crosses a date boundary.
        int days = (int) ((after - current) / (1000 * 60 * 60 * 24));
        now.add(Calendar.DATE, -days);
        // Steps now back by days + 1. If that lands on dbTime's day of month, the leftover hours
        // crossed midnight. For dbTime at D 10:00 and nowTime at D+3 08:00, days is 2, stepping
        // back lands on day D, and the result is 3.
        now.add(Calendar.DATE,-1);

        int day = calendar.get(Calendar.DATE);
        int day2 = now.get(Calendar.DATE);

        return day==day2?days+1:days;
    }

    /**
     * Codes 1 to 5 map to day, week, month, quarter and year words. Any other code returns "".
     */
    public static String getPeriodName(int period){
        String name = "";
        switch (period){
            case 1:
                name = "天";
                break;
            case 2:
                name = "周";
                break;
            case 3:
                name = "个月";
                break;
            case 4:
                name = "个季度";
                break;
            case 5:
                name = "年";
                break;
        }
        return name;
    }

}
