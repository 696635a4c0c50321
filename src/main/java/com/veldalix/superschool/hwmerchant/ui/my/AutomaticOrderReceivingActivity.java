/*
 * Lets the merchant choose between automatic and manual order acceptance and stores the choice as
 * a boolean preference under AUTO_PICK_ORDER. initView reads the preference into the label,
 * defaulting to true, and the wheel picker writes the picked option into the same label. The save
 * button reads the label back and persists it, so the label text is the only place the pending
 * choice lives between picking and saving.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.view.View;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.SharedPreferencesUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AutomaticOrderReceivingMainBinding;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;

public class AutomaticOrderReceivingActivity extends BaseActivity<AutomaticOrderReceivingMainBinding> {

    private List<String> typeList = new ArrayList<>();
    private DialogWheelPicker dialogWheelPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.automatic_order_receiving_main;
    }

    private boolean autoPick = false;

    @Override
    protected void initView() {
        typeList.add("自动接单");
        typeList.add("手动接单");

        dialogWheelPicker = new DialogWheelPicker<String>(this);
        // The picker offers the two options added above.
        dialogWheelPicker.setData(typeList,"");
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object t) {
                // Only String results change the label.
                if(t != null && t instanceof String) {
                    binding.tvDiscountEndtime.setText((String) t);
                }
            }
        });

        // An unset preference counts as automatic.
        autoPick = (boolean) SharedPreferencesUtils.get("AUTO_PICK_ORDER", true);
        if(autoPick) {
            binding.tvDiscountEndtime.setText("自动接单");
        } else {
            binding.tvDiscountEndtime.setText("手动接单");
        }
    }

    @Override
    protected void addListener() {
        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWheelPicker.show();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any label other than the automatic option saves false.
                if(binding.tvDiscountEndtime.getText().equals("自动接单")) {
                    autoPick = true;
                } else {
                    autoPick = false;
                }
                SharedPreferencesUtils.put("AUTO_PICK_ORDER",autoPick);
                showToast("设置成功");
            }
        });
    }

    /**
     * No request is made in this class; these callbacks only show errors and dismiss a loading
     * dialog.
     */
    @Override
    public void onError(String e, String type) {
        showToast(e);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String type) {
        DialogUtils.cencelLoadingDialog();
    }
}
