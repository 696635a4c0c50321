/*
 * Reports the LoopView's selected item to its listener, reading it when run rather than when
 * posted; the listener must be non-null or the call throws.
 */
package com.veldalix.super_base.widget.loopview;

/**移动后选择事件
 */
final class OnItemSelectedRunnable implements Runnable {
    final LoopView loopView;

    OnItemSelectedRunnable(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
