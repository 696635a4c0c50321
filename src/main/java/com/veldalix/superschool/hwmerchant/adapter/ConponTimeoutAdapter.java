/*
 * Binds DiscountListBean items to item_coupon_timeout rows in the same way as ConponAdapter: the
 * discount name plus a start/end validity range cut down to dates.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.DiscountListBean;

import java.util.List;

public class ConponTimeoutAdapter extends BaseQuickAdapter<DiscountListBean, BaseViewHolder> {

    public ConponTimeoutAdapter(@Nullable List<DiscountListBean> data) {
        super(R.layout.item_coupon_timeout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountListBean item) {
        // Only the row layout differs from ConponAdapter; the binding steps are the same line for
        // line.
        helper.setText(R.id.tv_coupon_title, item.getDiscountName());
        // Both dates are required, otherwise tv_time is cleared. Only the part before the
        // first space is kept: "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
        if (!TextUtils.isEmpty(item.getValidTimeStart()) && !TextUtils.isEmpty(item.getValidTimeEnd()))
            helper.setText(R.id.tv_time, "有效时间：" + item.getValidTimeStart().split(" ")[0] + "/" + item.getValidTimeEnd().split(" ")[0]);
        else
            helper.setText(R.id.tv_time, "");

    }
}
