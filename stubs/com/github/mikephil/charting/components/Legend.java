// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend): legend entries, placement
// and spacing; calculateDimensions works out the space the legend needs.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendEntry[] mEntries = new LegendEntry[]{};
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private LegendForm mShape = LegendForm.SQUARE;
    /**
     * Form size and the spacings are kept in pixels here, so the getters return pixels; the
     * library stores dp and converts when measuring and drawing.
     */
    private float mFormSize = Utils.convertDpToPixel(8f);
    private float mXEntrySpace = Utils.convertDpToPixel(6f);
    private float mYEntrySpace = 0f;
    private float mFormToTextSpace = Utils.convertDpToPixel(5f);
    public float mNeededWidth = 0f;
    public float mNeededHeight = 0f;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setEntries(List<LegendEntry> entries) {
        mEntries = entries.toArray(new LegendEntry[entries.size()]);
    }

    public LegendEntry[] getEntries() {
        return mEntries;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = Utils.convertDpToPixel(space);
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = Utils.convertDpToPixel(space);
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    /** Width of one entry: form, gap and label. */
    public float getEntryWidth(Paint labelpaint, LegendEntry e) {
        float w = 0f;
        if (e.form != LegendForm.NONE) {
            w += Float.isNaN(e.formSize) ? mFormSize : Utils.convertDpToPixel(e.formSize);
            if (e.label != null) {
                w += mFormToTextSpace;
            }
        }
        return w + Utils.calcTextWidth(labelpaint, e.label);
    }

    /**
     * The viewPortHandler is ignored, so entries always sit on one line or one column; the library
     * wraps horizontal entries to a share of the content width and also records line sizes.
     */
    public void calculateDimensions(Paint labelpaint, ViewPortHandler viewPortHandler) {
        float lineHeight = Math.max(Utils.getLineHeight(labelpaint), mFormSize);
        int n = mEntries.length;
        if (mOrientation == LegendOrientation.VERTICAL) {
            float maxWidth = 0f;
            for (LegendEntry e : mEntries) {
                maxWidth = Math.max(maxWidth, getEntryWidth(labelpaint, e));
            }
            mNeededWidth = maxWidth;
            mNeededHeight = n == 0 ? 0f : n * lineHeight + (n - 1) * mYEntrySpace;
        } else {
            float width = 0f;
            for (LegendEntry e : mEntries) {
                width += getEntryWidth(labelpaint, e);
            }
            mNeededWidth = n == 0 ? 0f : width + (n - 1) * mXEntrySpace;
            mNeededHeight = n == 0 ? 0f : lineHeight;
        }
    }
}
