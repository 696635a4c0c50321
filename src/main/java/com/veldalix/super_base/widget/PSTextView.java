/*
 * Replaces the background with a GradientDrawable built from a fill colour, a border colour, a
 * border width and a corner radius. The constructor reads these from ps_* attributes.
 * applyBackground builds a new drawable from the current values each time the constructor or a
 * colour setter calls it.
 */
package com.veldalix.super_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.veldalix.super_base.R;

/**
 * A TextView drawn as a rounded button: fill colour, border colour/width and corner radius
 * (ps_* attributes or the setters). Without any ps_* attribute the XML background is kept.
 */
public class PSTextView extends AppCompatTextView {
    private int psBtnBackgroundColor;
    private int psBorderColor;
    private int psBorderWidth;
    private float psRadius;

    public PSTextView(Context context) {
        this(context, null);
    }

    public PSTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public PSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PSTextView);
        // Only a fill or border colour counts as styling; a width or radius alone leaves the XML
        // background in place.
        boolean styled = a.hasValue(R.styleable.PSTextView_ps_btn_background_color)
                || a.hasValue(R.styleable.PSTextView_ps_border_color);
        psBtnBackgroundColor = a.getColor(R.styleable.PSTextView_ps_btn_background_color, 0);
        psBorderColor = a.getColor(R.styleable.PSTextView_ps_border_color, 0);
        psBorderWidth = a.getDimensionPixelSize(R.styleable.PSTextView_ps_border_width,
                (int) (getResources().getDisplayMetrics().density + 0.5f));
        psRadius = a.getDimension(R.styleable.PSTextView_ps_radius, 0);
        // recycle returns the TypedArray to the system and must come after the last read from it.
        a.recycle();
        if (styled) {
            applyBackground();
        }
    }

    public void setPsBtnBackgroundColor(int color) {
        psBtnBackgroundColor = color;
        // The setters always rebuild the background, so they replace an XML background even when
        // no ps_* attribute was given.
        applyBackground();
    }

    public void setPsBorderColor(int color) {
        psBorderColor = color;
        applyBackground();
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(psBtnBackgroundColor);
        drawable.setCornerRadius(psRadius);
        // A border colour of 0, fully transparent, means no stroke is drawn at all.
        if (psBorderColor != 0) {
            drawable.setStroke(psBorderWidth, psBorderColor);
        }
        setBackground(drawable);
    }
}
