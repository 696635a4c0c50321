/*
 * Shows a status dialog laid out from dialog_order_state and bound with Butter Knife through
 * BaseDialog. setDes stores a text, and setState fills the icon, title and description for a given
 * state code. Each button reports to the stored callback, if any, and then dismisses: cancel and
 * know call onCancle, and confirm passes the stored text to onConfirm.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.hwmerchant.R;

import com.veldalix.super_base.widget.PSTextView;

public class OrderDialog extends BaseDialog{

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.ll_know)
    LinearLayout llKnow;
    @BindView(R.id.tv_cancle)
    PSTextView tvCancle;
    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.ll_mult)
    LinearLayout llMult;

    private String des;
    /**
     * These are state codes for setState. Only CALL_TEL changes the views; other values leave them
     * as laid out.
     */
    public static final int PICK_ORDER_SUCC = 101;
    public static final int PICK_ORDER_FAIL_PICKED = 102;
    public static final int PICK_ORDER_FAIL_NET = 103;
    public static final int DELIVERY_ORDER_SUCC = 104;
    public static final int CALL_TEL = 105;

    public void setDes(String des){
        this.des = des;
    }

    /**
     * Copies des into tvDes at call time, so setDes must come first. The views are Butter Knife
     * fields and are null between a dismiss and the next show.
     */
    public void setState(int state){
        switch (state){
            case CALL_TEL:
                ivIcon.setBackgroundResource(R.mipmap.ic_order_call);
                tvTitle.setText("将使用该号码呼叫");
                tvDes.setText(des);
                llKnow.setVisibility(View.GONE);
                break;
        }
    }

    public OrderDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_state, null);
        initView(view);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_confirm, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // onBack is set only by showDialog, so a dialog opened with plain show() has no
                // callback.
                if (onBack != null) {
                    onBack.onCancle();
                }
                dismiss();
                break;
            case R.id.tv_know:
                if (onBack != null) {
                    onBack.onCancle();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onBack != null) {
                    onBack.onConfirm(des);
                }
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }
}
