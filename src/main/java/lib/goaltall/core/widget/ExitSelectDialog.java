/*
 * Shows a non-cancelable dialog pinned to the bottom of the screen, with two action buttons and a
 * cancel button, built once in the constructor. showDialog stores an OnBack and shows the dialog.
 * Each tap calls the matching OnBack method and then dismisses. On each show the window is
 * stretched to the screen width minus a small margin.
 */
package lib.goaltall.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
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
public class ExitSelectDialog extends Dialog implements View.OnClickListener {

    protected Context activity;

    private TextView btnOkOne;

    private TextView btnOkTwo;

    private TextView btnCancel;

    protected OnBack onBack;


    /**
     * Methods have empty defaults, so callers override only the choices they handle; onConfirm
     * belongs to the first button and onConfirmTwo to the second.
     */
    public abstract static class OnBack {
        public void onCancle() {

        }

        public void onConfirm() {

        }

        public void onConfirmTwo() {

        }
    }

    public ExitSelectDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_select, null);
        initView(view);
        // Gravity is set on the window after the content view is attached, pinning the dialog to
        // the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();

    }

    public void showDialog(Activity activity,OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();

    }




    @Override
    public void show() {
        super.show();
        requestMatch();
    }


    private void requestMatch() {
        Window window = getWindow();
        final WindowManager.LayoutParams attr = window.getAttributes();

        // Example: with a 1080-pixel screen and dp2px(20) returning 60, the width is 1020 pixels.
        attr.width = LKScreenUtil.getScreenWidth() -  LKScreenUtil.dp2px(20.0F) ;
        window.setAttributes(attr);
    }



    protected void initView(View view) {
        btnOkOne = (TextView) view.findViewById(R.id.btn_ok_one);
        btnOkTwo = (TextView) view.findViewById(R.id.btn_ok_two);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        btnOkOne.setOnClickListener(this);
        btnOkTwo.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        setContentView(view);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * There is no null check here; it relies on initView having found the button, which the
     * constructor does unless the layout lacks the id.
     */
    public void setBtnOkOneText(String content) {
        btnOkOne.setText(content);
    }

    public void setbtnOkTwoText(String content) {
        btnOkTwo.setText(content);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The cancel button and both action buttons all reach dismiss, even when onBack is null.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            if (onBack != null) {
                onBack.onCancle();
            }


        } else if (v.getId() == R.id.btn_ok_one) {
            if (onBack != null) {
                onBack.onConfirm();
            }

        }else if (v.getId() == R.id.btn_ok_two) {
            if (onBack != null) {
                onBack.onConfirmTwo();
            }

        }
        dismiss();
    }
}
