/*
 * Callback that receives the index of the newly selected wheel item.
 */
package com.veldalix.super_base.widget.loopview;

public interface OnItemSelectedListener {
    /**获取新的选择了的Item位置*/
    void onItemSelected(int position);
}
