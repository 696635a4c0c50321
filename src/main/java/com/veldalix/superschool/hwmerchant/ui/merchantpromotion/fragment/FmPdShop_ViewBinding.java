/*
 * Connects an FmPdShop to its inflated layout. The constructor looks up the list, the refresh
 * layout and the floating button by id, fails if any of them is missing or of the wrong type, and
 * sends the button's clicks to onViewClicked. unbind undoes this once by clearing the fields and
 * the listener.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.AttachButton;
import com.veldalix.super_base.widget.MyRefreshLayout;

public class FmPdShop_ViewBinding implements Unbinder {
  private FmPdShop target;

  private View btnBigDataView;

  @UiThread
  public FmPdShop_ViewBinding(FmPdShop target, View source) {
    this.target = target;

    View view;
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_te_refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_big_data, "field 'btn_big_data' and method 'onViewClicked'");
    target.btn_big_data = Utils.castView(view, R.id.btn_big_data, "field 'btn_big_data'", AttachButton.class);
    btnBigDataView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked only once.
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
    FmPdShop target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShop = null;
    target.refreshLayout = null;
    target.btn_big_data = null;

    btnBigDataView.setOnClickListener(null);
    btnBigDataView = null;
  }
}
