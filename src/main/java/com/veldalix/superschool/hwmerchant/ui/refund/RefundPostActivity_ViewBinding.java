/*
 * Binds RefundPostActivity's tvCreateReasonsForReturn field and clears it again. The one-argument
 * constructor searches the activity window's decor view, the two-argument one searches the given
 * view, and unbind sets the field to null. ButterKnife.bind in onCreate creates this binder.
 */
package com.veldalix.superschool.hwmerchant.ui.refund;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

public class RefundPostActivity_ViewBinding implements Unbinder {
    private RefundPostActivity target;

    @UiThread
    public RefundPostActivity_ViewBinding(RefundPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundPostActivity_ViewBinding(RefundPostActivity target, View source) {
        this.target = target;

        // The lookup fails if the id is missing or the view is not a TextView; the quoted field
        // name labels that error.
        target.tvCreateReasonsForReturn = Utils.findRequiredViewAsType(source, R.id.tv_create_reasons_for_return, "field 'tvCreateReasonsForReturn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundPostActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreateReasonsForReturn = null;
    }
}
