/*
 * Holds the Butter Knife binding that BaseDialog's initView and show create for ConponDialog. It
 * finds the two images in the given view, stores them in the dialog's fields and routes their
 * clicks to onViewClicked. unbind undoes all of that when the dialog is dismissed.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

public class ConponDialog_ViewBinding implements Unbinder {
  private ConponDialog target;

  private View ivGetView;
  private View ivCloseView;

  @UiThread
  public ConponDialog_ViewBinding(ConponDialog target) {
    // Searches from the window's decor view. The BaseDialog path instead passes the inflated
    // content view to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConponDialog_ViewBinding(final ConponDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_get, "field 'ivGet' and method 'onViewClicked'");
    target.ivGet = Utils.castView(view, R.id.iv_get, "field 'ivGet'", ImageView.class);
    ivGetView = view;
    // The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConponDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGet = null;
    target.ivClose = null;

    ivGetView.setOnClickListener(null);
    ivGetView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
