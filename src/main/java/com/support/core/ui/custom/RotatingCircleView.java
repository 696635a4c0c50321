/*
 * ImageView that clips its drawing to a circle. The circle's centre is the view's centre and its
 * diameter is the shorter side, so a non-square view shows a circle.
 */
package com.support.core.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose content is clipped to the largest centred circle.
 */
public class RotatingCircleView extends ImageView {

    /**
     * Reused on every draw rather than allocated in onDraw.
     */
    private final Path clip = new Path();

    public RotatingCircleView(Context context) {
        super(context);
    }

    public RotatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Example: a 200 by 100 view gets a circle centred at (100, 50) with radius 50.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to this image's drawing, so the canvas state is
        // unchanged after onDraw.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
