/*
 * Builds the order screen as four tabs over a ViewPager. initView adds the four tab titles and
 * then calls setData. setData makes one FmOrderDetails per title, passes the title as its "tag"
 * argument, adds each page to the adapter and binds the pager to the tab layout. Replies only
 * dismiss the loading dialog, and errors also show a toast.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.veldalix.super_base.BaseFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.FmOrderBinding;
import com.jaeger.library.StatusBarUtil;
import com.support.core.ui.dialog.DialogUtils;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class FmOrder extends BaseFragment<FmOrderBinding> {

    /**
     * Tab titles. Their order is the page order, and each title is also the "tag" given to its
     * page.
     */
    private List<CharSequence> data = new ArrayList();
    /**
     * Pages in the same order as the titles in data.
     */
    private List<FmOrderDetails> fragmentList;
    private FmOrderDetails fragment;
    private ImgTabFragmentPagerAdapter adapter;

    /*
        初始化控件
     */
    @Override
    protected void initView() {
        binding.title.needBack(false);

        // Runs AutoSize's density conversion on this fragment's resources before the tabs are
        // built.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());

        // Sets the status bar colour to color_ffffff with alpha 0.
        StatusBarUtil.setColor(getActivity(), context.getResources().getColor(R.color.color_ffffff), 0);

        data.add("待接单");
        data.add("代发配送");
        data.add("退款订单");
        data.add("全部订单");

        // Must run after the titles are added, because setData builds one page for each entry in
        // data.
        setData();
    }

    /**
     * 设置点击事件
     */
    @Override
    protected void addListener() {
        binding.tabLayout.setOnTabLayoutItemSelectListener(position -> {


        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_order;
    }

    /**
     * 请求数据
     */
    @Override
    protected void loadData() {
    }

    /**
     * 返回
     *
     * @param error
     * @param type
     */
    @Override
    public void onError(String error, String type) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    /**
     * 返回
     *
     * @param t
     * @param type
     */
    @Override
    public void onSuccess(Object t, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("banner".equals(type)) {
            List<String> data = new ArrayList<>();
        }
    }


    @OnClick({})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        /*
            返回键
         */
        if (id == R.id.ll_back) {
            // Checks for null because the fragment may no longer be attached to an activity.
            if (getActivity() != null) {
                getActivity().finish();
            }

        }

    }

    private void setData() {
        fragmentList = new ArrayList<>();
        // The adapter uses the activity's fragment manager, not this fragment's child manager.
        adapter = new ImgTabFragmentPagerAdapter(getActivity().getSupportFragmentManager());
        for (int i = 0; i < data.size(); i++) {
            fragment = new FmOrderDetails();
            Bundle bundle = new Bundle();
            // The tab text itself is the argument, so each page tells which list it is by its
            // title.
            bundle.putString("tag", data.get(i).toString());
            fragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction().show(fragment).commit();
            fragmentList.add(fragment);
            adapter.addFrag(fragment, data.get(i));
        }

        binding.vpBase.setAdapter(adapter);
        // The offscreen limit equals the page count, so all four pages stay alive when the user
        // switches tabs.
        binding.vpBase.setOffscreenPageLimit(data.size());
        // The tab layout is bound only after the pager has its adapter.
        binding.tabLayout.setViewPager(binding.vpBase);
    }
}
