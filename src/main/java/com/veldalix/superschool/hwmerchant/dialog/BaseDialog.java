/*
 * Bases dialogs whose views are bound with Butter Knife. The constructor applies the Dialog style
 * and calls the init hook, where a subclass inflates its content and hands it to initView.
 * showDialog stores the callback before showing. show rebinds views released by an earlier dismiss
 * and then stretches the window to full width.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.hwmerchant.R;

public class BaseDialog extends Dialog{
    protected OnBack onBack;
    private Unbinder unbinder;
    private View contentView;
    protected Context activity;

    public BaseDialog(@NonNull Context context) {
        super(context,R.style.Dialog);
        // init runs inside this constructor, before the subclass's own field initializers. A
        // subclass field set in init but declared with an initializer would be overwritten
        // afterwards.
        init();
    }

    /**
     * Both callbacks have empty defaults, so a caller overrides only the one it needs.
     */
    public abstract static class OnBack{
        public void onConfirm(String content){}
        public void onCancle(){}
    }

    protected void init(){}

    public void showDialog(OnBack onBack){
        this.onBack = onBack;
        this.show();
    }

    public void showDialog(Activity activity, OnBack onBack){
        this.onBack = onBack;
        this.activity = activity;
        this.show();
    }

    protected void initView(View view) {
        contentView = view;
        unbinder = ButterKnife.bind(this,view);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        if (unbinder == null && contentView != null) {
            unbinder = ButterKnife.bind(this, contentView);
        }
        super.show();
        requestMatch();
    }

    /**
     * 宽度铺满
     */
    private void requestMatch() {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Releases the bound views. They are bound again the next time the dialog is shown.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.dismiss();

    }



}
