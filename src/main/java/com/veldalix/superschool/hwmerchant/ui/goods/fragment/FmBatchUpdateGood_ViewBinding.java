/*
 * Binds each annotated view field of FmBatchUpdateGood to its view in the inflated layout and
 * clears those fields again on unbind. FmBatchUpdateGood calls ButterKnife.bind in onCreateView
 * and unbind in onDestroyView, which pairs with this constructor and unbind().
 */
package com.veldalix.superschool.hwmerchant.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;

public class FmBatchUpdateGood_ViewBinding implements Unbinder {
  private FmBatchUpdateGood target;

  @UiThread
  public FmBatchUpdateGood_ViewBinding(FmBatchUpdateGood target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is missing from the layout or
    // holds a view of another type.
    target.rvOrderWaiting = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvOrderWaiting'", RecyclerView.class);
    target.srlOrderWaiting = Utils.findRequiredViewAsType(source, R.id.sl_alq_te_refreshLayout, "field 'srlOrderWaiting'", MyRefreshLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSaveUp = Utils.findRequiredViewAsType(source, R.id.tv_save_up, "field 'tvSaveUp'", PSTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", PSTextView.class);
    target.llFmBatchUpdate = Utils.findRequiredViewAsType(source, R.id.ll_fm_batch_update, "field 'llFmBatchUpdate'", LinearLayout.class);
    target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
    target.ivWrgXz = Utils.findRequiredViewAsType(source, R.id.iv_wrg_xz, "field 'ivWrgXz'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmBatchUpdateGood target = this.target;
    // A second unbind throws because target was cleared by the first; nulling the fields lets the
    // destroyed view hierarchy be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderWaiting = null;
    target.srlOrderWaiting = null;
    target.tvArea = null;
    target.tvSaveUp = null;
    target.tvNumber = null;
    target.llFmBatchUpdate = null;
    target.llUp = null;
    target.ivWrgXz = null;
  }
}
