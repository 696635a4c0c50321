/*
 * Shows a modal dialog with a message, an optional title and cancel and confirm buttons, inflated
 * once in the constructor. Callers set texts through the setters, then call showDialog with an
 * OnBack. When a button is tapped, the matching OnBack method runs and then the dialog dismisses
 * itself. The back key and outside touches do not close it. Each show resizes the window to the
 * screen width less a margin.
 */
package lib.goaltall.core.widget;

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

import lib.goaltall.core.R;
import com.veldalix.super_base.utils.LKScreenUtil;

/**
 * 退出对话框
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

    protected Context activity;
    private TextView tvContent;//内容

    private TextView tvCancle;//取消

    private TextView tvConfirm;//填写

    protected OnBack onBack;

    private TextView tv_title;//标题

    /**
     * Methods have empty defaults, so a caller overrides only the buttons it cares about; a null
     * OnBack just makes every button close the dialog.
     */
    public abstract static class OnBack {
        public void onCancle() {

        }

        public void onConfirm() {

        }
    }

    /**
     * init runs inside this constructor, so a subclass that overrides init or initView executes
     * before its own fields are initialised.
     */
    public ExitDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }


    public void setContent(String content){
        if(tvContent != null){
            tvContent.setText(content);
        }
    }

    /**
     * The LinkMovementMethod lets clickable spans in the builder react to taps.
     */
    public void setContent(SpannableStringBuilder content){
        if(tvContent != null){
            tvContent.setText(content);
            tvContent.setText(content, TextView.BufferType.SPANNABLE);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void tvConfirm(String content){
        if(tvConfirm != null){
            tvConfirm.setText(content);
        }
    }

    public void setTvConfirm(String content){
        if(tvConfirm != null){
            tvConfirm.setText(content);
        }
    }

    public void setTvCancle(String content){
        if(tvCancle != null){
            tvCancle.setText(content);
        }
    }

    public void tvCancle(String content){
        if(tvCancle != null){
            tvCancle.setText(content);
        }
    }

    /**
     * Forces the title view visible before writing to it.
     */
    public void tvTitle(String content){
        if(tv_title != null){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(content);
        }
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_exit, null);
        initView(view);
    }

    /**
     * The callback is stored before show, so onClick already sees it once the buttons can be
     * tapped.
     */
    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();

    }

    public void showDialog(Activity activity,OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();

    }

    public void setConformBg(Drawable drawable) {
        if (tvConfirm != null) {
            tvConfirm.setBackground(drawable);
        }

    }


    @Override
    public void show() {
        super.show();
        requestMatch();
    }

    /**
     * description: 设置取消事件
     */
    public void cancelDialog(View.OnClickListener onCancelListener) {
        // Replacing the cancel button's listener takes that button out of onClick, so it no longer
        // calls onCancle or dismisses unless the given listener does.
        this.onBack = onBack;
        tvCancle.setOnClickListener(onCancelListener);
    }

    private void requestMatch() {
        Window window = getWindow();
        final WindowManager.LayoutParams attr = window.getAttributes();

        // Example: on a 1080-pixel-wide screen where dp2px(60) returns 180, the dialog is 900
        // pixels wide.
        attr.width = LKScreenUtil.getScreenWidth() -  LKScreenUtil.dp2px(60.0F) ;
        window.setAttributes(attr);
    }



    protected void initView(View view) {
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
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

    /**
     * The matching callback runs first, then any click dismisses, so callbacks run while the
     * dialog is still showing.
     */
    @Override
    public void onClick(View v) {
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
}
