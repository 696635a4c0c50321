/*
 * Full application menu, with no paging or refresh. getAdapter builds a fixed list of eleven
 * entries for a MenuAdapter, and the base list activity passes that adapter to setAdapter.
 * setAdapter lays the entries out as a four-column grid with white spacing and background and sets
 * the screen title.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListActivity;
import com.veldalix.super_base.databinding.BaseAcBaseListBinding;
import com.veldalix.super_base.utils.DensityUtils;
import com.veldalix.super_base.widget.recy.SpaceDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.MenuAdapter;
import com.veldalix.superschool.hwmerchant.bean.SysMenuBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseListActivity {
    @Override
    public BaseQuickAdapter<?,BaseViewHolder> getAdapter() {
      // The list is rebuilt on every getAdapter call; eleven entries in four columns give rows of
      // 4, 4 and 3.
      List<SysMenuBean> dataList=new ArrayList<>();
      dataList.add(new SysMenuBean("商户管理", R.mipmap.ic_main_shgl,"shgl"));
      dataList.add(new SysMenuBean("退款审批", R.mipmap.ic_main_fyjl,"fyjl"));
      dataList.add(new SysMenuBean("结算", R.mipmap.ic_main_js, "sdb"));
      dataList.add(new SysMenuBean("经营统计", R.mipmap.ic_main_jytj,"shbb"));
      dataList.add(new SysMenuBean("消息通知", R.mipmap.ic_main_xxgl, "xxtz"));
        dataList.add(new SysMenuBean("商品管理", R.mipmap.ic_main_spgl, "spgl"));
        dataList.add(new SysMenuBean("合同管理", R.mipmap.ic_main_htgl, "htgl"));

      dataList.add(new SysMenuBean("活动管理", R.mipmap.ic_main_spfl,"spfl"));
      dataList.add(new SysMenuBean("投诉处理", R.mipmap.ic_main_txcl, "qbyy"));
      dataList.add(new SysMenuBean("促销管理", R.mipmap.ic_main_cxtg,"shcx"));
      dataList.add(new SysMenuBean("设置", R.mipmap.ic_main_all, "setting"));
      MenuAdapter menuAdapter=new MenuAdapter(dataList);
      return menuAdapter;
    }

    @Override
    protected void setAdapter(@NonNull BaseQuickAdapter<?,BaseViewHolder> adapter) {
        // The grid layout and spacing match the seven-entry menu on the home screen, so both menus
        // look the same.
        binding.rvBaseList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rvBaseList.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 15), getValuesColor(R.color.color_ffffff)));
        binding.rvBaseList.setAdapter(adapter);
        binding.rvBaseList.setBackgroundColor(getValuesColor(R.color.color_ffffff));
        // Refresh and load-more are both switched off because the entries are fixed, which is why
        // refresh and loadMore below do nothing.
        setRefreshLoadMore(false, false);
        setTitle("全部应用");
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {

    }
}
