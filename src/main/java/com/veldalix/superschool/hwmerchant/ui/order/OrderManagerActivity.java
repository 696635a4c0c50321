/*
 * Hosts the order management screen as a tabbed pager built by BaseMerchantPageActivity, restyled
 * with a dark title bar, white title and back icon, and white tab indicator. buildTitles supplies
 * four tab labels and buildFragment creates one OrderFragment per position, so the order of the
 * labels fixes which index each tab's fragment is given.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.support.v4.app.Fragment;

import com.veldalix.super_base.databinding.BaseAcBasePageBinding;
import com.veldalix.super_base.utils.StatusBarUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantPageActivity;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivity extends BaseMerchantPageActivity {
    @Override
    protected void setStatusBar() {
        // The status bar takes the same dark color as the title bar and tab strip.
        StatusBarUtil.setColorForSwipeBack(this, getValuesColor(R.color.color_242b37), 0);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    @Override
    protected void initView() {
        // Styling runs after super.initView, so these colors and the title apply over anything the
        // base page sets.
        super.initView();
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        binding.tbBase.setBackgroundColor(getValuesColor(R.color.color_242b37));
        binding.title.setBackgroundColor(getValuesColor(R.color.color_242b37));
        binding.title.setTitle("订单管理");
        binding.title.setBackRes(R.mipmap.ic_back_white);
        binding.title.setTitleColor(getValuesColor(R.color.color_ffffff));

        setTabIndicatorColor(getValuesColor(R.color.color_ffffff));

        // Unselected tabs use a grey and the selected tab white.
        setTabTextColors(getValuesColor(R.color.color_c2c2c5), getValuesColor(R.color.color_ffffff));
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    /**
     * This screen does nothing with replies or errors.
     */
    @Override
    public void onError(String error, String tag) {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    protected Fragment buildFragment(int Position) {
        // The index is passed as a string, so position 2 becomes "2", matching the third label,
        // "退款", in buildTitles.
        return OrderFragment.getInstance(String.valueOf(Position));
    }

    @Override
    protected List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("进行中");
        titles.add("退款");
        titles.add("历史订单");
        return titles;
    }

}
