/*
 * Confirm/cancel tip dialog on the dialog_base_tip layout. It works like the other tip dialogs but
 * can also render its content as HTML. Callers configure the title, labels, colours and cancel
 * visibility, then show it through a showContent variant. Button taps dispatch by id to
 * BaseDialog's onConfirm or onCancel. Only the variants that take a BaseOnBack replace the stored
 * callback.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;

import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.DialogBaseTipBinding;

public class TipDialog extends BaseDialog<DialogBaseTipBinding> {

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding.tvCancle.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    public void showContent(String content, BaseOnBack onBack) {
        this.onBack = onBack;
        binding.tvContent.setText(content);
        show();
    }

    public void showContentHtml(String content, BaseOnBack onBack) {
        this.onBack = onBack;
        // The content is parsed as HTML, so tags render as styling, and a literal character such
        // as < must be escaped to appear as text.
        binding.tvContent.setText(Html.fromHtml(content));
        show();
    }

    public void setBtnText(String ok, String cancle) {
        binding.tvOk.setText(ok);
        binding.tvCancle.setText(cancle);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setBtnColor(int okColor, int cancleColor) {
        binding.tvOk.setTextColor(okColor);
        binding.tvCancle.setTextColor(cancleColor);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden cancel button takes no layout space.
     */
    public void setCancleVis(boolean show) {
        binding.tvCancle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setContentText(String text) {
        binding.tvContent.setText(text);
    }

    /**
     * No callback argument, so the callback from the last two-argument show is the one onConfirm
     * and onCancel see.
     */
    public void showContent(String content) {
        binding.tvContent.setText(content);
        show();
    }

    @Override
    public void onClick(View v) {
        // Any id other than ok or cancel falls through and does nothing.
        switch (v.getId()) {
            case R.id.tv_ok:
                onConfirm();
                break;
            case R.id.tv_cancle:
                onCancel();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_tip;
    }

}
