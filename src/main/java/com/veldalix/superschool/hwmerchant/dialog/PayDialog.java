/*
 * Bottom-anchored payment dialog built on BaseDialog with a data-binding layout. Callers fill its
 * amount, details, payment-type, countdown and other text views and then show it. Taps on its two
 * buttons go to BaseDialog's onConfirm or onCancel. Only showContent(String, BaseOnBack) stores a
 * new callback in the inherited onBack field, so the other show methods run with whatever callback
 * was set before.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.DialogPay1Binding;

public class PayDialog extends BaseDialog<DialogPay1Binding> {

    public PayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Both cancel paths are enabled, so the dialog can close from an outside tap or the back
        // key without onClick being reached.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);
        // The dialog itself is the listener for both buttons, and onClick dispatches on the view
        // id.
        binding.tvDialogPaySave.setOnClickListener(this);
        binding.tvDialogPayCancel.setOnClickListener(this);
    }

    /**
     * Sets the countdown text and shows the dialog; the callback stays whatever an earlier
     * showContent(String, BaseOnBack) stored.
     */
    public void showCountdown(String content) {
        this.onBack = onBack;
        binding.tvDialogPayJs.setText(content);
        show();
    }

    public void showContent(String content, BaseOnBack onBack) {
        this.onBack = onBack;
        binding.tvDialogPayMoney.setText(content);
        show();
    }

    /**
     * Changes only the labels; the click routing by id is unaffected.
     */
    public void setBtnText(String ok, String cancle) {
        binding.tvDialogPaySave.setText(ok);
        binding.tvDialogPayCancel.setText(cancle);
    }

    public void setBtnColor(int okColor, int cancleColor) {
        binding.tvDialogPaySave.setTextColor(okColor);
        binding.tvDialogPayCancel.setTextColor(cancleColor);
    }

    public void setDetailsText(String text) {
        binding.tvDialogPayDetails.setText(text);
    }
    public void setfTypeText(String text) {
        binding.tvDialogPayFktype.setText(text);
    }
    public void setpOverText(String text) {
        binding.tvDialogPayOver.setText(text);
    }

    /**
     * Unlike the two-argument overload, this keeps the previously stored callback.
     */
    public void showContent(String content) {
        binding.tvDialogPayMoney.setText(content);
        show();
    }

    @Override
    public void onClick(View v) {
        // Any id other than the two buttons falls through and does nothing.
        switch (v.getId()) {
            case R.id.tv_dialog_pay_save:
                onConfirm();
                break;
            case R.id.tv_dialog_pay_cancel:
                onCancel();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay1;
    }

}
