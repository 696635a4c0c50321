/*
 * Binds seven view fields of WebViewBecomeARiderActivity to views found by id and clears them in
 * unbind. viewTopVis is bound as a plain View; the others are checked against their declared type.
 * A missing id or wrong type throws during construction.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.superschool.hwmerchant.R;

public class WebViewBecomeARiderActivity_ViewBinding implements Unbinder {
  private WebViewBecomeARiderActivity target;

  @UiThread
  public WebViewBecomeARiderActivity_ViewBinding(WebViewBecomeARiderActivity target) {
    // Searching the decor view finds ids anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewBecomeARiderActivity_ViewBinding(WebViewBecomeARiderActivity target, View source) {
    this.target = target;

    target.viewTopVis = Utils.findRequiredView(source, R.id.view_top_vis, "field 'viewTopVis'");
    target.merchantDetailsBack = Utils.findRequiredViewAsType(source, R.id.merchant_details_back, "field 'merchantDetailsBack'", ImageView.class);
    target.moerImg = Utils.findRequiredViewAsType(source, R.id.moer_img, "field 'moerImg'", ImageView.class);
    target.shareWx = Utils.findRequiredViewAsType(source, R.id.share_wx, "field 'shareWx'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarDay = Utils.findRequiredViewAsType(source, R.id.toolbar_day, "field 'toolbarDay'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewBecomeARiderActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so callbacks still running, such as
    // onPageFinished, must check them before use.
    target.viewTopVis = null;
    target.merchantDetailsBack = null;
    target.moerImg = null;
    target.shareWx = null;
    target.tvToolbarTitle = null;
    target.toolbarDay = null;
    target.webView = null;
  }
}
