/*
 * Hosts two tabs of received refunds. Position 0 shows WaitFragment (pending, status "2") and
 * every other position shows HistoryFragment (handled, status "3"). buildTitles returns the titles
 * in the same order. Both fragments are created once as fields and returned again on each
 * buildFragment call.
 */
package com.veldalix.superschool.hwmerchant.ui.refund;

import android.support.v4.app.Fragment;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 收到的退款
 */
public class RefundActivity extends BaseMerchantPageActivity {

    private WaitFragment fmWait = new WaitFragment();
    private HistoryFragment fmFinish = new HistoryFragment();

    @Override
    protected void initView() {
        super.initView();
        setTitle("收到的退款");
        setTabIndicatorColor(getValuesColor(R.color.color_ffda44));
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    @Override
    protected Fragment buildFragment(int position) {
        if (position == 0) {
            return fmWait;
        } else {
            return fmFinish;
        }
    }

    @Override
    protected List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("待处理");
        titles.add("已处理");
        return titles;
    }

    /**
     * Both callbacks are empty because none of the code shown here sends a request with this
     * activity as the callback.
     */
    @Override
    public void onSuccess(Object object, String tag) {

    }

    @Override
    public void onError(String error, String tag) {

    }

}
