/*
 * Screen for batch-editing goods that shows two tabs, "在售商品" and "下架商品", each backed by its own
 * FmBatchUpdateGood page in a ViewPager. The pages differ only in the supplyState argument they
 * receive. Selecting a tab tells the matching fragment to load its data. Tab index, titles index
 * and fragments index must stay aligned for that lookup to hit the right page.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.NewCouponMainBinding;
import com.veldalix.superschool.hwmerchant.ui.goods.fragment.FmBatchUpdateGood;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BatchUpdateGoodActivity extends BaseActivity<NewCouponMainBinding> {
    /**
     * Tab titles in page order: index 0 is the on-sale page and index 1 is the off-shelf page,
     * matching the order of addFrag and fragments.add below.
     */
    String[] titles = new String[]{"在售商品", "下架商品"};
    List<Fragment> fragments = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.new_coupon_main;
    }

    @Override
    protected void initView() {
        binding.title.setTitle("批量修改");
        ImgTabFragmentPagerAdapter adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());

        FmBatchUpdateGood onSaleGood = new FmBatchUpdateGood();
        Bundle boundle = new Bundle();
        // The on-sale page receives "11" as its supplyState argument.
        boundle.putString("supplyState", "11");
        onSaleGood.setArguments(boundle);
        adapter.addFrag(onSaleGood, titles[0]);
        FmBatchUpdateGood offShelfGood = new FmBatchUpdateGood();
        // A fresh Bundle is required. setArguments keeps the Bundle object itself, so writing "22"
        // into the first one would also change the on-sale page's argument.
        boundle = new Bundle();
        boundle.putString("supplyState", "22");
        offShelfGood.setArguments(boundle);
        adapter.addFrag(offShelfGood, titles[1]);
        // This list mirrors the adapter's page order so that a tab index from the selection
        // listener maps directly to the same fragment.
        fragments.add(onSaleGood);
        fragments.add(offShelfGood);

        binding.threeViewpager.setAdapter(adapter);
        // A limit of 2, the number of titles, keeps both pages alive when switching tabs, so
        // neither fragment is torn down and rebuilt.
        binding.threeViewpager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.setViewPager(binding.threeViewpager);
    }

    @Override
    protected void addListener() {
        binding.tabLayout.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int index) {
                // The cast holds because both entries are FmBatchUpdateGood instances. Each tab
                // selection triggers a load, so returning to a tab reloads it.
                FmBatchUpdateGood fmBatchUpdateGood = (FmBatchUpdateGood) fragments.get(index);
                fmBatchUpdateGood.loadData();
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }

    /**
     * Builds a custom tab view from tab_down_item with the title for the given position. Valid
     * positions are 0 and 1, and anything else throws ArrayIndexOutOfBoundsException on titles.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_down_item, null);
        ImageView tabImage = (ImageView) v.findViewById(R.id.tab_down_image);
        TextView tabText = (TextView) v.findViewById(R.id.tab_down_text);
        tabText.setText(titles[position]);
        return v;
    }

}
