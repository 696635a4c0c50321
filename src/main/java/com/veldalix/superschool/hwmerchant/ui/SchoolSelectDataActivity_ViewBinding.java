/*
 * Binds the three view fields of SchoolSelectDataActivity to views in its layout and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has another type, so a
 * layout mismatch fails at bind time rather than later.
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

import com.veldalix.superschool.hwmerchant.R;

public class SchoolSelectDataActivity_ViewBinding implements Unbinder {
  private SchoolSelectDataActivity target;

  @UiThread
  public SchoolSelectDataActivity_ViewBinding(SchoolSelectDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSelectDataActivity_ViewBinding(SchoolSelectDataActivity target, View source) {
    this.target = target;

    target.rvAlqChoiceQuery = Utils.findRequiredViewAsType(source, R.id.rv_alq_choice_query, "field 'rvAlqChoiceQuery'", RecyclerView.class);
    target.lvAlqSignIntoNodata = Utils.findRequiredViewAsType(source, R.id.lv_alq_sign_into_nodata, "field 'lvAlqSignIntoNodata'", LinearLayout.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSelectDataActivity target = this.target;
    // unbind works once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlqChoiceQuery = null;
    target.lvAlqSignIntoNodata = null;
    target.etStudentName = null;
  }
}
