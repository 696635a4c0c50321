/*
 * Shows a paged list of full-reduction coupons and lets the merchant delete them. getFullList and
 * deleteFull both report back through onSuccess and onError, and the tag tells the two apart:
 * "list" fills the adapter and "delete" reloads from page 1. The page field is shared by every
 * load. Refresh, resume and a finished deletion reset it to 1, loadMore raises it, and a failed
 * load of a later page lowers it again.
 */
package com.veldalix.superschool.hwmerchant.ui.discount;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.super_base.databinding.BaseFmBaseListBinding;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.DiscountDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

/**
 * Despite the name this is a list fragment; NewCouPonActivity shows it as its second tab.
 */
public class FullActivity  extends BaseListFragment {

    /**
     * Assigned only in getAdapter. addListener and onSuccess both use it, so they depend on
     * getAdapter having run first.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * Page number, counted from 1, that the next getFullList call asks for.
     */
    private int page = 1;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_promotion_yhj) {

            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_promotion_item_bj,"满减卷");
                // The face value is cut before its first "." so that "5.00" shows as "5".
                // A value without a decimal point is shown as it is.
                helper.setText(R.id.tv_promotion_item_title,"商铺商品满"+item.getString("achieveAmount")+"减"+cutDecimal(item.getString("subtractAmount")));
                // Keeps the first ten characters of each time. That drops the " 00:00:00" or "
                // 23:59:59" that NewAddCouponActivity appends, and a string shorter than ten
                // characters makes substring throw.
                helper.setText(R.id.tv_promotion_item_time,
                        "有效期"+item.getString("validTimeStart").substring(0,10)+"-"+item.getString("validTimeEnd").substring(0,10));
                helper.setText(R.id.tv_promotion_item_price,cutDecimal(item.getString("subtractAmount")));
                // Sends taps on the delete view to the item-child listener set in addListener.
                helper.addOnClickListener(R.id.tv_promotion_item_delete);
            }
        };
        return refundAdapter;
    }

    @Override
    protected void initView() {
        super.initView();

        loadList();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadList();
    }

    @Override
    protected void addListener() {
        super.addListener();

        refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is read when the tap happens and captured by the confirm callback, so the id
            // sent is the one that was tapped.
            JSONObject item = refundAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_promotion_item_delete:
                    TipDialog dialog= new TipDialog(context);
                    dialog.setBtnText("确认","取消");
                    dialog.showContent("您确定要删除此优惠卷吗？删除后优惠卷将不再生效。",
                            new BaseDialog.BaseOnBack() {
                                @Override
                                public void onConfirm() {
                                    // Only confirming sends the request, under tag "delete", whose
                                    // success reloads the list.
                                    DiscountDataManager.getInstance().deleteFull("delete",item.getString("id"),FullActivity.this);
                                }
                    });

                    break;
                default:
                    break;
            }
        });
    }

    private void loadList() {
        // Each load shows the loading dialog, and both onSuccess and onError close it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        DiscountDataManager.getInstance().getFullList("list",page,FullActivity.this);
    }

    /**
     * Truncates and does not round: "1.99" becomes "1". value must not be null.
     */
    private static String cutDecimal(String value) {
        int dot = value.indexOf(".");
        return dot < 0 ? value : value.substring(0, dot);
    }

    @Override
    public void refresh(RefreshLayout mrlBase) {
        page = 1;
        loadList();
    }

    @Override
    public void loadMore(RefreshLayout mrlBase) {
        // Say page 2 is loaded; this asks for page 3, and onSuccess appends the rows instead of
        // replacing them.
        page ++;
        loadList();
    }

    @Override
    public void onError(String err, String tag) {
        super.onError(err, tag);
        // Undoes the increment from loadMore. If page 3 fails, page goes back to 2, so the next
        // loadMore asks for 3 again.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        setEmptyView(R.layout.empty_msg);
        // Stops both the pull-to-refresh and load-more indicators, whichever started the request.
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object body, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag)) {

            // For tag "list" the body is taken to be a list of JSONObject rows.
            List<JSONObject> list = (List<JSONObject>) body;
            if (page == 1) {
                refundAdapter.setNewData(list);
            } else {
                refundAdapter.addData(list);
            }
            setEmptyView(R.layout.empty_msg);
            binding.mrlBase.finishRefreshAndLoadMore();
        }else if("delete".equals(tag)){
            // reload from the first page after a deletion
            page = 1;
            loadList();
        }

    }

}
