/*
 * Draws a fully rounded grey track, a yellow fill whose width follows progress, and the centred
 * percentage. setProgress clamps the value and asks for a redraw, which onDraw paints from the
 * current fields.
 */
package com.veldalix.super_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar (0..100) with the percentage written in the middle.
 */
public class HProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public HProgressBar(Context context) {
        this(context, null);
    }

    public HProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate allows setProgress to be called from threads other than the UI thread.
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawRoundRect(rect, r, r, paint);
        // Fill width is w * progress / 100; for example, 300 px wide at 40 gives 120 px. The
        // radius h/2 rounds both ends fully.
        rect.set(0, 0, w * progress / 100f, h);
        paint.setColor(Color.parseColor("#ffda44"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(h * 0.6f);
        // Subtracting half of descent + ascent moves the baseline so the text sits centred
        // vertically.
        canvas.drawText(progress + "%", w / 2f, h / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
