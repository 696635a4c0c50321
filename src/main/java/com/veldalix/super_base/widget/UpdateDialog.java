/*
 * Shows an update prompt in a full-width dialog that cannot be cancelled, with content text and
 * cancel/confirm buttons. Callers set the text with setContent, choose whether cancel appears with
 * setState, then open it with showDialog. showDialog stores the OnBack callback, and a click on
 * either button reports to it and dismisses the dialog.
 */
package com.veldalix.super_base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.super_base.R;

/**
 * 更新弹框
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {
    protected Context activity;
    protected OnBack onBack;
    private TextView tvContent, tvCancle, tvConfirm;


    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    public void setContent(String content) {
        if (tvContent != null) tvContent.setText(content);
    }

    /**
     * State 0 shows the cancel button and 1 hides it with GONE, so it takes no space; any other
     * value leaves it unchanged.
     */
    public void setState(int state) {
        if (state == 0) {
            tvCancle.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            tvCancle.setVisibility(View.GONE);
        }
    }

    protected void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_update, null);
        initView(contentView);
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    public void showDialog(Activity activity, OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();
    }

    @Override
    public void show() {
        super.show();
        // Resets the window width to full screen on every show, after the base class has shown the
        // dialog.
        requestMatch();
    }

    private void requestMatch() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度 满屏
        window.setAttributes(lp);
    }

    protected void initView(View contentView) {
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        // Neither outside taps nor the back key close the dialog, so the two buttons are the
        // user's only way out.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancle) {
            if (onBack != null) onBack.onCancle();
        } else if (v.getId() == R.id.tv_confirm) {
            if (onBack != null) onBack.onConfirm();
        }
        // Dismisses after either button, even when no callback was set.
        dismiss();
    }

    /**
     * Both methods are empty by default, so callers override only the ones they need.
     */
    public static abstract class OnBack {

        public void onCancle() {
        }

        public void onConfirm() {
        }
    }

}
