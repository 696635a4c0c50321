/*
 * Shows a confirm dialog built from an inflated layout, with a message, an optional image, an
 * optional tappable tip line and cancel/OK buttons. Each constructor stores the message,
 * cancelable flag and bitmap, then inflates the views. build or buildShow must run before the
 * dialog is shown, since createDialog sets the content view and attaches the button listeners.
 * Clicks go to the LibBaseCallback as codes "0", "1" or "2". The text and visibility setters act
 * on views that already exist, so they work any time after construction.
 */
package com.veldalix.super_base.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

public class DialogConfrim extends CustomDialog implements View.OnClickListener {

    Context context;
    View view;
    TextView btnOk, btnCen;
    TextView msgTipText;
    TextView msgText;
    ImageView tipImg;

    /**
     * Default message, used only by the constructor that takes no message.
     */
    String msg = "提示信息";
    LibBaseCallback callback;

    /**
     * Defaults to cancelable; the flag takes effect only when createDialog runs.
     */
    boolean isCanclelable = true;
    Bitmap bitmap;

    public DialogConfrim(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        initUI();
    }

    public DialogConfrim(Context context, String msg) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        initUI();
    }

    public DialogConfrim(Context context, String msg, Bitmap bitmap) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        this.bitmap = bitmap;
        initUI();
    }

    public DialogConfrim(Context context, String msg, boolean isCanclelable) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        this.isCanclelable = isCanclelable;
        initUI();
    }

    public DialogConfrim(Context context, String msg, boolean isCanclelable, Bitmap bitmap) {
        super(context, R.style.Dialog);
        this.context = context;
        this.msg = msg;
        this.isCanclelable = isCanclelable;
        this.bitmap = bitmap;
        initUI();
    }

    /**
     * The callback gets "0" for cancel, "1" for OK and "2" for the tip text, with an empty second
     * argument; while it is null, clicks do nothing.
     */
    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    /**
     * Inflates with no parent and caches the child views; createDialog and every setter use these
     * fields, so this has to run first, which each constructor does.
     */
    public void initUI() {
        view = View.inflate(context, R.layout.dialog_custom_confirm, null);

        msgText = view.findViewById(R.id.d_msg);
        msgTipText = view.findViewById(R.id.d_msg_tip);
        btnOk = view.findViewById(R.id.btn_ok);
        btnCen = view.findViewById(R.id.btn_cencel);

        tipImg = view.findViewById(R.id.d_img);

    }

    /**
     * Applies the stored message, flag and bitmap without showing the dialog; the caller shows it
     * later.
     */
    public void build() {
        createDialog(context, msg, isCanclelable, bitmap);
    }
    public void buildShow() {
        createDialog(context, msg, isCanclelable, bitmap);
        show();
    }

    /**
     * Uses the parameters for text and cancel behaviour, but the view comes from the field
     * inflated in initUI.
     */
    public void createDialog(Context context, String msg, boolean isCanclelable, Bitmap bitmap) {
        this.setContentView(view);
        this.setCanceledOnTouchOutside(false);
        this.setCanceledOnTouchOutside(isCanclelable);
        this.setCancelable(isCanclelable);
        setMsgText(msg);
        // With a null bitmap the image view keeps whatever the layout gives it.
        if (bitmap != null) {
            setTipImg(bitmap);
        }

        // Button listeners are attached only here, so before build or buildShow the buttons do not
        // report to the callback.
        btnCen.setOnClickListener(this);
        btnOk.setOnClickListener(this);

    }

    private void setTipImg(Bitmap bitmap) {
        tipImg.setImageBitmap(bitmap);

    }

    public void setMsgText(String msgText) {
        this.msgText.setText(msgText);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cencel) {
            if (callback != null) {
                callback.callback("0", "");
            }
        } else if (view.getId() == R.id.btn_ok) {
            if (callback != null) {
                callback.callback("1", "");
            }
        } else if (view.getId() == R.id.d_msg_tip) {
            if (callback != null) {
                //如不需要做什么返回任何东西即可
                callback.callback("2", "");
            }
        }
    }

    // a value of 0 hides the corresponding button
    public void setVisibale(int btnCenVisibale, int btnOkVisiable) {
        // Any non-zero value shows the button; hiding cancel also stretches OK to full width, and
        // showing cancel again does not restore OK's width.
        if (btnCenVisibale == 0) {
            btnCen.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = btnOk.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            btnOk.setLayoutParams(layoutParams);
        } else
            btnCen.setVisibility(View.VISIBLE);

        if (btnOkVisiable == 0)
            btnOk.setVisibility(View.GONE);
        else
            btnOk.setVisibility(View.VISIBLE);
    }

    public void setCenText(String text){
        // A null or empty text keeps the layout's label.
        if(!TextUtils.isEmpty(text)){
            btnCen.setText(text);
        }
    }
    public void setOkText(String text){
        if(!TextUtils.isEmpty(text)){
            btnOk.setText(text);
        }
    }
    public void setMsgTipText(String msgTipText) {
        // Empty text leaves the tip as it is, so an empty call does not hide a tip that is already
        // shown.
        if(!TextUtils.isEmpty(msgTipText)){
            this.msgTipText.setText(msgTipText);
            this.msgTipText.setVisibility(View.VISIBLE);
            this.msgTipText.setOnClickListener(this);
        }


    }
}
