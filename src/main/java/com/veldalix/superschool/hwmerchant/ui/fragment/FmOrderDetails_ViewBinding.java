/*
 * Binding class for FmOrderDetails: the View constructor delegates to the Context one, which binds
 * no views, and unbind has nothing to release.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class FmOrderDetails_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public FmOrderDetails_ViewBinding(FmOrderDetails target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public FmOrderDetails_ViewBinding(FmOrderDetails target, Context context) {
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
