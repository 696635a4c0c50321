/*
 * Value holder for a chart-style entry: a double y, plus an optional icon and an optional attached
 * object. Every constructor that takes y chains through this(y). Any icon or data not passed stays
 * null, and the no-arg form leaves y at 0.
 */
package com.veldalix.superschool.hwmerchant.bean;

import android.graphics.drawable.Drawable;

public class BaseEntryUtil {
    private double y = 0;
    private Object mData = null;
    private Drawable mIcon = null;

    public BaseEntryUtil() {
    }

    public BaseEntryUtil(double y) {
        this.y = y;
    }

    /**
     * Same as the y-only form, with the data attached and the icon left null.
     */
    public BaseEntryUtil(double y, Object data) {
        this(y);
        mData = data;
    }

    public BaseEntryUtil(double y, Drawable icon) {
        this(y);
        mIcon = icon;
    }

    /**
     * Sets all three fields. The icon and data are stored as given, with no copy.
     */
    public BaseEntryUtil(double y, Drawable icon, Object data) {
        this(y);
        mIcon = icon;
        mData = data;
    }

    public double getY() {
        return y;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * Returns additional data.
     */
    public Object getData() {
        return mData;
    }

    /**
     * Sets additional data that this entry represents.
     *
     * @param data
     */
    public void setData(Object data) {
        mData = data;
    }
}
