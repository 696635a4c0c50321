/*
 * Shows a bottom-anchored picker that lists items in a wheel view and returns the chosen one. The
 * wheel's selection callback keeps the last selected index; OK passes the item at that index to
 * onBack.onConfirm, cancel calls onBack.onCancel, and either click closes the dialog. The binding
 * and onBack come from BaseDialog.
 */
package com.veldalix.super_base.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.veldalix.super_base.R;
import com.veldalix.super_base.databinding.DialogWheelBinding;
import com.veldalix.super_base.widget.loopview.OnItemSelectedListener;

import java.util.List;

public class WheelDialog<T>  extends BaseDialog<DialogWheelBinding> {
    private List<T> listData;
    /**
     * Starts at 0 and changes only through the wheel's selection callback; setData does not reset
     * it.
     */
    private int position;
    public WheelDialog(@NonNull Context context) {
        super(context, R.style.quick_option_dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheel;
    }

    @Override
    protected void initView() {
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        binding.tvCancle.setOnClickListener(this);//取消
        binding.tvOk.setOnClickListener(this);//确定

        binding.lvWheel.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                WheelDialog.this.position=position;
            }
        });

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_cancle) {
            if (onBack != null) {
                onBack.onCancel();
            }

        } else if (i == R.id.tv_ok) {
            // With no list, or an index past its end, nothing is confirmed, but the dialog still
            // closes below.
            if (onBack != null && listData != null && listData.size() > position) {
                T o= listData.get(position);
                onBack.onConfirm(o);
            }
        }
        // Runs for every click routed here, so cancel and OK both close the dialog.
        this.dismiss();

    }


    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * The list is kept for the lookup on OK, and the wheel is moved back to its first item.
     */
    public void setData(List<T> listData,String attName){
        this.listData=listData;
        binding.lvWheel.setAttName(attName);
        binding.lvWheel.setItems(listData);
        binding.lvWheel.setCurrentPosition(0);
    }

}
