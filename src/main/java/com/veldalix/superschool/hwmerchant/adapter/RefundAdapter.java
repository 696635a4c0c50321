/*
 * Binds RefundBean items into the same item_my_complaint layout used for complaints. It shows the
 * merchant name, the order code, the labelled refund reason and the creation time.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.RefundBean;

import java.util.List;

/**
 * @Description: 退款适配器
 */
public class RefundAdapter extends BaseQuickAdapter<RefundBean, BaseViewHolder> {

    public RefundAdapter(@Nullable List<RefundBean> data) {
        super(R.layout.item_my_complaint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBean item) {
        helper.setText(R.id.tv_title, item.getMerchantName());
        helper.setText(R.id.tv_order_number, item.getOrderCode());
        helper.setText(R.id.tv_type, "退款原因：" + item.getApplyReason());
        helper.setText(R.id.tv_time, item.getCreateTime());

        // Here pending means complaintNode 2, not status 1 as in ComplaintAdapter. Any other node
        // value shows the processed background.
        if (item.getComplaintNode() == 2) {//待处理
            helper.setImageResource(R.id.img_item_my_complaint, R.mipmap.item_my_compaint_bg_dcl);
        } else {//已处理
            helper.setImageResource(R.id.img_item_my_complaint, R.mipmap.item_my_compaint_bg_ycl);
        }
    }
}
