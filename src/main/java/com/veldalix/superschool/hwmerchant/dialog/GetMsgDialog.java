/*
 * Shows a two-field dialog that reuses the dialog_add_category layout. setEditHint sets the first
 * field's hint and reveals the code row. The get-code button hands the first field's text to
 * onGetVerificationCode. OK passes both fields' texts to onConfirm, name first and code second.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.DialogAddCategoryBinding;

public class GetMsgDialog extends com.veldalix.super_base.widget.dialog.BaseDialog<DialogAddCategoryBinding> {

    public GetMsgDialog(@NonNull Context context) {
        super(context);
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }

    public void setEditHint(String hint){
        binding.etName.setHint(hint);
        // This is the only place the code row is made visible.
        binding.clCode.setVisibility(View.VISIBLE);
    }

    public void setEditInputType(int inputType){
        binding.etName.setInputType(inputType);
    }

    @Override
    protected void initView() {
        binding.tvCancle.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvGetcode.setOnClickListener(this);
    }

    /**
     * Overwrites the get-code button's label, for example with each tick of a countdown.
     * setGetCodeClick(false) keeps the button from taking taps meanwhile.
     */
    public void setCountdown(String countdown){
        binding.tvGetcode.setText(countdown);
    }

    public void setGetCodeClick(boolean isClick){
        binding.tvGetcode.setClickable(isClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancle:
                onCancel();
                break;
            case R.id.tv_ok:
                onConfirm(binding.etName.getText().toString(),binding.etCode.getText().toString());
                break;
            case R.id.tv_getcode:
                onGetVerificationCode(binding.etName.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_category;
    }
}
