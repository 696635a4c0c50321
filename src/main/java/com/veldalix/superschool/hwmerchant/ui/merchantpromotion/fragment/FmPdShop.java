/*
 * Shows one paged list of a merchant's promoted goods, chosen by the "COMMODITY_DATA" argument,
 * which sets both the list endpoint held in urls and which of two row layouts the adapter uses.
 * initView builds the adapter and starts the first request. Pull-to-refresh, load-more and
 * onResume each set currentPage and call networkRequest, and the OnSubscriber callbacks put the
 * reply into the adapter. A row's delete icon opens a confirm dialog, stores the row in positions
 * and sends a delete request; when that succeeds, the row is removed. The floating button opens
 * the add screen for the same type.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.BaseFragment;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.AddBkActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.AddCxActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.AddPdActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import com.veldalix.super_base.widget.AttachButton;
import com.veldalix.super_base.widget.MyRefreshLayout;

/**
 * Every network reply, whether a list page or a delete, comes back through onSuccess or onError,
 * and the two are told apart only by the tag string.
 */
public class FmPdShop extends BaseFragment implements OnSubscriber {

    @BindView(R.id.rv_shop)
    RecyclerView rvShop;

    /**
     * Built once in initView and null before that, which is what onResume checks before it
     * reloads.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> shopAdapter;
    /**
     * Holds one of the three Chinese labels compared in initView, convert and onViewClicked; a
     * label matching none of them leaves urls at its default.
     */
    private String type;
    @BindView(R.id.sl_alq_te_refreshLayout)
    MyRefreshLayout refreshLayout;

