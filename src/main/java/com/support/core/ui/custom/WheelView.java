package com.support.core.ui.custom;

/**
 * Wheel picker contract: the listener learns the selected index and item.
 */
public class WheelView {

    public interface OnWheelViewListener<T> {
        void onSelected(int selectedIndex, T item);
    }
}
