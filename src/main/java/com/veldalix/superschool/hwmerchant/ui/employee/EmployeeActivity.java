/*
 * Screen with a white toolbar and two tabs, titled as in buildTitles, with yellow indicator and
 * selected-text colours. Each tab's page is a new FmEmployee from buildFragment. The response
 * callbacks do nothing.
 */
package com.veldalix.superschool.hwmerchant.ui.employee;

import android.support.v4.app.Fragment;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantPageActivity;

import java.util.ArrayList;
import java.util.List;

public class EmployeeActivity extends BaseMerchantPageActivity {
    @Override
    protected void initView() {
        super.initView();
        binding.tbBase.setBackgroundColor(getValuesColor(R.color.color_ffffff));
        setTabIndicatorColor(getValuesColor(R.color.color_ffda44));
        setTabTextColors(getValuesColor(R.color.color_959595), getValuesColor(R.color.color_ffda44));
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        setTitle("员工管理");
    }

    @Override
    protected Fragment buildFragment(int position) {
        // The position is ignored, so both tabs receive the same kind of fragment with the same
        // content.
        FmEmployee fragment = new FmEmployee();
        return fragment;
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("在职员工");
        list.add("离职员工");
        return list;
    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }
}
