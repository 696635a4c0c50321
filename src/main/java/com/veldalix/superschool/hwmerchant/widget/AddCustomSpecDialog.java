/*
 * A full-width input dialog that collects one trimmed, non-empty text value and hands it to the
 * callback set through setAddsuctomSpecInterface. The single-argument constructor inflates the
 * layout, wires both buttons and widens the window. clearEdit resets the field, so one instance
 * can be shown again and again.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.inter.AddsuctomSpecInterface;

class AddCustomSpecDialog extends Dialog {
    private Context mContext;
    private ContainsEmojiEditText et_dacs;
    private AddsuctomSpecInterface addsuctomSpecInterface;

    public AddCustomSpecDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        initView();
    }

    public AddCustomSpecDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AddCustomSpecDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void requestMatch() {       // 设置Dialog的宽度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // -1 is the value of WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the full
        // screen width. This runs at the end of initView, after setContentView.
        lp.width = -1; // 宽度铺满
        dialogWindow.setAttributes(lp);     // 设置生效
    }

    /**
     * Overwrites the input text. AddSpecView passes an empty string before each show, so a reused
     * dialog opens blank.
     */
    public void clearEdit(String name) {
        et_dacs.setText(name);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_custom_spec, null);
        setContentView(view);
        et_dacs = (ContainsEmojiEditText) view.findViewById(R.id.et_dacs);
        TextView tv_dacs_cancle = (TextView) view.findViewById(R.id.tv_dacs_cancle);
        TextView tv_dacs_conform = (TextView) view.findViewById(R.id.tv_dacs_conform);

        tv_dacs_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_dacs_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so whitespace-only input counts as empty: the toast
                // appears and the dialog stays open.
                String str = et_dacs.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    LKToastUtil.showToastShort("请输入分类名称");
                    return;
                }
                // With no callback set, the click does nothing and the dialog stays open. With a
                // callback, the dialog is dismissed before the trimmed text is delivered.
                if (addsuctomSpecInterface != null) {
                    dismiss();
                    addsuctomSpecInterface.getContent(str);
                }
            }
        });
        requestMatch();
    }

    public void setAddsuctomSpecInterface(AddsuctomSpecInterface addsuctomSpecInterface) {
        this.addsuctomSpecInterface = addsuctomSpecInterface;
    }
}
