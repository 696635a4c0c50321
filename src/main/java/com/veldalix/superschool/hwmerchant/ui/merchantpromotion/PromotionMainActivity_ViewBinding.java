/*
 * Connects PromotionMainActivity's four @BindView fields to views found by id, and clears them
 * again. The constructor looks up each required view in a source view and assigns it to the
 * activity field. unbind nulls both the target reference and those fields, and it may run only
 * once per binding.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

public class PromotionMainActivity_ViewBinding implements Unbinder {
  private PromotionMainActivity target;

  @UiThread
  public PromotionMainActivity_ViewBinding(PromotionMainActivity target) {
    // Uses the window's decor view as the source, so it must run after the content view is set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionMainActivity_ViewBinding(PromotionMainActivity target, View source) {
    this.target = target;

    // The quoted field description appears in the exception thrown when the id is absent or the
    // view is of another type.
    target.three_viewpager = Utils.findRequiredViewAsType(source, R.id.three_viewpager, "field 'three_viewpager'", ViewPager.class);
    target.three_tablayout = Utils.findRequiredViewAsType(source, R.id.three_tablayout, "field 'three_tablayout'", TabLayout.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", TextView.class);
    target.top_left = Utils.findRequiredViewAsType(source, R.id.top_left, "field 'top_left'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionMainActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.three_viewpager = null;
    target.three_tablayout = null;
    target.top_title = null;
    target.top_left = null;
  }
}
