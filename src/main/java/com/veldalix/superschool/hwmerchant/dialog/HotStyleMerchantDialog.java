/*
 * Lists ranked entries of goods name, merchant name and commission unit price in a dialog built on
 * the super_base BaseDialog. initView creates the row adapter and sets up the list. showSign sets
 * a mode that hides the goods-name header and, in rows bound afterwards, the goods-name cell.
 * showContent loads rows, stores the callback and shows the dialog. The OK button calls the
 * inherited onConfirm.
 */
package com.veldalix.superschool.hwmerchant.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.DialogStyleMerchanntBinding;

import java.util.ArrayList;
import java.util.List;

public class HotStyleMerchantDialog extends com.veldalix.super_base.widget.dialog.BaseDialog<DialogStyleMerchanntBinding> {
    List<GoodsListBean> lsst=new ArrayList<>();
    Context context;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * Read each time a row binds. A value of 2 hides goods names; any other value, including the
     * default 0, shows them.
     */
    private int sign;

    public HotStyleMerchantDialog(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void initView() {
       refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.style_merchant_dialog_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                if (sign == 2) {
                    helper.setGone(R.id.tv_sm_dialog_spname, false);
                } else {
                    helper.setVisible(R.id.tv_sm_dialog_spname, true);
                    helper.setText(R.id.tv_sm_dialog_spname, item.getString("goodsName"));
                }
                // The rank is the position plus one, so the first row reads NO.1.
                helper.setText(R.id.tv_sm_dialog_serial_number, "NO." + (helper.getAdapterPosition() + 1));
                helper.setText(R.id.tv_sm_dialog_shname, item.getString("merchantName"));
                helper.setText(R.id.tv_sm_dialog_serial, item.getString("commissionUnitPrice"));
            }
        };
        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(refundAdapter);
        //去除条目闪烁其实是条目的更新动画没关
        binding.rvPdShop.getItemAnimator().setChangeDuration(0);
        binding.tvOk.setOnClickListener(this);
    }

    /**
     * Call this before showContent so the rows rebound by its data-set change use the same mode as
     * the header.
     */
    public void showSign(int sign) {
        this.sign = sign;
        if (sign == 2) {
            binding.tvStyleSpname.setVisibility(View.GONE);
        } else {
            binding.tvStyleSpname.setVisibility(View.VISIBLE);
        }
    }

    public void showContent( List<JSONObject> content, com.veldalix.super_base.widget.dialog.BaseDialog.BaseOnBack callBack) {
        this.onBack = callBack;
        // A null or empty list leaves the rows from any earlier call in place and still shows the
        // dialog.
        if (content != null && content.size() > 0) {
            refundAdapter.setNewData(content);
            refundAdapter.notifyDataSetChanged();
        }
         show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            onConfirm();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_style_merchannt;
    }
}
