/*
 * Binds FmHome's customer-service and QR-code views to its onViewClicked handler, and undoes that
 * in unbind. The constructor looks up both views by id and attaches debouncing click listeners.
 * unbind clears the target, the listeners and the view references.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

public class FmHome_ViewBinding implements Unbinder {
  private FmHome target;

  private View customerServiceView;

  private View qrCodeView;

  @UiThread
  public FmHome_ViewBinding(final FmHome target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent from the layout; the text names the bound method
    // for that error.
    customerServiceView = Utils.findRequiredView(source, R.id.img_home_customer_service, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat taps before forwarding to the fragment.
    customerServiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    qrCodeView = Utils.findRequiredView(source, R.id.home_qr_code_img, "method 'onViewClicked'");
    qrCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
