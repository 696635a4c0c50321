/*
 * Connects ComprehensiveProductListActivity's annotated view fields to views in a layout, and
 * clears them again. The one-argument constructor looks them up in the activity window's decor
 * view, while the two-argument form takes any root view. Each lookup is required, so a missing id
 * or a view of the wrong type fails at bind time with a message naming the field.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;
import com.zgq.imgtablibrary.ImgTabLayout;

import com.veldalix.super_base.widget.PSTextView;

public class ComprehensiveProductListActivity_ViewBinding implements Unbinder {
  private ComprehensiveProductListActivity target;

  @UiThread
  public ComprehensiveProductListActivity_ViewBinding(ComprehensiveProductListActivity target) {
    // Binding against the whole window means every id must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComprehensiveProductListActivity_ViewBinding(ComprehensiveProductListActivity target,
      View source) {
    this.target = target;

    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_search_bj = Utils.findRequiredViewAsType(source, R.id.tv_search_bj, "field 'tv_search_bj'", PSTextView.class);
    target.product_list_tablayout = Utils.findRequiredViewAsType(source, R.id.product_list_tablayout, "field 'product_list_tablayout'", ImgTabLayout.class);
    target.tv_cproduct_list_sx = Utils.findRequiredViewAsType(source, R.id.tv_cproduct_list_sx, "field 'tv_cproduct_list_sx'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.cproduct_list_viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", PSTextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensiveProductListActivity target = this.target;
    // A second unbind throws, because the first call cleared target; the reference is dropped
    // before the fields so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity stops referencing its views; any use after unbinding
    // hits null.
    target.ll_back = null;
    target.tv_search_bj = null;
    target.product_list_tablayout = null;
    target.tv_cproduct_list_sx = null;
    target.viewpager = null;
    target.tv_save = null;
    target.et_search = null;
    target.tv_search = null;
  }
}
