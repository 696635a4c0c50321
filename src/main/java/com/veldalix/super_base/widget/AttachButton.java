/*
 * Lets a text button be dragged within its parent by changing its translation, then slides it
 * horizontally to the nearer side on release. onTouchEvent uses the system touch slop to tell a
 * drag from a click. moveBy clamps each step so the view stays inside the parent. attachToEdge
 * animates only the X translation, so Y stays where the finger left it.
 */
package com.veldalix.super_base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Floating button that can be dragged inside its parent and snaps to the nearer side edge on
 * release. A touch that does not move is a normal click.
 */
public class AttachButton extends AppCompatTextView {
    /**
     * Raw screen coordinates are used because moving the view would shift view-relative
     * coordinates along with it.
     */
    private float downRawX, downRawY, lastRawX, lastRawY;
    private boolean dragging;
    private final int touchSlop;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getRawX() - downRawX) > touchSlop
                        || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // On the first dragging move lastRaw still holds the down point, so the view
                    // catches up the whole distance moved, slop included, and then stays under the
                    // finger.
                    moveBy(event.getRawX() - lastRawX, event.getRawY() - lastRawY);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    attachToEdge();
                    setPressed(false);
                    // Consuming UP keeps super from firing a click after a drag; setPressed(false)
                    // clears the pressed state that super set on DOWN.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        if (parent == null) return;
        // Translation is kept between -left and parentWidth - right. For example, left 100 and
        // right 200 in a 1080-wide parent allow -100 to 880.
        float x = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), getTranslationX() + dx));
        float y = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), getTranslationY() + dy));
        setTranslationX(x);
        setTranslationY(y);
    }

    private void attachToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        // The button snaps left when its current centre is left of the parent's middle; otherwise
        // it snaps right.
        float target = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        animate().translationX(target).setDuration(200).start();
    }
}