    /**
     * A 1-based page number sent with every list request: page 1 replaces the adapter data, and
     * higher pages append to it.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    @BindView(R.id.btn_big_data)
    AttachButton btn_big_data;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, but only once initView has built the
        // adapter; before that this does nothing.
        if (shopAdapter != null) {
            currentPage = 1;
            networkRequest();
        }
    }

    /**
     * Relative list endpoint; delete builds its path by replacing "list" in it, so it must contain
     * that word.
     */
    private String urls = "spellingGoods/list";


    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_hot_shop;
    }

    @Override
    protected void initView() {
        // Falls back to the group-buy label when the argument is missing; the fragment's arguments
        // must still be set.
        type = getArguments().getString("COMMODITY_DATA", "拼单产品");
        if (type.equals("拼单产品")) { //拼单
            urls = "spellingGoods/list";
        } else if (type.equals("爆款产品")) {//爆款
            urls = "hotStyleGoods/list";
        }
        // The promotion type gets its own row layout, and its items nest the product fields under
        // "mallGoods".
        if (type.equals("促销推广")) {
            urls = "salesPromotionGoods/list";
            //促销
            shopAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_fm_cx_shop) {
                @Override
                protected void convert(BaseViewHolder helper, JSONObject item) {
                    // Image, prices and monthly sales are bound only when mallGoods and its
                    // fileUrl are both present; otherwise those views are left unset.
                    if (item.getJSONObject("mallGoods") != null) {
                        if (item.getJSONObject("mallGoods").getString("fileUrl") != null) {
                            String imgUrl = CommonMoudle.getHttpReqUrl("img", item.getJSONObject("mallGoods").getString("fileUrl"));
                            ImageView ivBaseHeadBack = helper.getView(R.id.iv_fm_pd_img);
                            Glide.with(context)
                                    .load(imgUrl)
                                    .error(R.mipmap.ic_login_logo).into(ivBaseHeadBack);
                            if (item.getJSONObject("mallGoods").getString("spellingPrice") != null)
                                helper.setText(R.id.tv_fm_pd_qdmoney, "￥" + item.getJSONObject("mallGoods").getString("spellingPrice"));
                            helper.setText(R.id.tv_fm_pd_xl, "月销:" + item.getJSONObject("mallGoods").getString("monthSales"));
                            // A null price shows a bare "0"; any other price gets the yuan sign,
                            // so 25.5 shows as "￥25.5".
                            helper.setText(R.id.tv_fm_pd_ymoney, item.getJSONObject("mallGoods").getString("price") == null ? "0" : "￥"+ item.getJSONObject("mallGoods").getString("price"));
                            helper.addOnClickListener(R.id.img_fm_pd_delete);
                        }
                    }
                    helper.setVisible(R.id.img_item_fm_pd_hot, true);
                    helper.setVisible(R.id.tv_search_fm_pd_bj, true);
                    helper.setVisible(R.id.tv_fm_pd_xl, true);
                    helper.setVisible(R.id.tv_fm_pd_money_title, true);
                    helper.setVisible(R.id.tv_fm_pd_money, true);
                    // setGone with false hides this view.
                    helper.setGone(R.id.tv_item_fm_pd_kc, false);
                    helper.setText(R.id.tv_search_fm_pd_bj, "按单结算");
                    helper.setText(R.id.tv_fm_pd_money_title, "每单佣金:");
                    helper.setText(R.id.tv_fm_pd_money, "¥" + item.getString("commissionUnitPrice"));
                    // Keeps the first 10 characters of each timestamp, so startTime and endTime
                    // must both be present and at least that long.
                    helper.setText(R.id.tv_item_fm_pd_time, item.getString("startTime").substring(0, 10) + "-" + item.getString("endTime").substring(0, 10));
                    helper.setText(R.id.tv_item_fm_pd_name, item.getString("goodsName"));
                    helper.setText(R.id.tv_item_fm_pd_time, item.getString("startTime").substring(0, 10) + "-" + item.getString("endTime").substring(0, 10));
                    helper.setText(R.id.tv_item_fm_pd_name, item.getString("goodsName"));
                    helper.setText(R.id.tv_item_fm_pd_kc, item.getString("goodsName"));
                    helper.setText(R.id.tv_fm_pd_qdmoney_title, "促销价格");
                    helper.setText(R.id.tv_fm_pd_ymoney_title, "原价格");
                    helper.setText(R.id.tv_fm_pd_pdrs, item.getString("salesVolume") == null ? "0" : item.getString("salesVolume"));
                    helper.setText(R.id.tv_fm_pd_pdrs_title, "促销期销量(单)");
                    // Removes every minus sign, so a ratio of "-12%" shows as "12%"; ratio must
                    // not be null.
                    helper.setText(R.id.tv_fm_pd_tbzz, item.getString("ratio").replace("-", ""));
                    helper.setText(R.id.tv_fm_pd_tbzz_title, "同比增长");
                }
            };
        } else {
            // Group-buy and hot-item types share one layout, and convert switches the labels and
            // fields on type.
            shopAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_fm_pd_shop) {
                @Override
                protected void convert(BaseViewHolder helper, JSONObject item) {
                    // Monthly sales and original price are read from mallGoods only when goodsUrl
                    // is set, and in that case mallGoods must exist.
                    if (item.getString("goodsUrl") != null) {
                        String imgUrl = CommonMoudle.getHttpReqUrl("img", item.getString("goodsUrl"));
                        ImageView ivBaseHeadBack = helper.getView(R.id.iv_fm_pd_img);
                        Glide.with(context)
                                .load(imgUrl)
                                .error(R.mipmap.ic_login_logo).into(ivBaseHeadBack);
                        helper.setText(R.id.tv_item_fm_pd_kc, "月销:" + item.getJSONObject("mallGoods").getString("monthSales"));
                        helper.setText(R.id.tv_fm_pd_ymoney, item.getJSONObject("mallGoods").getString("price") == null ? "0" : "￥"+ item.getJSONObject("mallGoods").getString("price"));
                    }
                    // Every row gets the delete click, but only the group-buy branch makes the
                    // icon visible.
                    helper.addOnClickListener(R.id.img_fm_pd_delete);
                    if (type.equals("拼单产品")) {
                        //拼单
                        helper.setVisible(R.id.img_fm_pd_delete, true);
                        helper.setText(R.id.tv_item_fm_pd_time, item.getString("startTime").substring(0, 10) + "-" + item.getString("endTime").substring(0, 10));
                        helper.setText(R.id.tv_item_fm_pd_name, item.getString("goodsName"));

                        // Missing values fall back to "0", so a null spellingPrice shows "￥0".
                        helper.setText(R.id.tv_fm_pd_qdmoney, "￥" + (item.getString("spellingPrice") == null ? "0" : item.getString("spellingPrice")));
                        helper.setText(R.id.tv_fm_pd_qdmoney_title, "拼单价格");
                        helper.setText(R.id.tv_fm_pd_ymoney_title, "原价格");
                        helper.setText(R.id.tv_fm_pd_pdrs, item.getString("spellingNumber") == null ? "0" : item.getString("spellingNumber"));
                        helper.setText(R.id.tv_fm_pd_pdrs_title, "拼单人数(人)");
                        helper.setTextColor(R.id.tv_fm_pd_tbzz, getResources().getColor(R.color.color_000000));
                        helper.setText(R.id.tv_fm_pd_tbzz, item.getString("salesVolume") == null ? "0" : item.getString("salesVolume"));
                        helper.setText(R.id.tv_fm_pd_tbzz_title, "销量(单)");


                    } else if (type.equals("爆款产品")) {
                        //爆款
                        helper.setText(R.id.tv_item_fm_pd_time, item.getString("startTime").substring(0, 10) + "-" + item.getString("endTime").substring(0, 10));
                        helper.setText(R.id.tv_item_fm_pd_name, item.getString("goodsName"));

                        // Hot items show the commission per unit in the slot where group-buy rows
                        // show their price.
                        helper.setText(R.id.tv_fm_pd_qdmoney, "￥" + (item.getString("commissionPrice") == null ? "0" : item.getString("commissionPrice")));
                        helper.setText(R.id.tv_fm_pd_qdmoney_title, "佣金单价");
                        helper.setText(R.id.tv_fm_pd_ymoney_title, "原价格");
                        helper.setText(R.id.tv_fm_pd_pdrs, item.getString("salesVolume") == null ? "0" : item.getString("salesVolume"));
                        helper.setText(R.id.tv_fm_pd_pdrs_title, "促销期销量(单)");
                        helper.setText(R.id.tv_fm_pd_tbzz, item.getString("ratio").replace("-", ""));
                        helper.setText(R.id.tv_fm_pd_tbzz_title, "同比增长");

                    }
                }
            };
        }
        rvShop.setLayoutManager(new
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvShop.setAdapter(shopAdapter);
        // setEmptyView with a layout id needs the adapter bound to a RecyclerView, so this call
        // must come before the next one.
        shopAdapter.bindToRecyclerView(rvShop);
        shopAdapter.setEmptyView(R.layout.empty_msg);
        // The first load asks for page 1, since currentPage starts there.
        networkRequest();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before asking; if that page fails, onError steps back so
                // the next load-more asks for it again, e.g. page 2 fails, currentPage returns to
                // 1, and the retry asks for 2.
                currentPage++;
                networkRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                networkRequest();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void networkRequest() {
        // Every list request is tagged "spellingGoods" whatever the type, and that is the tag
        // onSuccess and onError test to recognise list replies.
        PromotionHomeDataManager.getInstance().getRefundList("spellingGoods", urls, currentPage, this);
    }

    @Override
    protected void addListener() {
        // Uses shopAdapter, so it needs initView to have run first.
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_fm_pd_delete) {
                    TipDialog tipDialog = new TipDialog(context);
                    tipDialog.setBtnText("确认", "取消");
                    tipDialog.showContent("您确定移除当前商品？移除后的商品将不再参与拼单促销。", new BaseDialog.BaseOnBack() {
                        @Override
                        public void onConfirm() {
                            // The index is saved in a field because the reply arrives later in
                            // onSuccess, which removes the row at that index.
                            positions = position;
                            delete();
                        }
                    });
                }
            }
        });
    }

    /**
     * Row index of the pending delete, set on confirm and read by delete and onSuccess.
     */
    private int positions;

    private void delete() {
        // Either onSuccess or onError closes this loading dialog.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The id is taken from the row at positions. The path is the list's kind, e.g.
        // salesPromotionGoods/delete/ plus that id.
        PromotionHomeDataManager.getInstance().deleteHotStyleMerchant("delete", urls.replace("list", "delete/") + shopAdapter.getItem(positions).get("id"), this);
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void hideDialog(String message) {

    }

    @Override
    public void onError(String errmsg, String tag) {
        // A failed request of either kind closes the loading dialog and stops the refresh or
        // load-more spinner.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishRefreshAndLoadMore();
        // Only a failed list page after the first is rolled back; a failure on page 1 or of a
        // delete leaves currentPage unchanged.
        if ("spellingGoods".equals(tag) && currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLayout != null)
            refreshLayout.finishRefreshAndLoadMore();
        if ("spellingGoods".equals(tag)) {
            // List replies are cast without a check to rows of JSONObject.
            List<JSONObject> data = (List<JSONObject>) object;
            // Page 1 comes from a refresh, a resume or the first load, so it replaces the whole
            // list.
            if (currentPage == 1) {
                shopAdapter.setNewData(data);
            } else {
                shopAdapter.addData(data);
            }
        } else if ("delete".equals(tag)) {
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            // Removes the row that was stored when the delete was confirmed.
            shopAdapter.remove(positions);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_big_data)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Each type opens its own add screen with a matching "sign" extra.
        if (type.equals("拼单产品")) {
            intent.setClass(getActivity(), AddPdActivity.class);
            intent.putExtra("sign", "pindan");
        }else if(type.equals("爆款产品")){
            intent.setClass(getActivity(), AddBkActivity.class);
            intent.putExtra("sign", "baokuan");
        }else if(type.equals("促销推广")){
            intent.setClass(getActivity(), AddCxActivity.class);
            intent.putExtra("sign", "cuxiao");
        }
        startActivity(intent);
    }

}
