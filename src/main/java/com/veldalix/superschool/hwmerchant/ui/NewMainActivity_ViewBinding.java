/*
 * Wires NewMainActivity's annotated views and tab clicks: it looks up each id under a root view,
 * assigns the typed view to the activity's field and routes clicks on all four tab buttons to
 * onViewClicked. It keeps its own references to the four clickable views so unbind can clear their
 * listeners after nulling the activity's fields. unbind may run only once.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

public class NewMainActivity_ViewBinding implements Unbinder {
  private NewMainActivity target;

  private View tabViewHome;

  private View tabViewOrder;

  private View tabViewCart;

  private View tabViewMy;

  @UiThread
  public NewMainActivity_ViewBinding(NewMainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMainActivity_ViewBinding(final NewMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another view type, so a layout
    // change that drops one of these views fails here.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_view_home, "field 'tabViewHome' and method 'onViewClicked'");
    target.tabViewHome = Utils.castView(view, R.id.tab_view_home, "field 'tabViewHome'", RadioButton.class);
    tabViewHome = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing a click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_order, "field 'tabViewOrder' and method 'onViewClicked'");
    target.tabViewOrder = Utils.castView(view, R.id.tab_view_order, "field 'tabViewOrder'", RadioButton.class);
    tabViewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_cart, "field 'tabViewCart' and method 'onViewClicked'");
    target.tabViewCart = Utils.castView(view, R.id.tab_view_cart, "field 'tabViewCart'", RadioButton.class);
    tabViewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_view_my, "field 'tabViewMy' and method 'onViewClicked'");
    target.tabViewMy = Utils.castView(view, R.id.tab_view_my, "field 'tabViewMy'", RadioButton.class);
    tabViewMy = view;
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
    NewMainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on fields already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.llBottom = null;
    target.tabViewHome = null;
    target.tabViewOrder = null;
    target.tabViewCart = null;
    target.tabViewMy = null;

    tabViewHome.setOnClickListener(null);
    tabViewHome = null;
    tabViewOrder.setOnClickListener(null);
    tabViewOrder = null;
    tabViewCart.setOnClickListener(null);
    tabViewCart = null;
    tabViewMy.setOnClickListener(null);
    tabViewMy = null;
  }
}
