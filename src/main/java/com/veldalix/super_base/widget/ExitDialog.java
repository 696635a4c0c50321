/*
 * A confirm/cancel dialog that cannot be dismissed by touching outside or pressing back, so its
 * buttons normally close it. Callers fill in the content, title and button text, then call
 * showDialog with an OnBack. A click on either button calls the matching OnBack method and always
 * dismisses the dialog. Each show sets the window width to the screen width minus 60dp.
 */
package com.veldalix.super_base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.super_base.R;
import com.veldalix.super_base.utils.LKScreenUtil;

public class ExitDialog extends Dialog implements View.OnClickListener {

    private TextView tvContent;

    private TextView tvCancle;

    private TextView tvConfirm;
    private TextView tv_title;

    protected OnBack onBack;


    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * LinkMovementMethod makes ClickableSpans in the builder respond to taps. The second setText
     * stores the text as SPANNABLE.
     */
    public void setContent(SpannableStringBuilder builder){
         if (tvContent != null) {
             tvContent.setText(builder);
             tvContent.setText(builder,TextView.BufferType.SPANNABLE);//设置 TextView 的 Text 的显示类型
             tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Does the same as setTvConfirm.
     */
    public void tvConfirm(String conform){
        if (tvConfirm!=null) {
            tvConfirm.setText(conform);
        }
    }

    public void  setTvConfirm(String conform){
        if (tvConfirm!=null) {
            tvConfirm.setText(conform);
        }
    }

    public void  setTvCancle(String cancle){
        if (tvCancle!=null) {
            tvCancle.setText(cancle);
        }
    }

    /**
     * Does the same as setTvCancle.
     */
    public void tvCancle(String cancle){
        if (tvCancle!=null) {
            tvCancle.setText(cancle);
        }
    }

    /**
     * The title view is shown only when a title is set.
     */
    public void tvTitle(String title){
        if (tv_title!=null){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }

    public ExitDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected Context activity;

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_exit, null);
        initView(view);
    }


    /**
     * The new OnBack replaces any earlier one.
     */
    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    /**
     * Also keeps the activity in the protected field for subclasses to use.
     */
    public void showDialog(Activity activity,OnBack onBack) {
        this.onBack = onBack;
        this.activity  = activity;
        show();
    }

    public void setConformBg(Drawable drawable){
        if (tvConfirm!=null) {
            tvConfirm.setBackground(drawable);
        }
    }

    @Override
    public void show() {
        super.show();
        // The width is applied again on each show.
        requestMatch();
    }

    /**
     * Replaces the cancel button's click handler, so after this call cancel runs only the given
     * listener: onCancle is not called and the dialog does not dismiss itself.
     */
    public void cancelDialog(View.OnClickListener onViewClick){
        this.onBack = onBack;
        tvCancle.setOnClickListener(onViewClick);
    }


    private void requestMatch(){
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, on a 1080px-wide screen at density 3, 60dp is 180px, which gives a width of
        // 900px.
        layoutParams.width = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60f);
        window.setAttributes(layoutParams);
    }

    /**
     * The layout must contain all four ids. Both buttons send clicks to this dialog's onClick.
     */
    protected void initView(View view) {
        tvContent = view.findViewById(R.id.tv_content);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tv_title = view.findViewById(R.id.tv_title);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Chooses the callback by button id; any other id only dismisses.
        if (v.getId() == R.id.tv_cancle) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (onBack != null) {
                onBack.onConfirm();
            }
        }
        dismiss();
    }

    /**
     * The empty default methods let callers override only the button they care about.
     */
    public abstract static class OnBack {

        public void onConfirm() {

        }

        public void onCancle() {

        }
    }



}
