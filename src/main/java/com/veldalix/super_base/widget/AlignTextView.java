/*
 * Spreads short text evenly across the width of a fixed number of characters by putting
 * horizontally scaled ideographic spaces (U+3000) between characters. This lets labels of
 * different lengths line up at both ends. The setText override runs every text through the
 * six-character version, so callers get the layout just by using this view.
 */
package com.veldalix.super_base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlignTextView extends AppCompatTextView {

    /**
     * The default target width, in character cells, that short strings are stretched to.
     */
    public static final int size = 6;

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * For n characters there are n−1 gaps, and each gap is one full-width space scaled by
     * (size−n)/(n−1). For example, "姓名" with size 6 gives one gap scaled by 4.0, so two characters
     * plus four space widths fill six cells.
     */
    public SpannableStringBuilder justifyString(String mString) {
        SpannableStringBuilder spannable1 = new SpannableStringBuilder();
        if (TextUtils.isEmpty(mString)) {
            return spannable1;
        }
        //按6个字的宽度均匀分布
        char[] chars = mString.toCharArray();

        // Single characters are left as they are because they have no gap to share the space, and
        // strings of size or more characters are appended unchanged.
        if (chars.length < size && chars.length != 1) {
            //需要几个空格来均匀分布
            int number = chars.length - 1;
            float scaleX = (float) (size - chars.length) / number;
            SpannableString spannableStringNormal;
            for (int j = 0; j < chars.length; j++) {
                spannableStringNormal = new SpannableString(chars[j] + "");
                spannable1.append(spannableStringNormal);
                if (j != number) {
                    // 用来加空格
                    SpannableString spannableStringBlank = new SpannableString("\u3000");
                    spannableStringBlank.setSpan(new ScaleXSpan(scaleX), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable1.append(spannableStringBlank);
                }
            }

        } else {
            //如果大于等于6的情况下
            spannable1.append(mString);
        }
        return spannable1;
    }

    /**
     * Same algorithm with a caller-chosen width; the parameter hides the constant of the same
     * name.
     */
    public SpannableStringBuilder justifyString(String mString,int size) {
        SpannableStringBuilder spannable1 = new SpannableStringBuilder();
        if (TextUtils.isEmpty(mString)) {
            return spannable1;
        }
        //按size个字的宽度均匀分布
        char[] chars = mString.toCharArray();

        if (chars.length < size && chars.length != 1) {
            //需要几个空格来均匀分布
            int number = chars.length - 1;
            float scaleX = (float) (size - chars.length) / number;
            SpannableString spannableStringNormal;
            for (int j = 0; j < chars.length; j++) {
                spannableStringNormal = new SpannableString(chars[j] + "");
                spannable1.append(spannableStringNormal);
                if (j != number) {
                    // 用来加空格
                    SpannableString spannableStringBlank = new SpannableString("\u3000");
                    spannableStringBlank.setSpan(new ScaleXSpan(scaleX), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable1.append(spannableStringBlank);
                }
            }

        } else {
            //如果大于等于size的情况下
            spannable1.append(mString);
        }
        return spannable1;
    }

    @Override
    public void setText(CharSequence text,TextView.BufferType type) {
        // Null becomes empty text. Converting to String drops any spans the caller passed in, so
        // only the spacing spans remain.
        SpannableStringBuilder spannableStringBuilder = justifyString(text == null ? null : text.toString());
        super.setText(spannableStringBuilder,type);
    }
}
