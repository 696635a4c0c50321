/*
 * Butter Knife view binding for ChoiceBankActivity. The constructor looks up each bound id in the
 * source view and assigns it to the matching activity field, failing if a view is missing or has
 * the wrong type. unbind nulls those fields.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;

public class ChoiceBankActivity_ViewBinding implements Unbinder {
  private ChoiceBankActivity target;

  @UiThread
  public ChoiceBankActivity_ViewBinding(ChoiceBankActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceBankActivity_ViewBinding(ChoiceBankActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when that view is absent or of
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.llZsktFhlSearch = Utils.findRequiredViewAsType(source, R.id.ll_zskt_fhl_search, "field 'llZsktFhlSearch'", LinearLayout.class);
    target.rvBankNameQuery = Utils.findRequiredViewAsType(source, R.id.rv_bank_name_query, "field 'rvBankNameQuery'", RecyclerView.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceBankActivity target = this.target;
    // A second unbind fails, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.title = null;
    target.etBankName = null;
    target.llZsktFhlSearch = null;
    target.rvBankNameQuery = null;
    target.lvAlqSignIntoNodata = null;
  }
}
