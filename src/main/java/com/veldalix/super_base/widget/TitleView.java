package com.veldalix.super_base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title bar of lib.goaltall.core (same ps_* attributes), with the few extra setters the app uses.
 */
public class TitleView extends lib.goaltall.core.widget.TitleView {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addRightText(String text, OnClickListener listener) {
        addRightListener(text, listener);
    }

    /** Replaces the back arrow image (only when the bar was built with a back button). */
    public void setBackRes(int resId) {
        if (backLayout != null && backLayout.getChildCount() > 0) {
            backLayout.getChildAt(0).setBackgroundResource(resId);
        }
    }

    public void setTitleColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }
}
