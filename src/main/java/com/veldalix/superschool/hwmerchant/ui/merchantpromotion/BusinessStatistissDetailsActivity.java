/*
 * Shows the order-level detail behind one business statistic, chosen by the "businessPageSign"
 * extra. The sign sets the screen title and total heading, and the title goes to BigDataManager as
 * the query key along with the date range and page. The same sign decides how each row's money
 * column is worked out. currentPage is shared by the refresh listener, getData and the callbacks:
 * refresh resets it to 1, load-more raises it, a failed load lowers it again, and on success page
 * 1 replaces the list while later pages append to it. Both callbacks act on the list only for the
 * tag "hotStyleMerchant".
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.BusinessStDetailsMainBinding;
import com.veldalix.superschool.hwmerchant.manager.BigDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.math.BigDecimal;
import java.util.List;

public class BusinessStatistissDetailsActivity extends BaseActivity<BusinessStDetailsMainBinding> {

    private String startChoseTime;
    private String endChoseTime;
    private String businessPageSign;
    private String title;
    private String totalTitle;
    private String businessPrice;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * One-based page number. It is raised before a load-more request and rolled back if that
     * request fails.
     */
    int currentPage=1;

    @Override
    protected int getLayoutId() {
        return R.layout.business_st_details_main;
    }

    @Override
    protected void initView() {
        // Any extra that is absent stays null.
        if(getIntent()!=null){
            startChoseTime = getIntent().getStringExtra("START_TIME");
            endChoseTime = getIntent().getStringExtra("END_TIME");
            businessPageSign = getIntent().getStringExtra("businessPageSign");
            businessPrice = getIntent().getStringExtra("businessPrice");
        }
        // An unknown sign leaves both title and totalTitle null.
        switch (businessPageSign){
            case "linear_abs_xse":
                title = "商品销售额";
                totalTitle = "选定日期内商品销售额总额";
                break;
            case "linear_abs_psf":
                title = "配送费";
                totalTitle = "选定日期内配送费总额";
                break;
            case "linear_abs_dbf":
                title = "打包费";
                totalTitle = "选定日期内打包费总额";
                break;
            case "linear_abs_ptf":
                title = "平台服务费";
                totalTitle = "选定日期内平台服务费总额";
                break;
            case "linear_abs_other_ptf":
                title = "促销支出费";
                totalTitle = "选定日期内促销支出费总额";
                break;
            case "linear_abs_other_btptqs":
                title = "补贴给平台骑手";
                totalTitle = "选定日期内补贴给平台骑手总额";
                break;
            case "linear_abs_jysr":
                title = "经营收入";
                totalTitle = "选定日期内经营收入总额";
                break;
            case "linear_abs_ptbt":
                title = "平台补贴";
                totalTitle = "选定日期内平台补贴总额";
                break;
            case "linear_abs_ptyhj":
                title = "平台优惠劵";
                totalTitle = "选定日期内平台优惠劵总额";
                break;
            case "linear_abs_yxdd":
                title = "有效订单";
                totalTitle = "选定日期内有效订单总数";
                break;
            case "linear_abs_tkdd":
                title = "退款订单";
                totalTitle = "选定日期内退款订单总数";
                break;
            case "linear_abs_tsdd":
                title = "投诉订单";
                totalTitle = "选定日期内投诉订单总数";
                break;
            default:
                break;
        }
        // getData sends title as the query key, so it must run after the switch has set it.
        getData();
        binding.title.setTitle(title);
        binding.tvFmPurseItemTitle.setText(totalTitle);
        binding.tvFmPurseItemOver.setText(startChoseTime+"-"+endChoseTime);
        // The total is the value passed in by the caller, not a sum of the loaded rows.
        binding.tvFmPurseItemSum.setText(businessPrice);
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.business_st_details_item) {

            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                holder.setText(R.id.tv_fm_purse_item_over,item.getString("orderCode"));
                holder.setText(R.id.tv_fm_purse_item_title,item.getString("merchantName"));
                holder.setText(R.id.tv_fm_purse_item_time,item.getString("payTime"));
                // money stays "" for signs whose case has no body (linear_abs_other_ptf,
                // linear_abs_ptbt) and for unknown signs.
                String money = "";
                switch (businessPageSign){
                    case "linear_abs_xse":
                        // Sales equal goodsAmount minus fullDiscount minus merchantDiscount, with
                        // missing fields taken as zero. For example, 100.00 − 10.00 − 5.00 shows
                        // "85.00", because BigDecimal keeps the scale.
                        money = (item.getBigDecimal("goodsAmount")== null ? BigDecimal.ZERO : item.getBigDecimal("goodsAmount"))
                                .subtract(item.getBigDecimal("fullDiscount") == null ? BigDecimal.ZERO : item.getBigDecimal("fullDiscount"))
                                .subtract(item.getBigDecimal("merchantDiscount") == null ? BigDecimal.ZERO : item.getBigDecimal("merchantDiscount"))
                                +"";
                        break;
                    case "linear_abs_psf":
                        // When deliveryModeDetail is "平台", the row shows "0.00"; otherwise it
                        // shows realDeliveryFee as the server sent it.
                        money = "平台".equals(item.getString("deliveryModeDetail"))?"0.00":item.getString("realDeliveryFee");
                        break;
                    case "linear_abs_dbf":
                        money = item.getString("packCharge");
                        break;
                    case "linear_abs_ptf":
                        money = item.getString("platformExpense");
                        break;
                    case "linear_abs_other_ptf":
                        break;
                    case "linear_abs_other_btptqs":
                        // The rider subsidy is realDeliveryFee minus deliveryFee, so 8 − 5 shows
                        // 3. A missing field counts as zero.
                        money = (item.getBigDecimal("realDeliveryFee") == null ? BigDecimal.ZERO : item.getBigDecimal("realDeliveryFee"))
                                .subtract(item.getBigDecimal("deliveryFee") == null ? BigDecimal.ZERO : item.getBigDecimal("deliveryFee"))+"";
                        break;
                    case "linear_abs_jysr":
                        // Income is amountPayableForOrder minus platformExpense, and for "平台"
                        // delivery realDeliveryFee is subtracted as well. With 50, 5 and 8, that
                        // gives 37 for "平台" delivery and 45 otherwise.
                        money = "平台".equals(item.getString("deliveryModeDetail"))? (item.getBigDecimal("amountPayableForOrder")== null ? BigDecimal.ZERO : item.getBigDecimal("amountPayableForOrder"))
                                .subtract(item.getBigDecimal("platformExpense")== null ? BigDecimal.ZERO : item.getBigDecimal("platformExpense"))
                                .subtract(item.getBigDecimal("realDeliveryFee") == null ? BigDecimal.ZERO : item.getBigDecimal("realDeliveryFee"))+""
                                : (item.getBigDecimal("amountPayableForOrder")== null ? BigDecimal.ZERO : item.getBigDecimal("amountPayableForOrder"))
                                .subtract(item.getBigDecimal("platformExpense")== null ? BigDecimal.ZERO : item.getBigDecimal("platformExpense"))+"";
                        break;
                    case "linear_abs_ptbt":
                        break;
                    case "linear_abs_ptyhj":
                        money = item.getString("platformDiscount");
                        break;
                    // The three order-count signs all show the row's goodsAmount.
                    case "linear_abs_yxdd":
                        money = item.getString("goodsAmount");
                        break;
                    case "linear_abs_tkdd":
                        money = item.getString("goodsAmount");
                        break;
                    case "linear_abs_tsdd":
                        money = item.getString("goodsAmount");
                        break;
                    default:
                        break;
                }
                holder.setText(R.id.tv_fm_purse_item_money,money);
            }
        };
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(refundAdapter);
        // BaseQuickAdapter's setEmptyView with a layout id inflates against the bound
        // RecyclerView, so binding must come before the next line.
        refundAdapter.bindToRecyclerView(binding.rvShop);
        refundAdapter.setEmptyView(R.layout.empty_msg);
        binding.slAlqTeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                currentPage++;
                getData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                currentPage=1;
                getData();
            }
        });
    }

    public void getData() {
        // This dialog is dismissed in both onSuccess and onError.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The tag passed here is the one both callbacks match before they touch paging or the
        // list.
        BigDataManager.getInstance().getOrderDetailsList(title, startChoseTime,
            endChoseTime, currentPage, "hotStyleMerchant", this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        DialogUtils.cencelLoadingDialog();
        // The toast and dialog dismissal happen for any tag, but the page rollback and indicator
        // stop happen only for this request.
        if("hotStyleMerchant".equals(tag)){
            // The page never drops below 1. If loading page 3 fails, it goes back to 2, so the
            // next load-more asks for 3 again.
            if(currentPage>1){
                currentPage--;
            }
            binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if("hotStyleMerchant".equals(tag)){
            List<JSONObject> data=(List<JSONObject>)obj;
            // Page 1 comes from a first load or a refresh and replaces the rows; later pages are
            // appended.
            if(currentPage==1){
                refundAdapter.setNewData(data);
            }else{
                refundAdapter.addData(data);
            }

            // This ends whichever indicator started the request, refresh or load-more.
            binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
        }
    }
}
