/*
 * Shows a bottom dialog with two CustomDatePicker.Wheels sets, start and end, that share one
 * allowed range. The constructor parses both bounds, and if either fails to parse or end comes
 * before start, no dialog is built and every later call does nothing. On confirm, the start must
 * not be after the end, and then the handler receives both ends formatted with the current
 * pattern.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.veldalix.superschool.hwmerchant.R;

import java.util.Calendar;

/**
 * 时间段选择: 开始、结束两组滚轮, 范围 [startDate, endDate]("yyyy-MM-dd HH:mm");
 * 确定后回调 "开始至结束", 每端为 "yyyy-MM-dd"(showSpecificTime(true) 时为 "yyyy-MM-dd HH:mm")
 */
public class ChoseDateSlotView {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final boolean canAccess;
    private Dialog dialog;
    private CustomDatePicker.Wheels startWheels;
    private CustomDatePicker.Wheels endWheels;
    private boolean specificTime = false;

    public ChoseDateSlotView(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        Calendar startTime = CustomDatePicker.parse(startDate);
        Calendar endTime = CustomDatePicker.parse(endDate);
        // Equal start and end dates are allowed, because only end strictly before start disables
        // the view.
        this.canAccess = startTime != null && endTime != null && !endTime.before(startTime);
        if (!canAccess) {
            return;
        }
        dialog = CustomDatePicker.createDialog(context, R.layout.dialog_chose_date_slot);
        startWheels = new CustomDatePicker.Wheels(dialog.findViewById(R.id.ll_start_wheels), startTime, endTime);
        // Both wheel sets get the same bounds, so the start-not-after-end rule is checked only in
        // confirm().
        endWheels = new CustomDatePicker.Wheels(dialog.findViewById(R.id.ll_end_wheels), startTime, endTime);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> confirm());
        // Applies the default of false, which hides hour and minute from the start.
        showSpecificTime(specificTime);
    }

    private void confirm() {
        // The comparison uses the full selections, including hidden hour and minute values kept
        // from show(). Equal times pass because after() is strict.
        if (startWheels.getTime().after(endWheels.getTime())) {
            Toast.makeText(context, "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        String pattern = specificTime ? CustomDatePicker.FORMAT : "yyyy-MM-dd";
        if (handler != null) {
            handler.handle(startWheels.format(pattern) + "至" + endWheels.format(pattern));
        }
        dialog.dismiss();
    }

    public void setIsLoop(boolean isLoop) {
        if (canAccess) {
            startWheels.setLoop(isLoop);
            endWheels.setLoop(isLoop);
        }
    }

    /** 是否显示时、分 */
    public void showSpecificTime(boolean show) {
        // The flag is stored even when canAccess is false, but then nothing else happens.
        specificTime = show;
        if (canAccess) {
            startWheels.setColumns(true, true, true, show, show);
            endWheels.setColumns(true, true, true, show, show);
        }
    }

    /** 两端都以 time 为初始选中值弹出 */
    public void show(String time) {
        if (!canAccess) {
            return;
        }
        // An unparsable time keeps the previous selection, which is the range start right after
        // construction. setTime clamps a parsed time into the range.
        Calendar selected = CustomDatePicker.parse(time);
        if (selected != null) {
            startWheels.setTime(selected);
            endWheels.setTime(selected);
        }
        dialog.show();
    }
}
