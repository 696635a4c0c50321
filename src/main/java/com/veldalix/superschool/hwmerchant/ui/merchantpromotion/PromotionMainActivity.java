/*
 * Shows a three-page promotion screen and, at startup, requests two lists whose results go into
 * static fields that other code reads through the static getters. initView sends both requests
 * through PromotionHomeDataManager with this activity as the callback, then builds the pager, the
 * tabs and the tab icons. onSuccess sorts each reply by its tag string into list or goodsList.
 * Because both fields are static, they stay null until the matching reply arrives, they outlive
 * any one instance, and the latest reply overwrites the earlier one. Error replies only close the
 * loading dialog and show a toast.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.adapter.TitleFragmentPagerAdapter;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.FmPdShop;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.FmPurseShop;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment.TabYhjMerchantFragment;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionMainActivity extends BaseActivity {
    /**
     * The order must match the order fragments are added to the pager and the icon switch in
     * initView, since getTabView indexes this array by tab position.
     */
    String[] titles = {"拼单产品", "商户盲盒", "促销钱包"};

    @BindView(R.id.three_viewpager)
    ViewPager three_viewpager;
    @BindView(R.id.three_tablayout)
    TabLayout three_tablayout;
    @BindView(R.id.top_title)
    TextView top_title;
    @BindView(R.id.top_left)
    LinearLayout top_left;
    /**
     * Filled by onSuccess for the "hotStyleMerchant" tag and read through getList; it is null
     * until that reply arrives.
     */
    private static List<JSONObject> list;
    /**
     * Filled by onSuccess for the "hotStyleGoods" tag, or replaced from outside through
     * setGoodsList.
     */
    private static List<JSONObject> goodsList;

    public static List<JSONObject> getGoodsList() {
        return goodsList;
    }

    public static void setGoodsList(List<JSONObject> goodsList) {
        PromotionMainActivity.goodsList = goodsList;
    }

    public static List<JSONObject> getList() {
        return list;
    }

    @Override
    protected void setStatusBar() {
        setNoStatusBarByLight();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.promotion_main;
    }

    @Override
    protected void initView() {
        top_title.setText("促销管理");
        // The first argument is the same string onSuccess compares its tag against, so it decides
        // which static field receives the reply.
        PromotionHomeDataManager.getInstance().getJjRefundList("hotStyleMerchant", "hotStyleMerchant/list", 1, this);
        PromotionHomeDataManager.getInstance().getJjRefundList("hotStyleGoods", "hotStyleGoods/list", 1, this);
        // Each fragment's "COMMODITY_DATA" argument repeats its own title, and the list order
        // fixes page order: index 0, 1 and 2 match titles and the icon cases.
        List<Fragment> fragments = new ArrayList<>();
        FmPdShop fmWayBillPD = new FmPdShop();
        Bundle bundle = new Bundle();
        bundle.putString("COMMODITY_DATA", "拼单产品");
        fmWayBillPD.setArguments(bundle);

        TabYhjMerchantFragment fmWayBillSHP = new TabYhjMerchantFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("COMMODITY_DATA", "商户盲盒");
        fmWayBillSHP.setArguments(bundle1);

        FmPurseShop fmPurse = new FmPurseShop();
        Bundle bundle3 = new Bundle();
        bundle3.putString("COMMODITY_DATA", "促销钱包");
        fmPurse.setArguments(bundle3);
        fragments.add(fmWayBillPD);
        fragments.add(fmWayBillSHP);
        fragments.add(fmPurse);
        TitleFragmentPagerAdapter pagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        three_viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so custom views can only be
        // attached after this call.
        three_tablayout.setupWithViewPager(three_viewpager);
        for (int i = 0; i < three_tablayout.getTabCount(); i++) {
            TabLayout.Tab tab = three_tablayout.getTabAt(i);
            Drawable drawable = null;
            // Only positions 0 to 2 have an icon; a fourth page would get a null drawable and
            // would also index past titles in getTabView.
            switch (i) {
                case 0:
                    drawable = getResources().getDrawable(R.drawable.selector_rb_oto_cart);
                    break;
                case 1:
                    drawable = getResources().getDrawable(R.drawable.selector_rb_oto_home);
                    break;
                case 2:
                    drawable = getResources().getDrawable(R.drawable.selector_rb_oto_qb);
                    break;
            }
            tab.setCustomView(getTabView(i, drawable));
        }

    }

    @Override
    protected void addListener() {
        top_left.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void showDialog(String data) {

    }

    @Override
    public void onError(String error, String tag) {
        // The loading dialog is closed on failure as well as on success.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Any other tag is ignored, and the reply is cast unchecked, so a reply of another type
        // only fails when a reader uses the list.
        if ("hotStyleMerchant".equals(tag)) {
            list = (List<JSONObject>) data;
        } else if ("hotStyleGoods".equals(tag)) {
            goodsList = (List<JSONObject>) data;
        }
    }

    @Override
    public void hideDialog(String error) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates the tab layout with no parent, so its root layout params are not applied; position
     * must be below titles.length.
     */
    public View getTabView(int position, Drawable bullet) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_down_item, null);
        ImageView tabImage = view.findViewById((R.id.tab_down_image));
        TextView tabText = view.findViewById((R.id.tab_down_text));
        tabImage.setImageDrawable(bullet);
        tabText.setText(titles[position]);
        return view;
    }
}
