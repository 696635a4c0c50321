/*
 * Shows a label on the left, a text on the right and a divider line below, all taken from an
 * inflated layout. In XML use, styled attributes set both texts, their colors, a bold label and
 * whether the line is hidden. Later calls can change the texts and show or hide the line.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;

/**
 * @ 类描述： 左标签右文字
 */
public class LabeTextView extends LinearLayout {
    /**
     * Set before initView, which returns early and leaves every child view null when it is
     * missing. The null checks in the setters cover that case.
     */
    private Context mContext;

    private TextView tv_llt_lable;
    private TextView tv_llt_text;
    private View v_llt_line;

    private String title;
    private String rightTitle;


    /**
     * No attributes are read here, so the layout keeps its own texts and colors.
     */
    public LabeTextView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public LabeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initView();
        // Runs after initView because it writes into the inflated child views.
        initAttr(attrs, 0);
    }

    public LabeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated with no parent, so the layout root's own layout parameters are ignored and
        // addView gives it default ones.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_text, null);
        tv_llt_lable = (TextView) view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = (TextView) view.findViewById(R.id.tv_llt_text);
        v_llt_line = (View) view.findViewById(R.id.v_llt_line);
        this.addView(view);
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {

        // Values are read by index in the LableTexStudent styleable: 5 is the label, 7 the right
        // text, 6 and 9 their colors, 10 the type and 4 the hide-line flag.
        final TypedArray typeArr = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = typeArr.getString(5);
        rightTitle = typeArr.getString(7);

        // When unset, the label falls back to color_666666 and the text to color_333333.
        int title_color = typeArr.getColor(6, ContextCompat.getColor(mContext, R.color.color_666666));
        int right_color = typeArr.getColor(9, ContextCompat.getColor(mContext, R.color.color_333333));
        final String type = typeArr.getString(10);
        final boolean isHidden = typeArr.getBoolean(4, false);

        if (v_llt_line != null) {
            if (isHidden) {
                v_llt_line.setVisibility(GONE);
            } else {
                v_llt_line.setVisibility(VISIBLE);
            }
        }

        // Empty texts are skipped so the layout's own text stays.
        if (tv_llt_lable != null && !TextUtils.isEmpty(title)) {
            tv_llt_lable.setText(title);
        }

        if (tv_llt_text != null && !TextUtils.isEmpty(rightTitle)) {
            tv_llt_text.setText(rightTitle);
        }

        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(title_color);
            // Only the exact value "bold" makes the label bold. Any other type leaves the typeface
            // alone.
            if (TextUtils.equals("bold", type)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }

        }
        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(right_color);
        }

        typeArr.recycle();
    }

    /**
     * Null or empty input is ignored, so this cannot clear the text.
     */
    public void setRightText(String rightTitle) {
        if (tv_llt_text != null && !TextUtils.isEmpty(rightTitle)) {
            tv_llt_text.setText(rightTitle);
        }
    }

    public void setLeftText(String leftTitle) {
        if (tv_llt_lable != null && !TextUtils.isEmpty(leftTitle)) {
            tv_llt_lable.setText(leftTitle);
        }
    }

    public void inVisibleLine() {
        if (v_llt_line != null) {
            v_llt_line.setVisibility(GONE);
        }
    }

    public void visibleLine() {
        if (v_llt_line != null) {
            v_llt_line.setVisibility(VISIBLE);
        }
    }


}
