/*
 * Shows a bottom dialog of five NumberPicker columns, built by the nested Wheels, that keeps a
 * selection inside [start, end]. The constructor parses the bounds with parse(), and invalid or
 * reversed bounds leave the picker inert. show() clamps the initial value into range, and confirm
 * passes the selection to the handler. Inside Wheels, every wheel change rebuilds a Calendar from
 * all five columns, clamps it, stores it in the shared selected field, and refresh() recomputes
 * each column's range from the years down to the minutes. ChoseDateSlotView reuses parse,
 * createDialog and Wheels.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.veldalix.superschool.hwmerchant.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹出的日期时间滚轮, 可选范围 [startDate, endDate]("yyyy-MM-dd HH:mm");
 * 确定后回调 "yyyy-MM-dd HH:mm", 隐藏的列保持 show() 给出的值
 */
public class CustomDatePicker {

    /**
     * This is the first pattern parse() tries and the format of every confirmed result.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final ResultHandler handler;
    private final Calendar startTime;
    private final Calendar endTime;
    private final boolean canAccess;
    private Dialog dialog;
    private Wheels wheels;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        this.startTime = parse(startDate);
        this.endTime = parse(endDate);
        // Equal bounds are accepted; only an end strictly before the start disables the picker.
        this.canAccess = startTime != null && endTime != null && !endTime.before(startTime);
        if (!canAccess) {
            return;
        }
        dialog = createDialog(context, R.layout.dialog_custom_date_picker);
        // The Wheels constructor selects the range start until show() sets another value.
        wheels = new Wheels(dialog.findViewById(R.id.ll_date_wheels), startTime, endTime);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> {
            if (handler != null) {
                // The result always uses the full format, even when columns are hidden.
                handler.handle(wheels.format(FORMAT));
            }
            dialog.dismiss();
        });
    }

    /** 是否显示时、分 */
    public void showSpecificTime(boolean show) {
        if (canAccess) {
            wheels.setColumns(true, true, true, show, show);
        }
    }

    public void showYearMonthDay() {
        showSpecificTime(false);
    }

    public void showYearMonth() {
        if (canAccess) {
            // The day column is hidden here, but its current value still appears in the result.
            wheels.setColumns(true, true, false, false, false);
        }
    }

    public void showHourMinute() {
        if (canAccess) {
            wheels.setColumns(false, false, false, true, true);
        }
    }

    /** 是否循环滚动 */
    public void setIsLoop(boolean isLoop) {
        if (canAccess) {
            wheels.setLoop(isLoop);
        }
    }

