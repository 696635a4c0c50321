/*
 * Hosts two coupon tabs in a view pager: FmConponWait first and the FullActivity list second. The
 * title's add button opens NewAddCouponActivity with the coupon type that matches the selected
 * tab. This screen makes no requests, so its result callbacks do nothing.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.NewCouponMainBinding;
import com.veldalix.superschool.hwmerchant.ui.discount.fragment.FmConponWait;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewCouPonActivity extends BaseActivity<NewCouponMainBinding> {

    /**
     * The order matches the fragment order below and the tab index check in initView.
     */
    String[] titles = new String[]{"直减券", "满减券"};
    private FmConponWait fmWait = new FmConponWait();
    private FullActivity fullFm = new FullActivity();

    /**
     * Holds the same two fragments in tab order.
     */
    List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.new_coupon_main;
    }

    @Override
    protected void initView() {
        binding.title.addRightText("添加", view -> {
            Intent intent = new Intent(context, NewAddCouponActivity.class);
            // the coupon type follows the currently selected tab
            if(binding.tabLayout.getSelectedTabPosition() == 0){
                intent.putExtra("couponType","直减券");
            }else{
                intent.putExtra("couponType","满减券");
            }

            // Returning here resumes FullActivity, whose onResume reloads from page 1 so a new
            // full-reduction coupon appears.
            startActivity(intent);
        });
        ImgTabFragmentPagerAdapter adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());


        adapter.addFrag(fmWait, titles[0]);
        adapter.addFrag(fullFm, titles[1]);
        fragments.add(fmWait);
        fragments.add(fullFm);

        binding.threeViewpager.setAdapter(adapter);
        // With a limit of 2, both pages stay alive, so switching tabs does not rebuild them or
        // reload their lists.
        binding.threeViewpager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.threeViewpager);
    }

    /**
     * currentPosition must be 0 or 1, because it indexes titles.
     */
    public View getTabView(int currentPosition) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_down_item, null);
        ImageView imageView = view.findViewById(R.id.tab_down_image);
        TextView textView = view.findViewById(R.id.tab_down_text);
        textView.setText(titles[currentPosition]);
        return view;
    }

    @Override
    public void onError(String err, String tag) {

    }

    @Override
    public void onSuccess(Object body, String tag) {

    }

    @Override
    protected void addListener() {

    }
}
