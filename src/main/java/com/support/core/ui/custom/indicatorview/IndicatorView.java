/*
 * Builds one equal-width tab per title and keeps the selected index and scroll offset. It draws an
 * underline under the current tab after the children are drawn. A linked ViewPager drives
 * selection through its page listener, and tapping a tab moves the pager. Without a pager, a tap
 * selects the tab directly.
 */
package com.support.core.ui.custom.indicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Tab strip for a ViewPager: one equal-width tab per title, the current one coloured and
 * underlined. Tapping a tab switches the page.
 */
public class IndicatorView extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF2AB1FF;

    private ViewPager viewPager;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the page the underline starts from.
     */
    private int current;
    /**
     * Fraction of the way towards the next page while scrolling, 0 when settled.
     */
    private float offset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        setBackgroundColor(Color.WHITE);
        linePaint.setColor(COLOR_SELECTED);
    }

    public void setIndicatorTextArray(List<String> titles) {
        // Replaces any earlier tabs, so calling this again rebuilds the strip.
        removeAllViews();
        int pad = dp(12);
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setPadding(0, pad, 0, pad);
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a pager, the tap only changes the page, and the pager's onPageSelected
                    // callback updates the colours and underline.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    } else {
                        select(index, 0);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the width, whatever its text
            // length.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the new tabs in step with a pager that is already on another page.
        select(viewPager != null ? viewPager.getCurrentItem() : 0, 0);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passing the scroll offset makes the underline slide between tabs as the page is
                // dragged, while the text colour follows only the position.
                select(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position, 0);
            }
        });
        // Selects the pager's current page at once, before any page event arrives.
        select(pager.getCurrentItem(), 0);
    }

    private void select(int index, float off) {
        current = index;
        offset = off;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Asks for a redraw so dispatchDraw moves the underline.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // Example: width 900 with 3 tabs gives w 300. With current 1 and offset 0.5, left is 1.5 ×
        // 300 + 75 = 525, so the line spans 525 to 675, half a tab wide and centred, and 2dp tall
        // at the bottom.
        float w = getWidth() / (float) count;
        float left = (current + offset) * w + w / 4;
        canvas.drawRect(left, getHeight() - dp(2), left + w / 2, getHeight(), linePaint);
    }

    private int dp(float v) {
        // Adding 0.5 before the cast rounds to the nearest pixel.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
