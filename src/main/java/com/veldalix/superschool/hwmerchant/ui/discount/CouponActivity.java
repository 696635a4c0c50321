/*
 * Tabbed coupon screen that gives the base page activity three titles and a fragment for each
 * position. The title bar's "添加" button opens AddCouponActivity.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.veldalix.superschool.hwmerchant.base.BaseMerchantPageActivity;
import com.veldalix.superschool.hwmerchant.ui.discount.fragment.FmConponHistory;
import com.veldalix.superschool.hwmerchant.ui.discount.fragment.FmConponWait;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：优惠券
 */
public class CouponActivity extends BaseMerchantPageActivity {

    /**
     * The fragments are built once when the activity is created, and buildFragment returns the
     * same instance on each call.
     */
    private FmConponWait fmConponWait=new FmConponWait();
    private FmConponHistory fmConponHistory=new FmConponHistory();
    private FmConponHistory mConponHistory = new FmConponHistory();

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 gets the wait fragment and position 1 one history fragment. Every other
        // position, which here means 2, gets a second, separate history instance.
        if (position == 0) {
            return fmConponWait;
        } else if (position == 1) {
            return fmConponHistory;
        } else {
            return mConponHistory;
        }
    }

    @Override
    protected List<String> buildTitles() {
        // Three titles, in the same order as the positions buildFragment handles.
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("直减劵");
        titles.add("满减卷");
        return titles;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("优惠券");
        binding.title.addRightText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without requesting a result, so the RESULT_OK that AddCouponActivity
                // sets is not read here.
                startActivity(new Intent(context, AddCouponActivity.class));
            }
        });
    }
}
