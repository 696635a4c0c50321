/*
 * Binding class for FmOrder: the View constructor passes its Context to the other constructor,
 * which binds nothing, and unbind releases nothing.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class FmOrder_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public FmOrder_ViewBinding(FmOrder target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public FmOrder_ViewBinding(FmOrder target, Context context) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
