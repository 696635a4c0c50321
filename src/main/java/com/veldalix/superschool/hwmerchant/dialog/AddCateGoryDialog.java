/*
 * Shows a single-input dialog built on the super_base BaseDialog with the dialog_add_category
 * layout. Callers set the title, preset text, hint and input type on the bound views. The two
 * buttons route to the inherited onCancel or onConfirm, and onConfirm receives the field's current
 * text.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.DialogAddCategoryBinding;

public class AddCateGoryDialog extends com.veldalix.super_base.widget.dialog.BaseDialog<DialogAddCategoryBinding> {

    public AddCateGoryDialog(@NonNull Context context) {
        super(context);
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }

    public void setContent(String content){
        binding.etName.setText(content);
    }

    @Override
    protected void initView() {
        binding.tvCancle.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    public void setHint(String hint){
        binding.etName.setHint(hint);
    }

    /**
     * Takes android.text.InputType flags, such as a number type, and applies them to the single
     * input field.
     */
    public void setInputType(int inputType){
        binding.etName.setInputType(inputType);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancle:
                onCancel();
                break;
            case R.id.tv_ok:
                onConfirm(binding.etName.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_category;
    }
}
