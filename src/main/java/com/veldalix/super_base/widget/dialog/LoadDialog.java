/*
 * Shows a modal loading dialog: a spinning image with optional text that the back key, an outside
 * tap and cancel cannot dismiss. initView inflates the layout through data binding, sizes the
 * window as a square one third of the screen width, and starts an endless rotation. show restarts
 * the rotation and dismiss cancels it, so the animation runs only while the dialog is visible.
 */
package com.veldalix.super_base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.veldalix.super_base.R;
import com.veldalix.super_base.databinding.DialogLoading2Binding;

public class LoadDialog extends Dialog {
    private RotateAnimation rotateAnimation;
    protected DialogLoading2Binding binding;

    private String msg;

    public LoadDialog(@NonNull Context context) {
        super(context, R.style.loadingDialog);
        initView();
    }
    /**
     * msg is stored before initView so the text is applied during inflation.
     */
    public LoadDialog(@NonNull Context context,String msg) {
        super(context, R.style.loadingDialog);
        this.msg=msg;
        initView();
    }

    /**
     * Subclasses may return another layout, but its binding has to be a DialogLoading2Binding
     * because of the field's type.
     */
    protected int getLayoutId() {
        return R.layout.dialog_loading_2;
    }

    protected void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        if (binding != null) {
            setContentView(binding.getRoot());
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        // A null or empty message keeps the layout's default loading text.
        if(!TextUtils.isEmpty(msg)){
            binding.tvLoading.setText(msg);
        }

        // dialog is a square a third of the screen width wide
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // For example, a 1080 px wide display gives a 360 x 360 px window.
        attr.width = width / 3;
        attr.height = attr.width;
        getWindow().setAttributes(attr);

        // Measuring with an unspecified spec gives the image's natural size, so the pivot is its
        // centre; a 48 px image rotates around (24, 24).
        binding.ivLoading.measure(0,0);
        rotateAnimation=new RotateAnimation(0,360,binding.ivLoading.getMeasuredWidth()/2,binding.ivLoading.getMeasuredHeight()/2);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // One full turn every 1000 ms at constant speed, repeated with no end.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.ivLoading.startAnimation(rotateAnimation);
    }

    @Override
    public void show() {
        super.show();
        // Started again on each show because dismiss cancels the animation.
        binding.ivLoading.startAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        rotateAnimation.cancel();
    }


    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning false skips Dialog's own back-key handling, so back does not close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
