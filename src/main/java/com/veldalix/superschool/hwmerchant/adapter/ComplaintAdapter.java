/*
 * Binds each ComplaintBean to an item_my_complaint row. Labels go before the merchant name and the
 * complaint type, while the creation time and order code are shown as given.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.ComplaintBean;

import java.util.List;

/**
 * @Description: 投诉
 */
public class ComplaintAdapter extends BaseQuickAdapter<ComplaintBean, BaseViewHolder> {

    public ComplaintAdapter(@Nullable List<ComplaintBean> data) {
        super(R.layout.item_my_complaint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintBean item) {
        helper.setText(R.id.tv_title,"投诉商家："+item.getMerchantName());
        helper.setText(R.id.tv_type,"投诉原因："+item.getComplainType());
        helper.setText(R.id.tv_time,item.getCreateTime());
        helper.setText(R.id.tv_order_number,item.getOrderCode());

        // Only status 1 gets the pending background. Every other status value, including 0 or
        // unknown codes, gets the processed one.
        if (item.getStatus() == 1) {//待处理
            helper.setImageResource(R.id.img_item_my_complaint,R.mipmap.item_my_compaint_bg_dcl);
        }else{
            helper.setImageResource(R.id.img_item_my_complaint,R.mipmap.item_my_compaint_bg_ycl);
        }
    }
}
