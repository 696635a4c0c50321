/*
 * Turns a list of objects into display strings once, then keeps a single float, scrollY, as the
 * whole wheel state: row i sits at the centre when scrollY equals i times itemHeight. Drags change
 * scrollY directly, while flings and snaps run through an OverScroller that computeScroll reads
 * each frame. settle closes every gesture by snapping to the nearest row. onDraw derives the
 * highlighted row and each row's fade from scrollY alone, and a row is reported only when the
 * settled index differs from reportedItem.
 */
package com.veldalix.super_base.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: drag or fling, it settles on the nearest row and reports that index.
 * Rows show the attName property of each item ("name" when empty; strings as they are).
 */
public class LoopView extends View {
    /**
     * Used twice: onMeasure asks for this many rows of height, and onDraw reaches full fade at
     * half this count, 2.5 rows from the centre.
     */
    private static final int VISIBLE_ITEMS = 5;

    OnItemSelectedListener onItemSelectedListener;
    private final List<String> items = new ArrayList<>();
    private String attName = "";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;
    private final int itemHeight;
    /**
     * Pixel offset of the wheel, kept between 0 and maxScroll() by drags and by the fling bounds;
     * with itemHeight 88, scrollY 176 centres row 2.
     */
    private float scrollY;
    private float lastY;
    /**
     * True while an OverScroller animation started here runs, so computeScroll calls settle once
     * it ends; a new touch or setCurrentPosition clears it.
     */
    private boolean flinging;
    /**
     * Last index reported or set in code; settle compares against it so the same row is not
     * reported twice, and -1 lets the first settled row count as new.
     */
    private int reportedItem = -1;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes scale with density: at density 2 the text is 34 px and each row 88 px.
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(17 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(density);
        itemHeight = (int) (44 * density);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        scroller = new OverScroller(context);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Names are converted inside setItems, so call this first, because a later change does not
     * relabel rows already loaded; null becomes empty, which getName treats as the key "name".
     */
    public void setAttName(String attName) {
        this.attName = attName == null ? "" : attName;
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(getName(o));
            }
        }
        // Resets to the first row and records it as reported, so loading a list never fires the
        // listener.
        setCurrentPosition(0);
    }

    public void setCurrentPosition(int position) {
        scroller.forceFinished(true);
        flinging = false;
        // clampPosition keeps the index inside the list: 10 with four items becomes 3, a negative
        // index becomes 0, and an empty list always gives 0.
        scrollY = clampPosition(position) * itemHeight;
        reportedItem = getSelectedItem();
        invalidate();
    }

    public int getSelectedItem() {
        if (items.isEmpty()) return 0;
        // Rounds to the nearest row: with itemHeight 88, scrollY 130 gives 1.48, row 1, while 140
        // gives 1.59, row 2.
        return clampPosition(Math.round(scrollY / itemHeight));
    }

    /** Fling with the given vertical velocity (px/s); a downward fling moves to earlier rows. */
    public void scrollBy(float velocityY) {
        scroller.forceFinished(true);
        // Bounds 0 and maxScroll() stop the fling at the first and last rows, and equal x bounds
        // hold the horizontal position at 0.
        scroller.fling(0, (int) scrollY, 0, (int) -velocityY, 0, 0, 0, maxScroll());
        flinging = true;
        postInvalidateOnAnimation();
    }

    private String getName(Object o) {
        if (o == null) return "";
        if (o instanceof CharSequence || o instanceof Number) return o.toString();
        try {
            // fastjson turns a bean into a JSONObject of its getter properties, so a CatagoryBean
            // shows its name by default. An AreaListBean shows an empty row unless attName is
            // areaName, because a missing key returns null and that becomes empty text.
            Object json = JSON.toJSON(o);
            if (json instanceof JSONObject) {
                String name = ((JSONObject) json).getString(attName.isEmpty() ? "name" : attName);
                return name == null ? "" : name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when conversion throws or yields something other than a JSONObject, such as an
        // array for a collection.
        return o.toString();
    }

    private int clampPosition(int position) {
        // With an empty list the upper bound is -1, so Math.max turns every input into 0;
        // maxScroll likewise gives 0, so the wheel cannot move.
        return Math.max(0, Math.min(items.size() - 1, position));
    }

    private int maxScroll() {
        return Math.max(0, (items.size() - 1) * itemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector consumes an event, the switch below is skipped, so that event neither
        // moves the wheel here nor settles it.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any motion and clears flinging, so an earlier animation cannot
                // settle and report in the middle of a drag.
                scroller.forceFinished(true);
                flinging = false;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers y and raises scrollY toward later rows: lastY 300 to
                // y 260 adds 40 px, clamped to 0 through maxScroll().
                scrollY = Math.max(0, Math.min(maxScroll(), scrollY + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs each frame while the scroller animates. When a fling stops, settle may start a snap
        // that sets flinging again, and the end of that snap calls settle a second time to report.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            settle();
        }
    }

    /** Snaps to the nearest row and reports it once the wheel rests. */
    private void settle() {
        // With itemHeight 88, scrollY 200 rounds to row 2 and gives target 176, so a 150 ms scroll
        // of -24 px starts and the report waits until it ends.
        int target = getSelectedItem() * itemHeight;
        if (Math.abs(target - scrollY) >= 1) {
            scroller.startScroll(0, (int) scrollY, 0, target - (int) scrollY, 150);
            flinging = true;
            postInvalidateOnAnimation();
            return;
        }
        scrollY = target;
        invalidate();
        // reportedItem advances only while a listener is set, and post delivers the callback later
        // on the UI thread rather than inside this touch or scroll callback.
        if (onItemSelectedListener != null && getSelectedItem() != reportedItem) {
            reportedItem = getSelectedItem();
            post(new OnItemSelectedRunnable(this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Asks for five rows of height, e.g. 440 px at itemHeight 88; resolveSize gives way to an
        // exact parent size and caps at an AT_MOST limit.
        setMeasuredDimension(width, resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int selected = getSelectedItem();
        // ascent is negative, so this shifts the baseline by half the text height and centres the
        // glyphs on each row's y.
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - scrollY;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            // setColor also resets alpha to opaque, so the fade has to be applied after it.
            textPaint.setColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Alpha runs from 255 at the centre down to 102 at the cap; one row away the distance
            // is 0.4, giving 193.
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(items.get(i), centerX, y + textOffset, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }
}
