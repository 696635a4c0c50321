/*
 * Gives every item half the space on each side, so neighbours end up about a full space apart and
 * items at the list edge get half a space; onDraw paints those insets in the colour. The
 * constructor takes the size before the colour, the reverse of DividerDecoration.
 */
package com.veldalix.super_base.widget.recy;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gap of the given pixel size around every item (lists and grids), filled with a colour.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int half;

    public SpaceDecoration(int space, int color) {
        // Integer division drops an odd pixel: space 5 gives 2 per side and 4 between items.
        this.half = space / 2;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The four strips are computed from the child's own bounds: the top and bottom strips
            // run the full width including corners, and the side strips fill only between them.
            int l = child.getLeft() - half, t = child.getTop() - half;
            int r = child.getRight() + half, b = child.getBottom() + half;
            c.drawRect(l, t, r, child.getTop(), paint);
            c.drawRect(l, child.getBottom(), r, b, paint);
            c.drawRect(l, child.getTop(), child.getLeft(), child.getBottom(), paint);
            c.drawRect(child.getRight(), child.getTop(), r, child.getBottom(), paint);
        }
    }
}
