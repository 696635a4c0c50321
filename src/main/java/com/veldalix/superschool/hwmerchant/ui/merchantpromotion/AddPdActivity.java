/*
 * Screen for creating a group-buy promotion over a batch of goods. The user picks goods on a
 * product list screen (request code 101), can reorder them by long-press drag and remove them with
 * a row button, and picks a start and an end date, with the gap between them shown in a field. On
 * save the inputs are checked and one JSON object is built per selected good, all sharing the same
 * dates, group size and group price. The array goes out in a single batch request tagged "save",
 * and the success callback closes the screen with RESULT_OK. selectedGoods holds the goods and is
 * read by the picker launch, the drag callback and the save handler.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.veldalix.superschool.hwmerchant.databinding.AcAddPdBinding;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.veldalix.super_base.utils.DateUtils;

/**
 * @Description: 拼单（拼团）
 */
public class AddPdActivity extends BaseActivity<AcAddPdBinding> implements OnSubscriber {
    /**
     * Goods the promotion will cover, in display order; replaced wholesale by whatever list the
     * picker returns.
     */
    List<GoodsListBean> selectedGoods = new ArrayList<>();
    /**
     * Renders the selected goods; each row shows sale state, name, sales and stock, price, image
     * and a remove button.
     */
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;
    private ItemTouchHelper mItemTouchHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_pd;
    }

    /**
     * Builds the list adapter, attaches drag reordering and wires the per-row remove button.
     */
    @Override
    protected void initView() {
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_ac_add_pd) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // Exactly one of the three state labels is shown for "0", "1" or "2" and the other
                // two are hidden; any other value leaves all three labels as they were.
                if (TextUtils.equals("0", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_bj, "在售");
                    helper.setVisible(R.id.tv_search_bj, true);
                    helper.setGone(R.id.tv_search_yxj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                } else if (TextUtils.equals("1", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_sj, "售罄");
                    helper.setVisible(R.id.tv_search_sj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_yxj, false);
                } else if (TextUtils.equals("2", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_yxj, "已下架");
                    helper.setVisible(R.id.tv_search_yxj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                }
                helper.setText(R.id.tv_store_name, item.getGoodsName());
                helper.setText(R.id.tv_store_grade, "月销" + item.getMonthSales() + "份" + "    " + "库存" + item.getSupplyNumber() + "份");
                helper.setText(R.id.tv_store_delivery, "￥" + String.valueOf(item.getPrice()));
                // The image path on the item is relative, so it is appended to the base image
                // address from CommonMoudle.
                String url = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + url);
                Glide.with(context).load(url)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo))
                        .into((ImageView) helper.getView(R.id.iv_store));
                // Makes the R.id.right view report clicks through the child-click listener
                // registered below.
                helper.addOnClickListener(R.id.right);
            }
        };
        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(refundAdapter);

        // With the callback defined at the bottom, long-pressing a row drags it; swiping does
        // nothing.
        mItemTouchHelper = new ItemTouchHelper(new AddPdActivity.MyItemTouchHelper());
        mItemTouchHelper.attachToRecyclerView(binding.rvPdShop);
        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.right:
                        // Removes the row at the clicked adapter position from the adapter's data.
                        refundAdapter.remove(position);
                        break;
                }
            }
        });
    }

    @Override
    protected void addListener() {

        binding.imgDiscountPdPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the product picker with the current selection; request code 101 is what
                // onActivityResult matches to read the returned list.
                Intent intent = new Intent(AddPdActivity.this, ComprehensiveProductListActivity.class);
                intent.putExtra("data", (Serializable) selectedGoods);
                intent.putExtra("sign", "pindan");
                startActivityForResult(intent, 101);
            }
        });
        //开始时间
        binding.tvDiscountStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        // Reads both date labels, not the callback's date argument, so the gap is
                        // only refreshed once both dates are chosen, whichever is picked second.
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime)))
                            binding.etDiscountPdHeaven.setText("" + DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)));
                    }
                });
            }
        });

        //结束时间
        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime)))
                            binding.etDiscountPdHeaven.setText("" + DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)));
                    }
                });
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so only one toast is shown
                // per tap.
                if (TextUtils.isEmpty(getTv(binding.tvDiscountStarttime))) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                    showToast("请选择结束时间");
                    return;
                }
                // Compares the date texts as plain strings, which only orders them correctly when
                // both use the same zero-padded layout; equal dates pass because compareTo returns
                // 0.
                if (getTv(binding.tvDiscountEndtime).compareTo(getTv(binding.tvDiscountStarttime)) < 0) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }

                // An empty group size is rejected before parsing; for example "1" is rejected and
                // "2" passes.
                if (TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber)) || Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) < 2) {
                    showToast("拼团人数最少为2人,请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etPdPtmoney))) {
                    showToast("请输入拼团价格");
                    return;
                }
                if (selectedGoods == null || selectedGoods.size()<1) {
                    showToast("请选择商品");
                    return;
                }
                JSONArray jsonArray  = new JSONArray();
                // Iterates selectedGoods in its current order, so a drag reorder changes the order
                // of the objects in the request.
                for (int i = 0; i < selectedGoods.size(); i++) {
                    GoodsListBean bean = selectedGoods.get(i);
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("goodsId",bean.getId());
                    jsonObject.put("goodsCode",bean.getGoodsCode());
                    jsonObject.put("goodsName",bean.getGoodsName());
                    jsonObject.put("goodsPrice",bean.getPrice());
                    jsonObject.put("goodsUrl",bean.getFileUrl());
                    // The date is widened to a full day: the start gets midnight and the end gets
                    // 23:59:59, so a one-day promotion with equal dates still spans that whole
                    // day.
                    jsonObject.put("startTime", getTv(binding.tvDiscountStarttime) + " 00:00:00");
                    jsonObject.put("endTime", getTv(binding.tvDiscountEndtime) + " 23:59:59");
                    // Group size and group price are sent as the raw text from the inputs,
                    // identical for every good.
                    jsonObject.put("spellingNumber", getTv(binding.etDiscountPdPersonNumber));
                    jsonObject.put("spellingPrice", getTv(binding.etPdPtmoney));
                    jsonObject.put("merchantName",bean.getMerchantName());
                    jsonObject.put("merchantId",bean.getMerchantId());
                    jsonObject.put("merchantCode",bean.getMerchantCode());
                    jsonArray.add(jsonObject);
                }


                save(jsonArray);


            }
        });
    }

    /**
     * Shows a loading dialog that onError or onSuccess dismisses; the "save" tag is what onSuccess
     * checks to recognise this request.
     */
    public void save(JSONArray array) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().saveFull("save","spellingGoods/saveInBatch",array, this);
    }

    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(message);
    }

    /**
     * Only a result tagged "save" closes the screen; setResult lets the caller know a promotion
     * was added.
     */
    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("save".equals(tag)) {
            showToast("保存成功");
            setResult(RESULT_OK);
            if(selectedGoods!=null) selectedGoods.clear();
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any result from request 101 that carries an intent
        // replaces the selection.
        if (requestCode == 101&&data!=null) {
            selectedGoods = (List<GoodsListBean>) data.getSerializableExtra("data");
            refundAdapter.setNewData(selectedGoods);
            refundAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Drag-only ItemTouchHelper callback: a grid layout allows dragging in four directions, any
     * other layout (here a LinearLayoutManager) only up and down, and the swipe flags are always
     * 0.
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        /**
         * 设置滑动类型标记
         */
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //首先回调的方法 返回int表示是否监听该方向
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        //是否长按拖拽
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * 拖拽切换时会回调是否拦截的方法
         *
         * @param target       表示拖动到目标
         */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            //得到拖动 ViewHolder 的 position
            int fromPosition = viewHolder.getAdapterPosition();
            //拿到拖拽目标 item 的 position
            int toPosition = target.getAdapterPosition();
            // Swapping one step at a time shifts the items in between instead of exchanging just
            // two of them; moving from 1 to 3 swaps (1,2) then (2,3), so the dragged item lands at
            // 3 and the old items 2 and 3 move up to 1 and 2.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(selectedGoods, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(selectedGoods, i, i - 1);
                }
            }
            // Tells the adapter to animate the move after selectedGoods is reordered; returning
            // true accepts the move so dragging can continue.
            refundAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        /**
         * Left empty because the swipe flags are 0, so a swipe is never reported.
         */
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        /**
         * 重写拖拽不会调用onSwiped()方法，释放时回调此方法
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restores the row background after the light grey applied in onSelectedChanged when
            // the drag ended.
            viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            //首先回调的方法 常用与拖拽和侧滑状态的改变回调
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {//如果选中的状态 不为空闲状态
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

    }
}
