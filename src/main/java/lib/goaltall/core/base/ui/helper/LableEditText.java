/*
 * Builds a display-only form row in code: a gray label on the left and a darker value filling the
 * rest of the width, aligned right. The label comes from the let_label attribute or from setLabel,
 * and the value is set and read as plain text.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * Read-only form row: a label (attribute let_label) and its value text.
 */
public class LableEditText extends LinearLayout {

    private TextView label;
    private TextView value;

    public LableEditText(Context context) {
        this(context, null);
    }

    public LableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp of padding, converted to pixels.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        label = new TextView(context);
        label.setTextColor(0xFF666666);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value = new TextView(context);
        value.setTextColor(0xFF333333);
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        value.setGravity(Gravity.END);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the value the width left over after the label, so long
        // values stay right-aligned without pushing the label.
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LableEditText);
            // A missing let_label yields null, which leaves the label empty. The TypedArray must
            // be recycled after reading.
            label.setText(ta.getString(R.styleable.LableEditText_let_label));
            ta.recycle();
        }
    }

    /**
     * Replaces the label given in XML.
     */
    public void setLabel(String text) {
        label.setText(text);
    }

    public void setText(String text) {
        value.setText(text);
    }

    /**
     * Returns "" when no value has been set.
     */
    public String getText() {
        return value.getText().toString();
    }
}
