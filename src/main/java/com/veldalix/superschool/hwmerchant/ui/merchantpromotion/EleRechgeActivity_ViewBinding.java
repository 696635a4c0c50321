/*
 * Connects EleRechgeActivity's annotated view fields to views in a layout, and routes clicks on
 * the three presets, the pay button and both payment rows to onViewClicked. Each clickable view is
 * found once, cast to its field type, kept in a private field, and given a
 * DebouncingOnClickListener that calls target.onViewClicked. The other views are only looked up
 * and assigned. unbind undoes both steps: it nulls every bound field of the activity and detaches
 * the saved listeners, and it works only once.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public class EleRechgeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state marks the binding as already released.
   */
  private EleRechgeActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View rb20View;
  private View rb50View;
  private View rb100View;
  private View tvPayView;
  private View llWxView;
  private View llZfbView;

  @UiThread
  public EleRechgeActivity_ViewBinding(EleRechgeActivity target) {
    // Binding against the whole window means every id must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EleRechgeActivity_ViewBinding(final EleRechgeActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and type check are separate here because the same view also gets a click listener;
    // the description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.rb_20, "field 'rb20' and method 'onViewClicked'");
    target.rb20 = Utils.castView(view, R.id.rb_20, "field 'rb20'", RadioButton.class);
    rb20View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, then forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_50, "field 'rb50' and method 'onViewClicked'");
    target.rb50 = Utils.castView(view, R.id.rb_50, "field 'rb50'", RadioButton.class);
    rb50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_100, "field 'rb100' and method 'onViewClicked'");
    target.rb100 = Utils.castView(view, R.id.rb_100, "field 'rb100'", RadioButton.class);
    rb100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", PSTextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only looked up by id and type.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivWxState = Utils.findRequiredViewAsType(source, R.id.iv_wx_state, "field 'ivWxState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", ConstraintLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.ivZfbState = Utils.findRequiredViewAsType(source, R.id.iv_zfb_state, "field 'ivZfbState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", ConstraintLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleRechgeActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb20 = null;
    target.rb50 = null;
    target.rb100 = null;
    target.tvPay = null;
    target.etPrice = null;
    target.ivWx = null;
    target.ivWxState = null;
    target.llWx = null;
    target.ivZfb = null;
    target.ivZfbState = null;
    target.llZfb = null;
    target.llPay = null;
    target.item_img = null;

    // The listeners reach the activity through target, so detaching them after nulling the fields
    // means the views stop referencing it.
    rb20View.setOnClickListener(null);
    rb20View = null;
    rb50View.setOnClickListener(null);
    rb50View = null;
    rb100View.setOnClickListener(null);
    rb100View = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
  }
}
