/*
 * Shows a modal download progress dialog. The constructor applies the Dialog style and inflates
 * the layout. It keeps that layout's HProgressBar so callers can push values through setProgress.
 */
package com.veldalix.super_base.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.veldalix.super_base.R;

/**
 * 下载弹框
 */
public class ProDialog extends Dialog {
    protected Context activity;
    private HProgressBar proUpdate;

    public ProDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    /**
     * Skips the update when the layout has no view with id pro_update.
     */
    public void setProgress(int progress){
        if(proUpdate!=null){
            proUpdate.setProgress(progress);
        }
    }

    protected void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_pro_super,null);
        initView(contentView);
    }

    protected void initView(View contentView) {
        proUpdate = (HProgressBar)contentView.findViewById(R.id.pro_update);
        setContentView(contentView);
        // Taps outside the dialog do not close it, but the back key still can.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    
}
