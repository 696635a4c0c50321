package lib.goaltall.core.base.ui.datepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and optionally hour and minute) picker limited to [start, end]; times are
 * "yyyy-MM-dd HH:mm", and the chosen one goes to the ResultHandler in that format.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private boolean loop = true;
    private boolean specificTime = true;

    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        try {
            start.setTime(sdf.parse(startDate));
            end.setTime(sdf.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    public void showSpecificTime(boolean show) {
        this.specificTime = show;
    }

    /** Opens the picker at the given time (clamped into the range). */
    public void show(String time) {
        Calendar cur = Calendar.getInstance();
        try {
            cur.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (cur.before(start)) cur.setTime(start.getTime());
        if (cur.after(end)) cur.setTime(end.getTime());

        LinearLayout lay = new LinearLayout(context);
        lay.setGravity(Gravity.CENTER);
        year = picker(lay, start.get(Calendar.YEAR), end.get(Calendar.YEAR), cur.get(Calendar.YEAR));
        month = picker(lay, 1, 12, cur.get(Calendar.MONTH) + 1);
        day = picker(lay, 1, cur.getActualMaximum(Calendar.DAY_OF_MONTH), cur.get(Calendar.DAY_OF_MONTH));
        hour = picker(lay, 0, 23, cur.get(Calendar.HOUR_OF_DAY));
        minute = picker(lay, 0, 59, cur.get(Calendar.MINUTE));
        if (!specificTime) {
            lay.removeView(hour);
            lay.removeView(minute);
        }
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        new AlertDialog.Builder(context)
                .setView(lay)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar c = Calendar.getInstance();
                        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                                specificTime ? hour.getValue() : 0, specificTime ? minute.getValue() : 0, 0);
                        if (c.before(start)) c.setTime(start.getTime());
                        if (c.after(end)) c.setTime(end.getTime());
                        handler.handle(sdf.format(c.getTime()));
                    }
                })
                .show();
    }

    private NumberPicker picker(LinearLayout parent, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(loop);
        parent.addView(p);
        return p;
    }
}
