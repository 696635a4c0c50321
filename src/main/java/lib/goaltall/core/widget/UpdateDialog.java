/*
 * An update prompt dialog built from an inflated layout, with a message, a cancel button and a
 * confirm button. The constructor inflates and wires the views, so setContent and setCancle act on
 * views that already exist. showDialog stores an OnBack callback before showing. Each button click
 * calls the matching callback and then closes the dialog. By default the dialog cannot be
 * cancelled; setState can allow the back key to close it.
 */
package lib.goaltall.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import lib.goaltall.core.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private TextView tvContent, tvCancle;
    private Button tvConfirm;

    protected OnBack onBack;
    protected Context activity;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    public void setContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * @param state 0持续留在app 1老版本点击不升级可以离开app
     */
    public void setState(int state) {
        // Any value other than 0 or 1 leaves the current cancel settings unchanged. Touching
        // outside the dialog never closes it in either state.
        if (state == 0) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else if (state == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        }
    }

    /**
     * @param state 0 取消按钮去掉  1取消按钮存在
     */
    public void setCancle(int state) {
        // Hides the cancel button with GONE, so it takes no space. Values other than 0 or 1 do
        // nothing.
        if (state == 0) {
            tvCancle.setVisibility(View.GONE);
        } else if (state == 1) {
            tvCancle.setVisibility(View.VISIBLE);
        }
    }

    protected void init() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_update, null);
        initView(contentView);
    }


    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    public void showDialog(Activity context, OnBack onBack) {
        this.onBack = onBack;
        // The Activity is only stored in a field here; showing still uses the context given to the
        // constructor.
        activity = context;
        show();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), which makes the window attributes reflect the displayed dialog,
        // then widens it to the full screen width.
        requestMatch();
    }

    private void requestMatch() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    protected void initView(View view) {
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancle);
        tvConfirm = (Button) view.findViewById(R.id.tv_confirm);


        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The content view is set before the cancel flags, which then make the dialog modal until
        // setState changes them.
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
        // Both buttons send their callback first, and the dialog is dismissed after any click.
        if (v.getId() == R.id.tv_cancle) {
            if (onBack != null) onBack.onCancle();
        } else if (v.getId() == R.id.tv_confirm) {
            if (onBack != null) onBack.onConfirm();
        }
        dismiss();
    }

    /**
     * Abstract with empty methods, so a caller can override only the button it cares about.
     */
    public static abstract class OnBack {

        public void onCancle() {
        }

        public void onConfirm() {
        }
    }
}
