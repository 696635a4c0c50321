/*
 * Lists a merchant's blind-box coupons page by page and lets each one be removed after
 * confirmation. Each row shows the coupon kind, title, validity dates and amount, taken from
 * boxType, fullReduction, lapsePrice and the two time fields. List requests use the tag
 * "spellingGoods", and deletions use "delete". The shared positions field carries the chosen row
 * from the confirm dialog to delete and then to onSuccess. Page 1 is reloaded on every resume, on
 * pull-to-refresh and after AddMhActivity returns.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.AddMhActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class TabYhjMerchantFragment extends BaseListFragment implements LibBaseCallback {
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    private int page = 1;
    private boolean listSign = false;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_promotion_yhj) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // boxType 1 is shown as a direct-reduction coupon, and any other value as a
                // threshold coupon.
                helper.setText(R.id.tv_promotion_item_bj, item.getIntValue("boxType") == 1 ? "直减劵" : "满减卷");
                // fullReduction has the form threshold-reduction, so "100-20" becomes
                // "商铺商品满100减20".
                helper.setText(R.id.tv_promotion_item_title, item.getIntValue("boxType") == 1 ?
                        "商铺商品无门槛直减" : "商铺商品满" + item.getString("fullReduction").replace("-", "减"));
                helper.setText(R.id.tv_promotion_item_time,
                        "有效期" + item.getString("startTime").substring(0, 10) + "-" + item.getString("endTime").substring(0, 10));
                String price;
                if (item.getIntValue("boxType") == 1) {
                    // Integer part of lapsePrice, so "5.00" becomes "5"; a value without a "." is
                    // kept as it is.
                    price = item.getString("lapsePrice");
                    if (price.indexOf(".") >= 0) price = price.substring(0, price.indexOf("."));
                } else {
                    // amount after the "-" in "threshold-reduction"
                    String threshold = item.getString("fullReduction").substring(0, item.getString("fullReduction").indexOf("-"));
                    // For "100-20", threshold is "100" (length 3), so price starts at index 4 and
                    // is "20"; a value with no "-" makes indexOf return -1 and the substring
                    // throws.
                    price = item.getString("fullReduction").substring(threshold.length() + 1, item.getString("fullReduction").length());
                }
                helper.setText(R.id.tv_promotion_item_price, price);
                // Registers the delete view for child clicks so the listener set in addListener
                // receives them.
                helper.addOnClickListener(R.id.tv_promotion_item_delete);
            }
        };
        return refundAdapter;
    }

    @Override
    public void callback(String tag, Object sendObj) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1, which replaces the list in onSuccess.
        page = 1;
        networkRequest();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.btnBigData.setVisibility(View.VISIBLE);
        binding.btnBigData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getContext(), AddMhActivity.class), 0);
            }
        });
    }

    /**
     * Adapter position of the row being deleted; it is set on confirm and read by delete and by
     * onSuccess, so only one deletion can be pending at a time.
     */
    private int positions;

    @Override
    protected void addListener() {
        super.addListener();
        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_promotion_item_delete) {
                    TipDialog dialog = new TipDialog(context);
                    dialog.setBtnText("确认", "取消");
                    dialog.showContent("您确定移除当前优惠劵？移除后盲盒将不再生效", new BaseDialog.BaseOnBack() {
                        @Override
                        public void onConfirm() {
                            // The position is stored here because the reply that removes the row
                            // arrives later, in onSuccess.
                            positions = position;
                            delete();
                        }
                    });
                }
            }
        });

    }

    private void delete() {
        // The path ends with the row's id, so a row with id 42 calls
        // "merchantsBlindBox/delete/42".
        PromotionHomeDataManager.getInstance().deleteHotStyleMerchant("delete", "merchantsBlindBox/delete/" + refundAdapter.getItem(positions).get("id"), this);
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        page = 1;
        networkRequest();
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        page++;
        networkRequest();
    }

    private void networkRequest() {
        // A loading dialog is shown for every list request and dismissed in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().getRefundList("spellingGoods", "merchantsBlindBox/list", page, this);
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // Only a failed later page is rolled back, so a retry asks for the same page and page
        // never falls below 1.
        if ("spellingGoods".equals(tag) && page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        setEmptyView(R.layout.empty_msg);
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object sendObj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("spellingGoods".equals(tag)) {
            List<JSONObject> result = (List<JSONObject>) sendObj;
            // Page 1 replaces the rows, and later pages are appended to them.
            if (page == 1) {
                refundAdapter.setNewData(result);
            } else {
                refundAdapter.addData(result);
            }
            setEmptyView(R.layout.empty_msg);
            binding.mrlBase.finishRefreshAndLoadMore();
        } else if ("delete".equals(tag)) {
            showToast("删除成功");
            // The deleted row is removed locally from the position saved at confirm time, without
            // reloading the list.
            refundAdapter.remove(positions);
            refundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from AddMhActivity reloads page 1, so a newly added coupon appears.
        refresh(binding.mrlBase);
    }
}
