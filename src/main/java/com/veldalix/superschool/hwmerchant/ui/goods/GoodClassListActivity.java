/*
 * Read-only list of goods categories, each showing its name and goods count. Tapping one opens
 * GoodSortActivity for that category. The list is requested once from GoodDataManager in initView
 * with the "list" tag, and onSuccess puts the result into the adapter.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.CategoryBean;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 分类列表
 */
public class GoodClassListActivity extends BaseListActivity {


    private BaseQuickAdapter<CategoryBean, BaseViewHolder> classListAdapter;

    /**
     * Creates the adapter and keeps it in classListAdapter. addListener and onSuccess both use
     * that field, so they depend on this having run first.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        classListAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_class_list) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryBean item) {
                helper.setText(R.id.tv_goods_count, String.valueOf(item.getGoodNumber()));
                helper.setText(R.id.tv_good_name, item.getCategoryName());
            }
        };
        return classListAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("分类列表");
        binding.rvBaseList.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        // Pull-to-refresh and load-more are turned off; the whole list comes from the single
        // request below.
        setRefreshLoadMore(false, false);


        // The only fetch on this screen. Returning here later does not reload counts or names.
        GoodDataManager.getInstance().getCategoryList(this, "list");
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {

    }

    @Override
    protected void addListener() {
        super.addListener();
        classListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem yields null for a position outside the data, hence the guard before
                // reading the id. The id is passed as "id", which GoodSortActivity uses to load
                // that category's goods.
                CategoryBean bean = classListAdapter.getItem(position);
                if(bean!=null){
                    Intent intent = new Intent(context,GoodSortActivity.class);
                    intent.putExtra("id",bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Only the "list" tag is handled; any other tag is ignored.
        if ("list".equals(tag)) {
            List<CategoryBean> list = (List<CategoryBean>) data;
            classListAdapter.setNewData(list);
        }
    }

}
