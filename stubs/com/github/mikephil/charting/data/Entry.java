// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.Entry): one (x, y) point.
package com.github.mikephil.charting.data;

/**
 * No setX here, unlike the library's Entry.
 */
public class Entry {
    private float x = 0f;
    private float y = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
