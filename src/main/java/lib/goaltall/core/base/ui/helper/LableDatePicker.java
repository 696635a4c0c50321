/*
 * Builds a horizontal form row in code from a gray label and a right-aligned value. A tap anywhere
 * on the row opens the platform date picker, and the chosen day is written back into the value.
 * setText and getText read and write the value directly, so a date can be shown without the
 * picker.
 */
package lib.goaltall.core.base.ui.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import lib.goaltall.core.R;

/**
 * Form row with a label (attribute ldp_label) and a date; a tap opens a date picker and the
 * chosen day is shown as "yyyy-MM-dd".
 */
public class LableDatePicker extends LinearLayout {

    private TextView label;
    private TextView value;

    public LableDatePicker(Context context) {
        this(context, null);
    }

    public LableDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp of padding on every side, converted to pixels. At density 3 this is 36.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        label = new TextView(context);
        label.setTextColor(0xFF666666);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value = new TextView(context);
        value.setTextColor(0xFF333333);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value.setGravity(Gravity.END);
        // The hint shows only while the value is empty. getText then returns "", never the hint.
        value.setHint("请选择");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the value all the width the label leaves, so its END
        // gravity pushes the text to the right edge.
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LableDatePicker);
            // Without ldp_label, getString gives null and the label stays blank. The TypedArray
            // must be recycled after reading.
            label.setText(ta.getString(R.styleable.LableDatePicker_ldp_label));
            ta.recycle();
        }
        // The listener is on the whole row, so a tap on the label also opens the picker.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
    }

    private void pick() {
        // The dialog always opens on today, not on the date already shown.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, hence the +1: month 0 is written as "01". The
                // fixed locale keeps ASCII digits and zero padding whatever the device language.
                value.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setText(String text) {
        value.setText(text);
    }

    /**
     * Returns whatever the value shows, whether it came from the picker or from setText, and does
     * not check the format.
     */
    public String getText() {
        return value.getText().toString();
    }
}
