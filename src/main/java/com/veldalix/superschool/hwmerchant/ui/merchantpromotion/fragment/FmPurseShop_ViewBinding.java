/*
 * Binds the views of an FmPurseShop layout to the fragment's fields and sends clicks on four of
 * them to its onViewClicked, then undoes all of it in unbind. The constructor looks up each view
 * by resource id under the given root and stores it in the target. The four clickable views are
 * also kept here so that unbind can detach their listeners. unbind may run only once, since the
 * second call finds target already cleared and throws.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;
import com.support.core.ui.custom.RotatingCircleView;

import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;

public class FmPurseShop_ViewBinding implements Unbinder {
  private FmPurseShop target;

  /**
   * The four clickable views are held in fields so unbind can remove their listeners; the other
   * views need only the target's fields, which unbind clears directly.
   */
  private View view2131297686;

  private View view2131297689;

  private View view2131297688;

  private View view2131297685;

  /**
   * Runs on the UI thread; every lookup is required, so a layout without one of these ids fails
   * here rather than leaving a field null.
   */
  @UiThread
  public FmPurseShop_ViewBinding(final FmPurseShop target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_alq_te_refreshLayout, "field 'refreshLayout'", MyRefreshLayout.class);
    target.item_face = Utils.findRequiredViewAsType(source, R.id.item_face, "field 'item_face'", RotatingCircleView.class);
    target.tv_sp_title = Utils.findRequiredViewAsType(source, R.id.tv_sp_title, "field 'tv_sp_title'", TextView.class);
    target.tv_sp_introduction = Utils.findRequiredViewAsType(source, R.id.tv_sp_introduction, "field 'tv_sp_introduction'", TextView.class);
    // The view is found once and used both for the typed field and for the listener, and the
    // description names the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.tv_promotion_item_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_promotion_item_delete, "field 'tvDelete'", PSTextView.class);
    view2131297686 = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClicked, so the fragment must tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion_item_threeday, "field 'tvThreeday' and method 'onViewClicked'");
    target.tvThreeday = Utils.castView(view, R.id.tv_promotion_item_threeday, "field 'tvThreeday'", PSTextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion_item_sevenday, "field 'tvSevenday' and method 'onViewClicked'");
    target.tvSevenday = Utils.castView(view, R.id.tv_promotion_item_sevenday, "field 'tvSevenday'", PSTextView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion_item_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_promotion_item_date, "field 'tvDate'", PSTextView.class);
    view2131297685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_save1 = Utils.findRequiredViewAsType(source, R.id.tv_save1, "field 'tv_save1'", PSTextView.class);
    target.tv_save2 = Utils.findRequiredViewAsType(source, R.id.tv_save2, "field 'tv_save2'", PSTextView.class);
    target.tv_save3 = Utils.findRequiredViewAsType(source, R.id.tv_save3, "field 'tv_save3'", PSTextView.class);
    target.tv_save4 = Utils.findRequiredViewAsType(source, R.id.tv_save4, "field 'tv_save4'", PSTextView.class);
    target.tv_fm_purse_item_title = Utils.findRequiredViewAsType(source, R.id.tv_fm_purse_item_title, "field 'tv_fm_purse_item_title'", TextView.class);
    target.tv_fm_purse_item_sum = Utils.findRequiredViewAsType(source, R.id.tv_fm_purse_item_sum, "field 'tv_fm_purse_item_sum'", TextView.class);
    target.tv_fm_purse_item_over = Utils.findRequiredViewAsType(source, R.id.tv_fm_purse_item_over, "field 'tv_fm_purse_item_over'", TextView.class);
    target.tv_fm_purse_item_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_fm_purse_item_sum1, "field 'tv_fm_purse_item_sum1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared before the views are released.
    FmPurseShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.rvShop = null;
    target.refreshLayout = null;
    target.item_face = null;
    target.tv_sp_title = null;
    target.tv_sp_introduction = null;
    target.tvDelete = null;
    target.tvThreeday = null;
    target.tvSevenday = null;
    target.tvDate = null;
    target.tv_save1 = null;
    target.tv_save2 = null;
    target.tv_save3 = null;
    target.tv_save4 = null;
    target.tv_fm_purse_item_title = null;
    target.tv_fm_purse_item_sum = null;
    target.tv_fm_purse_item_over = null;
    target.tv_fm_purse_item_sum1 = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from holding
    // that fragment after unbinding.
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
  }
}
