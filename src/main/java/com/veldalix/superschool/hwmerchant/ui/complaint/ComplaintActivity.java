/*
 * Hosts two tabs of received complaints, pending and handled, on a paged base screen. buildTitles
 * supplies the two tab labels, and buildFragment maps position 0 to the pending fragment and any
 * other position to the handled one. initView runs the base setup first, then sets the title, the
 * indicator colour and the pager background. Both network callbacks are empty.
 */
package com.veldalix.superschool.hwmerchant.ui.complaint;

import android.support.v4.app.Fragment;

import com.veldalix.super_base.databinding.BaseAcBasePageBinding;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantPageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的投诉
 */
public class ComplaintActivity extends BaseMerchantPageActivity {

    //待处理
    private WaitFragment fmWait = new WaitFragment();

    //已处理
    private HistoryFragment fmFinish = new HistoryFragment();


    @Override
    protected Fragment buildFragment(int position) {
        return position == 0 ? fmWait : fmFinish;
    }

    @Override
    protected List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("待处理");
        titles.add("已处理");
        return titles;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收到的投诉");
        setTabIndicatorColor(getValuesColor(R.color.color_ffda44));
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }
}
