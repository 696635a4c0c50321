/*
 * Lets the merchant reorder the goods of one category by dragging rows, then save that order. The
 * category id arrives as the "id" intent extra; a non-empty id triggers a goods request tagged
 * "goodsList" whose result fills the draggable adapter. The title bar's "保存" text sends the
 * adapter's current data, in on-screen order, to GoodDataManager with the "sort" tag. Success is
 * confirmed with a toast and no reload.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantListActivity;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 商家商品排序
 */
public class GoodSortActivity extends BaseMerchantListActivity {

    /**
     * Its data list order is exactly what gets saved, so dragging a row changes the saved order.
     */
    private BaseItemDraggableAdapter<GoodsListBean, BaseViewHolder> goodAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // Starts without data; rows arrive from the "goodsList" result through setNewData.
        goodAdapter = new BaseItemDraggableAdapter<GoodsListBean, BaseViewHolder>(
                R.layout.item_good_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                helper.setText(R.id.tv_goods_name, item.getGoodsName());
                helper.setText(R.id.tv_goods_count, String.valueOf(item.getSupplyNumber()));
            }
        };
        return goodAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setRefreshLoadMore(false, false);
        setTitle("商品排序");

        // Save sends the adapter's live list. For example, after dragging the third item to the
        // top, the list sent begins with that item.
        binding.title.addRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<GoodsListBean> list = goodAdapter.getData();
                GoodDataManager.getInstance().sortGoods(GoodSortActivity.this, "sort",list);
            }
        });
        // The callback lets drags move items in the adapter's data. The helper is attached to the
        // base class's RecyclerView and then passed to enableDragItem so a long press starts
        // dragging.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(goodAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(getRecyclerView());
        goodAdapter.enableDragItem(helper);
        goodAdapter.setOnItemDragListener(itemDragListener);

        // A missing or empty id skips the request, leaving the list empty and a save would send an
        // empty list.
        String id = getIntent().getStringExtra("id");
        if(!TextUtils.isEmpty(id)){
            GoodDataManager.getInstance().getGoodsList(this,"","goodsList",id);
        }
    }

    @Override
    public void loadMore(RefreshLayout layout) {

    }

    @Override
    public void refresh(RefreshLayout layout) {

    }

    @Override
    public void onSuccess(Object data, String tag) {
        // "goodsList" replaces all rows. "sort" only toasts, since the on-screen order is already
        // what was saved.
        if("goodsList".equals(tag)){
            List<GoodsListBean> list = (List<GoodsListBean>) data;
            goodAdapter.setNewData(list);
        }else if("sort".equals(tag)){
            showToast("保存成功");
        }
    }

    /**
     * 拖动排序
     */
    private OnItemDragListener itemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

        }
    };
}