    /** 以 time 为初始选中值弹出; 超出范围时取最近的边界 */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        Calendar selected = parse(time);
        // A null or unparsable time falls back to the range start.
        wheels.setTime(selected != null ? selected : startTime);
        dialog.show();
    }

    static Calendar parse(String time) {
        if (time == null) {
            return null;
        }
        // The full pattern is tried first. A date-only string makes it fail and then parses with
        // the second pattern, which gives midnight. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over instead of failing.
        for (String pattern : new String[]{FORMAT, "yyyy-MM-dd"}) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()));
                return calendar;
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    static Dialog createDialog(Context context, int layoutId) {
        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background and bottom gravity let the layout's own background show
            // at the screen bottom, at full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * 年/月/日/时/分 五列滚轮(layout_date_wheels), 各列范围随选中值和 [start, end] 联动
     */
    static class Wheels implements NumberPicker.OnValueChangeListener {

        private final NumberPicker year, month, day, hour, minute;
        private final Calendar start, end;
        /**
         * This is the shared selected value. setTime writes it, refresh reads it, and getTime and
         * format expose it.
         */
        private final Calendar selected = Calendar.getInstance();
        /**
         * Wrapping is on until setLoop(false).
         */
        private boolean loop = true;

        Wheels(View root, Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            year = init(root, R.id.np_year, "%d年");
            month = init(root, R.id.np_month, "%02d月");
            day = init(root, R.id.np_day, "%02d日");
            hour = init(root, R.id.np_hour, "%02d时");
            minute = init(root, R.id.np_minute, "%02d分");
            // Starting from the range start gives refresh() a value that is already in bounds.
            setTime(start);
        }

        private NumberPicker init(View root, int id, final String format) {
            NumberPicker picker = root.findViewById(id);
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // values change only by scrolling.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The column suffix is added only for display; for example, month value 3 shows as
            // "03月".
            picker.setFormatter(value -> String.format(Locale.CHINA, format, value));
            picker.setOnValueChangedListener(this);
            return picker;
        }

        void setColumns(boolean y, boolean m, boolean d, boolean h, boolean mi) {
            year.setVisibility(y ? View.VISIBLE : View.GONE);
            month.setVisibility(m ? View.VISIBLE : View.GONE);
            day.setVisibility(d ? View.VISIBLE : View.GONE);
            hour.setVisibility(h ? View.VISIBLE : View.GONE);
            minute.setVisibility(mi ? View.VISIBLE : View.GONE);
        }

        void setLoop(boolean loop) {
            this.loop = loop;
            refresh();
        }

        void setTime(Calendar time) {
            // Out-of-range times are clamped to the nearest bound. Only the millisecond value is
            // copied, so the caller's Calendar is never kept or changed.
            Calendar value = time.before(start) ? start : time.after(end) ? end : time;
            selected.setTimeInMillis(value.getTimeInMillis());
            // Seconds and milliseconds are zeroed, so selections compare at minute precision.
            selected.set(Calendar.SECOND, 0);
            selected.set(Calendar.MILLISECOND, 0);
            refresh();
        }

        Calendar getTime() {
            // This returns the live internal Calendar, so callers must only read it.
            return selected;
        }

        String format(String pattern) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(selected.getTime());
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            Calendar calendar = Calendar.getInstance();
            // clear() and day 1 give a clean month from which the real month length is read before
            // the day is applied.
            calendar.clear();
            calendar.set(year.getValue(), month.getValue() - 1, 1, hour.getValue(), minute.getValue());
            // The day is capped to the month length. For example, day 31 with the month changed to
            // February in a non-leap year becomes 28.
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
            // setTime clamps the rebuilt value to the bounds, and its refresh() then re-ranges
            // every column.
            setTime(calendar);
        }

        private void refresh() {
            int y = selected.get(Calendar.YEAR);
            int m = selected.get(Calendar.MONTH) + 1;
            int d = selected.get(Calendar.DAY_OF_MONTH);
            int h = selected.get(Calendar.HOUR_OF_DAY);
            int mi = selected.get(Calendar.MINUTE);
            setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y);
            // Each column is narrowed only while all higher columns sit exactly on a bound. For
            // example, with start 10:30 on the 15th of some month, the day minimum is 15 only in
            // that start month, and the hour minimum is 10 only on that day.
            boolean atStart = y == start.get(Calendar.YEAR);
            boolean atEnd = y == end.get(Calendar.YEAR);
            setRange(month, atStart ? start.get(Calendar.MONTH) + 1 : 1, atEnd ? end.get(Calendar.MONTH) + 1 : 12, m);
            atStart = atStart && m == start.get(Calendar.MONTH) + 1;
            atEnd = atEnd && m == end.get(Calendar.MONTH) + 1;
            setRange(day, atStart ? start.get(Calendar.DAY_OF_MONTH) : 1,
                    atEnd ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), d);
            atStart = atStart && d == start.get(Calendar.DAY_OF_MONTH);
            atEnd = atEnd && d == end.get(Calendar.DAY_OF_MONTH);
            setRange(hour, atStart ? start.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, h);
            atStart = atStart && h == start.get(Calendar.HOUR_OF_DAY);
            atEnd = atEnd && h == end.get(Calendar.HOUR_OF_DAY);
            setRange(minute, atStart ? start.get(Calendar.MINUTE) : 0, atEnd ? end.get(Calendar.MINUTE) : 59, mi);
        }

        private void setRange(NumberPicker picker, int min, int max, int value) {
            // When the new minimum is above the old maximum, the maximum is raised first, so min
            // never exceeds max between the two calls. For example, an old range of 1 to 15
            // changing to 20 to 31 sets 31 first.
            if (min > picker.getMaxValue()) {
                picker.setMaxValue(max);
                picker.setMinValue(min);
            } else {
                picker.setMinValue(min);
                picker.setMaxValue(max);
            }
            picker.setValue(value);
            // Wrapping is reapplied after every range change so it follows the current loop
            // setting.
            picker.setWrapSelectorWheel(loop);
        }
    }
}
