/*
 * Shows the goods of one category, whose id arrives as the "id" intent extra, and lets the
 * merchant reorder them by long-press dragging and remove them from the category. Replies from
 * GoodDataManager reach onSuccess, which dispatches on the tag: "goodsList" fills the list,
 * "updateGood" confirms a removal and reloads, and "sort" confirms a save. Dragging swaps entries
 * in the list field through MyItemTouchHelper. The title's save button sends the adapter's current
 * order to sortGoods.
 */
package com.veldalix.superschool.hwmerchant.ui.goods;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.InputGoodsTypeMainBinding;
import com.veldalix.superschool.hwmerchant.manager.GoodDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.Collections;
import java.util.List;

/**
 *  商品分类
 */
public class InputGoodsTypeActivity extends BaseActivity<InputGoodsTypeMainBinding> implements OnSubscriber {
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;
    /**
     * Goods from the latest "goodsList" reply, which are also handed to the adapter. onMove
     * reorders this list during drags.
     */
    private List<GoodsListBean> list;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Category id from the intent. Without it nothing is loaded, and a removal triggers no reload.
     */
    private String id;

    @Override
    protected void initView() {
        binding.title.addRightText("保存", view -> save());
        id = getIntent().getStringExtra("id");
        // The request is made only when the id is non-empty.
        if (!TextUtils.isEmpty(id)) {
            GoodDataManager.getInstance().getGoodsList(this, "", "goodsList", id);
        }
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.compro_product_fragment) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // A row has three state labels, one per state. The matching label is shown and the
                // other two are hidden with setGone(..., false), which also frees their space. "0"
                // is on sale, "1" sold out and "2" off shelf.
                if (TextUtils.equals("0",item.getSupplyState())){
                    helper.setText(R.id.tv_search_bj,"在售");
                    helper.setVisible(R.id.tv_search_bj,true);
                    helper.setGone(R.id.tv_search_yxj,false);
                    helper.setGone(R.id.tv_search_sj,false);
                }else if(TextUtils.equals("1",item.getSupplyState())){
                    helper.setText(R.id.tv_search_sj,"售罄");
                    helper.setVisible(R.id.tv_search_sj,true);
                    helper.setGone(R.id.tv_search_bj,false);
                    helper.setGone(R.id.tv_search_yxj,false);
                }else if(TextUtils.equals("2",item.getSupplyState())){
                    helper.setText(R.id.tv_search_yxj,"已下架");
                    helper.setVisible(R.id.tv_search_yxj,true);
                    helper.setGone(R.id.tv_search_bj,false);
                    helper.setGone(R.id.tv_search_sj,false);
                }
                helper.setText(R.id.tv_store_name, item.getGoodsName());
                helper.setText(R.id.tv_store_grade,
                        "月销" + item.getMonthSales() + "份    库存" + item.getSupplyNumber() + "份");
                // Price prefixed with the full-width ¥ sign.
                helper.setText(R.id.tv_store_delivery, "\uffe5" + item.getPrice());
                String img = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + img);
                // Loads the image from the base URL plus the relative path, cropped to fill the
                // view, with the logo shown while loading and on error.
                Glide.with(context)
                        .load(img)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo)).into((ImageView) helper.getView(R.id.iv_store));
                // Registers the delete icon so that taps on it reach the item-child listener set
                // in addListener.
                helper.addOnClickListener(R.id.img_fm_pd_delete);
                helper.setVisible(R.id.img_fm_pd_delete, true);
            }
        };
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(refundAdapter);

        // Attaches drag support to the list; MyItemTouchHelper decides which moves are allowed.
        mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper());
        mItemTouchHelper.attachToRecyclerView(binding.rvShop);
    }

    @Override
    protected void addListener() {
        // Removal does not delete the good. It blanks the good's type name and type id and sends
        // the whole bean through updateGood; the "updateGood" reply then reloads the category.
        refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsListBean item = refundAdapter.getItem(position);
            if (view.getId() == R.id.img_fm_pd_delete) {
                item.setGoodsType("");
                item.setGoodsTypeId("");
                GoodDataManager.getInstance().updateGood(this, "updateGood", item);
            }
        });
    }

    /**
     * Shows a loading dialog, then sends the adapter's data in its current on-screen order.
     * onSuccess or onError closes the dialog.
     */
    public void save() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        List<GoodsListBean> data = refundAdapter.getData();
        GoodDataManager.getInstance().sortGoods(this, "sort", data);
    }

    @Override
    public void onError(String msg, String tag) {
        // Closes any open loading dialog before reporting the error.
        DialogUtils.cencelLoadingDialog();

        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Every reply closes the loading dialog first, whatever its tag.
        DialogUtils.cencelLoadingDialog();

        if ("goodsList".equals(tag)) {
            // Keeps the list reference so drags can reorder it.
            list = (List<GoodsListBean>) data;
            refundAdapter.setNewData(list);
        } else if ("sort".equals(tag)) {
            showToast("保存成功");
        } else if ("updateGood".equals(tag)) {
            showToast("删除成功");
            // Reloads the category so the removed good drops out of the list.
            if (!TextUtils.isEmpty(id)) {
                GoodDataManager.getInstance().getGoodsList(this, "", "goodsList", id);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_goods_type_main;
    }

    /**
     * 滑动，拖拽
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        @Override
        public boolean isLongPressDragEnabled() {
            // 长按item时触发拖动
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // 网格布局可上下左右拖动，列表只能上下拖动，不支持侧滑
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        0);
            } else {
                // rvShop uses a LinearLayoutManager, so this branch applies: drags are vertical
                // only, and swipe flags of 0 mean rows cannot be swiped.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                        0);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Moves the dragged item one step at a time with adjacent swaps, so the items in
            // between shift by one toward the start position. For example, moving from 1 to 3
            // swaps (1,2) then (2,3): the dragged item ends at 3, and the items that were at 2 and
            // 3 move to 1 and 2. Moving from 3 to 1 swaps (3,2) then (2,1).
            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
            // Tells the adapter about the move so the rows animate. Returning true accepts the
            // move, and ItemTouchHelper keeps calling onMove as the drag passes further rows.
            refundAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        /**
         * No swipe direction is enabled in getMovementFlags, so there is nothing to handle here.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

        }
    }
}
