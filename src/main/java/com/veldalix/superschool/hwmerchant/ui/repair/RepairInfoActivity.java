/*
 * Two-tab detail screen for a repair request, opened by tapping a row in RepairManagerActivity.
 * BasePageActivity takes the tab titles from buildTitles and one fragment per position from
 * buildFragment: InfoFragment first, FlowFragment second.
 */
package com.veldalix.superschool.hwmerchant.ui.repair;

import android.support.v4.app.Fragment;

import com.veldalix.super_base.BasePageActivity;
import com.veldalix.superschool.hwmerchant.R;

import java.util.ArrayList;
import java.util.List;

public class RepairInfoActivity extends BasePageActivity {

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    protected List<String> buildTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("基本详情");
        titles.add("流程详情");
        setTitle("报修申请详情");
        setTabIndicatorColor(getValuesColor(R.color.color_ffda44));
        setTabTextColors(getValuesColor(R.color.color_404040),getValuesColor(R.color.color_ffda44));
        binding.tbBase.setBackgroundColor(getValuesColor(R.color.color_ffffff));
        binding.vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        return titles;
    }

    @Override
    protected Fragment buildFragment(int position) {
        // Only position 0 yields InfoFragment; every other position, here 1 for the second title,
        // yields FlowFragment, so the order of titles must match this mapping.
        if(position ==0){
            return new InfoFragment();
        }
        return new FlowFragment();
    }

}
