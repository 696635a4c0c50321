/*
 * Gives dialogs a data-bound layout and one callback object. The constructor inflates the layout
 * named by getLayoutId(), sets it as content and calls initView(). showDialog stores a BaseOnBack
 * and shows the dialog, and the protected forwarders pass each result to that object when one is
 * set.
 */
package com.veldalix.super_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.veldalix.super_base.R;

/**
 * Dialog on a bound layout: the binding is inflated and set as content in the constructor, then
 * initView runs. Subclasses route clicks to the forwarders below; plain confirm/cancel close the
 * dialog, the ones carrying input leave closing to the caller.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog implements View.OnClickListener {
    protected B binding;
    protected BaseOnBack onBack;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.Dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        // initView runs inside this constructor, before a subclass's field initialisers and
        // constructor body, so it can use binding but not subclass fields.
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showDialog(BaseOnBack onBack) {
        // onBack is replaced on every showDialog call, so results go only to the most recent
        // caller.
        this.onBack = onBack;
        show();
    }

    protected void onConfirm() {
        // dismiss comes first, so the dialog is already closing when the callback runs.
        dismiss();
        if (onBack != null) onBack.onConfirm();
    }

    protected void onConfirm(Object object) {
        if (onBack != null) onBack.onConfirm(object);
    }

    protected void onConfirm(Object object1, Object object2) {
        if (onBack != null) onBack.onConfirm(object1, object2);
    }

    protected void onCancel() {
        dismiss();
        if (onBack != null) onBack.onCancel();
    }

    protected void onGetVerificationCode(String content) {
        if (onBack != null) onBack.onGetVerificationCode(content);
    }

    /**
     * Every callback has an empty body, so a caller overrides only the ones its dialog uses.
     */
    public static abstract class BaseOnBack {
        public void onConfirm() {
        }

        public void onConfirm(Object object) {
        }

        public void onConfirm(Object object1, Object object2) {
        }

        public void onCancel() {
        }

        public void onGetVerificationCode(String content) {
        }
    }
}
