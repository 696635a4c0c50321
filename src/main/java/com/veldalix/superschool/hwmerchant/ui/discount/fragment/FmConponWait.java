/*
 * Shows a paged list of coupons fetched with status "0" as raw JSONObject rows, each with fixed
 * labels, a validity range, a face value and a delete button. Loading starts on every resume and
 * on refresh or loadMore, and each request opens a loading dialog that onSuccess and onError
 * close. Tapping delete opens a confirmation dialog. Its confirm stores the row's position in
 * positions and calls delete, which asks the server to remove that coupon by its "id". When the
 * "delete" response arrives, the row at the stored position is removed. The "list" tag and the
 * "delete" tag separate the two kinds of response in the shared callbacks.
 */
package com.veldalix.superschool.hwmerchant.ui.discount.fragment;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.DiscountDataManager;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class FmConponWait extends BaseListFragment {
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    private int page = 1;
    /**
     * Adapter position of the row whose deletion was confirmed; delete() and the "delete" success
     * branch both read it after the dialog closes.
     */
    int positions;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_promotion_yhj) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_promotion_item_bj, "直减券");
                helper.setText(R.id.tv_promotion_item_title, "商铺商品无门槛直减");
                // Keeps the first ten characters of each timestamp, so each string must be at
                // least ten characters long; a "yyyy-MM-dd HH:mm:ss" value shows only its
                // "yyyy-MM-dd" part.
                helper.setText(R.id.tv_promotion_item_time, "有效期" + item.getString("validTimeStart").substring(0, 10) + "-" + item.getString("validTimeEnd").substring(0, 10));
                // Only the part before the "." is shown, so "20.00" displays as "20"; a value
                // without a "." is shown as it is.
                String faceValue = item.getString("discountFaceValue");
                helper.setText(R.id.tv_promotion_item_price, faceValue.indexOf(".") < 0 ? faceValue : faceValue.substring(0, faceValue.indexOf(".")));
                // Registering the delete view here is what lets the item-child click listener set
                // in addListener receive its taps.
                helper.addOnClickListener(R.id.tv_promotion_item_delete);
            }
        };
        return refundAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes, with a loading
        // dialog.
        page = 1;
        loadList();
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Assumes getAdapter has already assigned refundAdapter before addListener runs.
        refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_promotion_item_delete) {
                        TipDialog dialog = new TipDialog(context);
                        dialog.setBtnText("确认","取消");
                        dialog.showContent("您确定要删除此优惠卷吗？删除后优惠卷将不再生效。", new BaseDialog.BaseOnBack() {
                            @Override
                            public void onConfirm() {
                                // The position is saved in a field because the request and its
                                // response come later and need to know which row to act on.
                                positions = position;
                                delete();
                            }
                        });
                    }
        });

    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        page = 1;
        loadList();
    }

    private void loadList() {
        DialogUtils.showLoadingDialog(context,"加载中...");
        DiscountDataManager.getInstance().getDiscountList("list", "0", page, this);
    }

    final void delete() {
        DialogUtils.showLoadingDialog(context,"加载中...");
        // The request path ends with the tapped item's "id" value, read from the row at positions.
        PromotionHomeDataManager.getInstance().deleteHotStyleMerchant("delete","merchantDiscountCoupon/delete/"+refundAdapter.getItem(positions).get("id"),this);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        page++;
        loadList();
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // Only a failed list load steps the page back, so a failed delete leaves the paging state
        // unchanged.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        setEmptyView(R.layout.empty_msg);
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag)) {
            // The cast expects the response data to already be a list of JSONObject.
            List<JSONObject> arrays = (List<JSONObject>) data;
            if (page == 1)
                refundAdapter.setNewData(arrays);
            if (page != 1)
                refundAdapter.addData(arrays);
            setEmptyView(R.layout.empty_msg);
            binding.mrlBase.finishRefreshAndLoadMore();
        }else if("delete".equals(tag)){
            showToast("删除成功");
            // Removes the row saved when the delete was confirmed; if the list reloaded in
            // between, this position may now point to a different coupon.
            refundAdapter.remove(positions);
            refundAdapter.notifyDataSetChanged();
        }
    }
}
