/*
 * Opens pickers that write the chosen value into a TextView and pass the same string to an
 * optional OnCallBack. showPicker refuses empty lists and otherwise hands the data to a
 * WheelDialog. The date, month and time variants each open a CustomDatePicker between a fixed
 * start and the current time, then cut the picker's "date time" result down to the part they need.
 * showTimeDialog1 instead runs forward from today's midnight and only accepts picks that the time
 * comparison rates as later than the moment of choosing.
 */
package com.veldalix.superschool.hwmerchant.utils;

import android.content.Context;
import android.widget.TextView;

import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.super_base.widget.dialog.WheelDialog;
import com.veldalix.superschool.hwmerchant.widget.CustomDatePicker;

import java.util.List;

import lib.goaltall.core.utils.TimeUtils;

public class WheelPickUtils {

    /**
     * 唤起滚轮PICK
     *
     * @param context
     * @param title    标题
     * @param datas    列表数据
     * @param curValue 选中的数据
     * @param call     回调
     */
    public static void showPicker(Context context, String title, List datas, String curValue, BaseDialog.BaseOnBack call) {
        // Null or empty data shows a toast, and no dialog opens.
        if (datas == null || datas.size() == 0) {
            LKToastUtil.showToastShort("暂无数据");
            return;
        }
        WheelDialog wheelDialog = new WheelDialog(context);
        wheelDialog.setTitle(title);
        wheelDialog.setData(datas, curValue);
        wheelDialog.showDialog(call);
    }


    public static void showDateDialog(Context context, TextView timeTxt, OnCallBack onCallBack) {
        //自定义样式的选择框
        CustomDatePicker mDatePicker;
        // now is both the latest selectable value and the initial selection, so the range runs
        // from the fixed start up to the present.
        String now = DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMM);
        // The result is split on the space and only the date part is kept, so "2000-01-01 00:00"
        // gives "2000-01-01".
        mDatePicker = new CustomDatePicker(context, time -> {
            String strs[] = time.split(" ");
            timeTxt.setText(strs[0]);
            if (onCallBack != null) {
                onCallBack.onBack(strs[0]);
            }
        }, "2000-01-01 00:00", now);
        mDatePicker.showYearMonthDay();
        mDatePicker.setIsLoop(false);
        mDatePicker.show(now);
    }

    public static void showMonthDialog(Context context, TextView timeTxt, OnCallBack onCallBack) {
        //自定义样式的选择框
        CustomDatePicker mDatePicker;
        String now = DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMM);
        mDatePicker = new CustomDatePicker(context, time -> {
            String strs[] = time.split(" ");

            String ymd = strs[0];
            // Cutting at the last dash drops the day, so "2000-01-01" becomes "2000-01".
            String period = ymd.substring(0, ymd.lastIndexOf("-"));
            timeTxt.setText(period);
            if (onCallBack != null) {
                onCallBack.onBack(period);
            }
        }, "2000-01-01 00:00", now);
        mDatePicker.showYearMonth();
        mDatePicker.setIsLoop(false);
        mDatePicker.show(now);
    }

    public static void showTimeDialog(Context context, TextView timeTxt, OnCallBack onCallBack) {
        //自定义样式的选择框
        CustomDatePicker mDatePicker;
        String nows = DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMM);
        mDatePicker = new CustomDatePicker(context, time -> {
            String strs[] = time.split(" ");
            // Takes the part after the space, so "2000-01-01 00:00" yields "00:00".
            String times = strs[1];
            timeTxt.setText(times);
            if (onCallBack != null) {
                onCallBack.onBack(times);
            }
        }, "2000-01-01 00:00", nows);
        mDatePicker.showHourMinute();
        mDatePicker.setIsLoop(false);
        mDatePicker.show(nows);
    }

    /**
     * 时间选择器
     *
     * @param context
     * @param timeTxt
     * @param onCallBack
     */
    public static void showTimeDialog1(Context context, TextView timeTxt, OnCallBack onCallBack) {
        //自定义样式的选择框
        CustomDatePicker mDatePicker;
        // The range starts at midnight today rather than at the current minute, so earlier times
        // today can be picked but are then rejected by the check below.
        String nows = DateUtils.getFormatDate(DateUtils.YYYYMMDD) + " 00:00";
        // The latest allowed value is January 1 three years after the current year, with the year
        // read from the first four characters of nows; a start year of 2000 gives "2003-01-01
        // 00:00".
        mDatePicker = new CustomDatePicker(context, time -> {
            //当前时间
            String nowTime = DateUtils.getFormatDate(DateUtils.YYYYMMDDHHMM);

            // A pick is accepted only when comparing it with the time at selection returns a
            // positive value. Otherwise the TextView and callback are left untouched and a toast
            // asks for a later time.
            if (TimeUtils.compare_date_Time(time, nowTime) > 0) {
                timeTxt.setText(time);
                if (onCallBack != null) {
                    onCallBack.onBack(time);
                }
            } else {
                LKToastUtil.showToastLong("建议选择的时间应大于当前时间!");
            }

        }, nows, (Integer.parseInt(nows.substring(0, 4)) + 3) + "-01-01 00:00");
        mDatePicker.showSpecificTime(true);
        mDatePicker.setIsLoop(false);
        mDatePicker.show(nows);
    }


    /**
     * Receives exactly the string that was written into the TextView.
     */
    public interface OnCallBack {
        void onBack(String result);
    }
}
