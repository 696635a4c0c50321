/*
 * Shows the dialog_oto_conpon layout, whose get and close images both just dismiss the dialog;
 * neither click reaches the stored callback.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.hwmerchant.R;

public class ConponDialog extends BaseDialog {
    @BindView(R.id.iv_get)
    ImageView ivGet;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public ConponDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // The layout is inflated with no parent and bound here during the base constructor, so
        // ivGet and ivClose are set before the constructor returns.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_oto_conpon, null);
        initView(view);
    }

    @OnClick({R.id.iv_get, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_get:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
