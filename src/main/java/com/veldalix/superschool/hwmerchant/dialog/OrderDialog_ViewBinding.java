/*
 * Binds the views of an OrderDialog's layout to the dialog's fields and sends clicks on three of
 * them to the dialog's onViewClicked. Construction looks up every view under one root view and
 * throws if a required id is missing or has the wrong type. It keeps the three clickable views so
 * that unbind can detach their listeners later. unbind may run only once: it clears the dialog's
 * fields and the listeners, so the views no longer reach the dialog after teardown.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public class OrderDialog_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it for null to detect a second
   * call.
   */
  private OrderDialog target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvCancleView;
  private View tvConfirmView;
  private View tvKnowView;

  @UiThread
  public OrderDialog_ViewBinding(OrderDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be in
    // the window, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDialog_ViewBinding(final OrderDialog target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The cancel, confirm and know views share one handler, so onViewClicked receives the clicked
    // view and must tell them apart itself, for example by id.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", PSTextView.class);
    tvCancleView = view;
    // The debouncing listener collapses rapid repeat taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", PSTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMult = Utils.findRequiredViewAsType(source, R.id.ll_mult, "field 'llMult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llKnow = Utils.findRequiredViewAsType(source, R.id.ll_know, "field 'llKnow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.llMult = null;
    target.tvKnow = null;
    target.llKnow = null;

    // The listeners are removed as well, because each anonymous listener holds the dialog and
    // would keep it reachable from the views.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
