/*
 * Sizes a view to the system status bar height, keeping the width given by the parent's measure
 * pass.
 */
package com.veldalix.super_base.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class StatusBar extends View {
    public StatusBar(Context context) {
        this(context,null);
    }

    public StatusBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getIdentifier returns 0 when the platform has no such dimension, so the height stays 0
        // and the view collapses.
        int statusId = getResources().getIdentifier("status_bar_height","dimen","android");
        int statusHeight = 0;
        if(statusId>0){
            statusHeight = getResources().getDimensionPixelSize(statusId); //状态栏高度
        }
        // Runs after super.onMeasure so getMeasuredWidth holds the width chosen from
        // widthMeasureSpec; only the height is replaced.
        setMeasuredDimension(getMeasuredWidth(),statusHeight);
    }
}
