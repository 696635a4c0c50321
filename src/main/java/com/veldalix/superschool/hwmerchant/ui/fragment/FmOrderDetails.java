/*
 * Shows a paged, pull-to-refresh list of merchant orders filtered by the "tag" argument, and lets
 * the merchant call the buyer or rider, accept an order, print a receipt or copy order numbers.
 * initView turns tag into the state and complaintNode filters, starts the first load, then builds
 * the row adapter and the refresh listener. Every request goes through OrderDataManager with this
 * fragment as callback, and replies come back to onSuccess or onError keyed by a request tag such
 * as "list" or "pick". currentPage is shared by load-more, refresh and both callbacks: page 1
 * replaces the rows, later pages append, and a failed list request steps the page back.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseFragment;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.databinding.FmOrderDetailsBinding;
import com.veldalix.superschool.hwmerchant.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.dialog.OrderDialog;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.ui.my.RefundOrderActivity;
import com.veldalix.superschool.hwmerchant.ui.order.OrderInfoActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.math.BigDecimal;
import java.util.List;

import com.veldalix.super_base.widget.PSTextView;

/**
 * 订单界面
 */
public class FmOrderDetails extends BaseFragment<FmOrderDetailsBinding> {

    /**
     * Row adapter built in initView; onSuccess replaces or appends its data and addListener
     * attaches the row click to it, so both depend on initView having run.
     */
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> shopAdapter;

    /**
     * Page index sent with every list request. It is set to 1 to reload from scratch, raised
     * before a load-more request, and lowered again in onError when that request fails.
     */
    private int currentPage = 1;
    /**
     * Tab label from the "tag" argument; it is read once while still empty and picks the filters
     * below.
     */
    private String tag;
    /**
     * Status filter passed to getOrder; it can hold several comma-separated statuses, e.g.
     * "待发货,待收货" for the "代发配送" tab, and stays null if tag matches no branch.
     */
    private String state;
    private String startTime;
    /**
     * Complaint filter passed to getOrder; it is "1" only for the "退款订单" tab and empty for the
     * other known tabs.
     */
    private String complaintNode;
    /**
     * Clip built by the last copy button pressed; one field is shared by all rows and overwritten
     * on each copy.
     */
    ClipData mClipData;
    /**
     * Set in initView; the copy buttons use it, so it must be assigned before any row is bound.
     */
    ClipboardManager mClipboardManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_order_details;

    }


    @Override
    protected void initView() {
        // Fetched before the adapter is built so the copy handlers can use it; getActivity() must
        // be non-null at this point.
        mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // A tag that is already set is kept, so the argument is only read the first time.
        if (TextUtils.isEmpty(tag) && getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        // Resets paging so the first load asks for page 1 and onSuccess replaces rather than
        // appends.
        currentPage = 1;
        // Same tag-to-filter mapping as in onRefresh, and the two must stay in step; a tag
        // matching none of these leaves state and complaintNode as they were (null at first).
        if ("待接单".equals(tag)) {
            state = "待接单";
            complaintNode = "";
        } else if ("代发配送".equals(tag)) {
            state = "待发货,待收货";
            complaintNode = "";
        } else if ("退款订单".equals(tag)) {
            state = "";
            complaintNode = "1";
        } else if ("全部订单".equals(tag)) {
            state = "已完成";
            complaintNode = "";
        }
        // Starts the first page request; the reply arrives in onSuccess with tag "list".
        loadData();
        // Each row is one order, and convert rebuilds its product lines, totals and buttons from
        // the bean every time the row is bound.
        shopAdapter = new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order_new) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {
                List<OrderListBean.OrderDetailsBean> orderDetails = item.getOrderDetails();
                BigDecimal subtotal = new BigDecimal(0);

                LinearLayout ll_item_order = helper.getView(R.id.ll_item_order_new);
                // Rows are recycled, so product lines left from a previously bound order are
                // removed before new ones are added.
                ll_item_order.removeAllViews();
                if (orderDetails != null && orderDetails.size() > 0) {
                    for (int i = 0; i < orderDetails.size(); i++) {
                        OrderListBean.OrderDetailsBean orderDetail = orderDetails.get(i);


                        // One child view per product line, inflated without a parent and then
                        // appended to the row container.
                        View shopParentView = getLayoutInflater().inflate(R.layout.item_order_new_sp, null);
                        TextView tv_title = shopParentView.findViewById(R.id.tv_order_name);
                        TextView tv_order = shopParentView.findViewById(R.id.tv_order_norm);
                        TextView tv_order_unit_pricem = shopParentView.findViewById(R.id.tv_order_unit_price);
                        TextView tv_order_weightm = shopParentView.findViewById(R.id.tv_order_weight);
                        // Name in black, then the quantity in grey, e.g. number 3 shows as "(X3)"
                        // after the name.
                        tv_title.setText(Html.fromHtml("<font color=#000000>" + orderDetail.getGoodsName() + "</font><font color=#999999>(X" + orderDetail.getNumber() + ")</font>"));
                        if (TextUtils.isEmpty(orderDetail.getSpecification())) {
                            tv_order.setVisibility(View.GONE);
                        } else {
                            tv_order.setVisibility(View.VISIBLE);
                            tv_order.setText(orderDetail.getSpecification());
                        }
                        if (TextUtils.isEmpty(orderDetail.getWeight())) {
                            tv_order_weightm.setVisibility(View.GONE);
                        } else {
                            tv_order_weightm.setVisibility(View.VISIBLE);
                            tv_order_weightm.setText(orderDetail.getWeight() + "克");
                        }
                        // Line total is unit price times quantity in BigDecimal, e.g. price 2.5
                        // and number 3 give 7.5.
                        BigDecimal disTotal = new BigDecimal(orderDetail.getGoodsPrice()).multiply(new BigDecimal(orderDetail.getNumber()));
                        tv_order_unit_pricem.setText("￥" + disTotal);
                        // The subtotal sums the line totals only; the discounts below are shown
                        // separately and are not subtracted from it.
                        subtotal = subtotal.add(disTotal);
                        ll_item_order.addView(shopParentView);


                    }

                }
                // An order with no details shows a subtotal of 0.
                helper.setText(R.id.tv_order_subtotalm, subtotal.toString());
                helper.setText(R.id.tv_order_reducem, "-￥" + item.getFullDiscount());
                helper.setText(R.id.tv_order_couponm, "-￥" + item.getMerchantDiscount());
                helper.setText(R.id.tv_order_couponmp, "-￥" + item.getPlatformDiscount());
                helper.setText(R.id.tv_order_serial_numberm, item.getTradeSn());
                // Address and region are each followed by a space and skipped when null, so with
                // both missing only the contact is shown.
                helper.setText(R.id.tv_order_delivery_informationm, (item.getReceiveAddress() == null ? "" : item.getReceiveAddress() + " ") + (item.getRegionalName() == null ? "" : item.getRegionalName() + " ") + item.getContactWay());
                helper.setText(R.id.tv_order_dd_numberm, item.getOrderCode());
                helper.setText(R.id.tv_order_xd_timem, item.getOrderTime());
                helper.setText(R.id.tv_order_estimated_income, "" + item.getSettledAmount());
                // In this adapter setGone(id, true) makes a view visible and setGone(id, false)
                // removes it; the income block starts visible on every row and only the refunded
                // case below hides it.
                helper.setGone(R.id.ll_order_estimated_income, true);
                // Button set follows the order status; for "待接单" the refund button is relabelled
                // as the accept button, and a status outside the three groups changes no buttons.
                if (!TextUtils.isEmpty(item.getOrderStatus())) {
                    if (item.getOrderStatus().equals("待接单")) {
                        helper.setVisible(R.id.tv_order_contact_buyer, true);
                        helper.setVisible(R.id.tv_order_print_receipt, true);
                        helper.setGone(R.id.tv_order_contact_rider, false);
                        helper.setVisible(R.id.tv_order_refund, true);
                        helper.setGone(R.id.tv_save, false);
                        helper.setText(R.id.tv_order_refund, "立即接单");

                    } else if (item.getOrderStatus().equals("待发货") || item.getOrderStatus().equals("待收货")) {
                        helper.setVisible(R.id.tv_order_contact_buyer, true);
                        helper.setVisible(R.id.tv_order_contact_rider, true);
                        helper.setVisible(R.id.tv_order_print_receipt, true);
                        helper.setGone(R.id.tv_order_refund, false);
                        helper.setGone(R.id.tv_save, false);

                    } else if (item.getOrderStatus().equals("已完成") || item.getOrderStatus().equals("关闭")) {
                        helper.setGone(R.id.tv_order_contact_buyer, false);
                        helper.setGone(R.id.tv_order_contact_rider, false);
                        helper.setGone(R.id.tv_order_print_receipt, false);
                        helper.setGone(R.id.tv_order_refund, false);
                        helper.setGone(R.id.tv_save, false);


                    }
                }
                // Complaint state is applied after the status block, so it overrides those
                // choices; complaintNode "2" shows the "待处理" label in red and the "退款审批" button.
                if (item.getComplaintNode() != null) {
                    if (item.getComplaintNode().equals("2")) {
                        helper.setVisible(R.id.tv_order_contact_buyer, true);
                        helper.setVisible(R.id.tv_order_contact_rider, true);
                        helper.setVisible(R.id.tv_order_refund, true);
                        helper.setVisible(R.id.tv_save, true);
                        helper.setGone(R.id.tv_order_print_receipt, false);
                        helper.setText(R.id.tv_save, "待处理");
                        PSTextView tv_save = helper.getView(R.id.tv_save);
                        helper.setText(R.id.tv_order_refund, "退款审批");
                        tv_save.setTextColor(getResources().getColor(R.color.color_ffffff));
                        tv_save.setPsBtnBackgroundColor(getResources().getColor(R.color.color_red));
                    }
                    // Runs last and only when complaintNode is non-null, so refundStatus 2 wins
                    // over the "2" branch: actions and the income block are hidden and only the
                    // grey "已退款" label stays.
                    if (item.getRefundStatus() == 2) {
                        helper.setGone(R.id.tv_order_contact_buyer, false);
                        helper.setGone(R.id.tv_order_contact_rider, false);
                        helper.setGone(R.id.tv_order_refund, false);
                        helper.setGone(R.id.tv_order_print_receipt, false);
                        helper.setVisible(R.id.tv_save, true);
                        helper.setText(R.id.tv_save, "已退款");
                        PSTextView tv_save = helper.getView(R.id.tv_save);
                        tv_save.setTextColor(getResources().getColor(R.color.color_333333));
                        tv_save.setPsBtnBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
                        helper.setGone(R.id.ll_order_estimated_income, false);
                    }

                }


                // Each dial button first asks for confirmation through OrderDialog and does
                // nothing when its number is empty.
                helper.setOnClickListener(R.id.tv_order_contact_buyer, view -> {
                    if (!TextUtils.isEmpty(item.getContactWay())) {
                        OrderDialog orderDialog = new OrderDialog(context);
                        orderDialog.setDes(item.getContactWay());
                        orderDialog.setState(105);
                        orderDialog.showDialog(new BaseDialog.OnBack() {
                            @Override
                            public void onConfirm(String content) {
                                callPhone(item.getContactWay());
                            }
                        });
                    }
                });
                // Rider number comes from getDistributionPhone and goes through the same
                // confirm-then-dial flow.
                helper.setOnClickListener(R.id.tv_order_contact_rider, view -> {
                    if (!TextUtils.isEmpty(item.getDistributionPhone())) {
                        OrderDialog orderDialog = new OrderDialog(context);
                        orderDialog.setDes(item.getDistributionPhone());
                        orderDialog.setState(105);
                        orderDialog.showDialog(new BaseDialog.OnBack() {
                            @Override
                            public void onConfirm(String content) {

                                callPhone(item.getDistributionPhone());

                            }
                        });
                    }
                });
                // For a "待接单" order this sends the accept request, whose reply reaches onSuccess
                // with tag "pick" and reloads page 1; any other status opens RefundOrderActivity
                // with no extras.
                helper.setOnClickListener(R.id.tv_order_refund, view -> {
                    if (item.getOrderStatus().equals("待接单")) {
                        // Request body carries this row's order code, status, id and merchant
                        // code.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("orderCode", item.getOrderCode());
                        jsonObject.put("orderStatus", item.getOrderStatus());
                        jsonObject.put("id", item.getId());
                        jsonObject.put("merchantCode", item.getMerchantCode());
                        DialogUtils.showLoadingDialog(context, "加载中...");
                        OrderDataManager.getInstance().pickOrder(jsonObject, "pick", FmOrderDetails.this);

                    } else {
                        startActivity(new Intent(getActivity(), RefundOrderActivity.class));
                    }


                });
                // Print request for this order; its reply only dismisses the loading dialog, as
                // onSuccess acts on "list" and "pick" alone.
                helper.setOnClickListener(R.id.tv_order_print_receipt, view -> {
                            DialogUtils.showLoadingDialog(context, "加载中...");

                            OrderDataManager.getInstance().initPrinterOrder(item.getOrderCode(), "printReceipt", FmOrderDetails.this);

                        }

                );
                // Copies the trade serial number to the system clipboard; the next button copies
                // the order code the same way.
                helper.setOnClickListener(R.id.tv_order_sncopy, view -> {
                    mClipData = ClipData.newPlainText("Simple test", item.getTradeSn());
                    // 将ClipData内容放到系统剪贴板里。
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功！");
                });
                helper.setOnClickListener(R.id.tv_order_ddcopy, view -> {
                    mClipData = ClipData.newPlainText("Simple test", item.getOrderCode());
                    // 将ClipData内容放到系统剪贴板里。
                    mClipboardManager.setPrimaryClip(mClipData);
                    showToast("复制成功！");
                });
            }
        };
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(shopAdapter);
        // setEmptyView by layout id inflates against the bound RecyclerView, so it comes after
        // bindToRecyclerView.
        shopAdapter.bindToRecyclerView(binding.rvShop);
        shopAdapter.setEmptyView(R.layout.empty_msg);
        // Pull-down reloads page 1 and pull-up asks for the next page, both with the current
        // filters.
        binding.slAlqTeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is advanced before the request; if it fails onError steps it back, so the
                // next load-more asks for the same page again.
                currentPage += 1;
                OrderDataManager.getInstance().getOrder(state, complaintNode, null, null, currentPage, "list", FmOrderDetails.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Filters are recomputed from tag as in initView, then page 1 is requested without
                // a loading dialog.
                currentPage = 1;
                if ("待接单".equals(tag)) {
                    state = "待接单";
                    complaintNode = "";
                } else if ("代发配送".equals(tag)) {
                    state = "待发货,待收货";
                    complaintNode = "";
                } else if ("退款订单".equals(tag)) {
                    state = "";
                    complaintNode = "1";
                } else if ("全部订单".equals(tag)) {
                    state = "已完成";
                    complaintNode = "";
                }
                OrderDataManager.getInstance().getOrder(state, complaintNode, null, null, currentPage, "list", FmOrderDetails.this);
            }
        });
    }

    /**
     * Receives failures of every request; only a failed list request past page 1 rolls back
     * currentPage, e.g. a failed load of page 3 leaves it at 2 so the next pull-up retries page 3.
     */
    @Override
    public void onError(String resultMsg, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag) && currentPage > 1) {
            currentPage -= 1;
        }
        showToast(resultMsg);
        // Stops whichever indicator is running, refresh or load-more.
        binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
    }

    /**
     * The bean's type depends on tag; for "list" it is cast unchecked to a list of OrderListBean.
     */
    @Override
    public void onSuccess(Object bean, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag)) {
            List<OrderListBean> userBankPayInfoBean = (List<OrderListBean>) bean;
            // Page 1 (first load, refresh or reload after accepting) replaces the rows; any later
            // page is appended.
            if (currentPage == 1) {
                shopAdapter.setNewData(userBankPayInfoBean);


            } else {
                shopAdapter.addData(userBankPayInfoBean);
            }
            shopAdapter.notifyDataSetChanged();
            binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
        } else if ("pick".equals(tag)) {
            showToast("接单成功");
            // After a successful accept the list is reloaded from page 1 with the current filters
            // and a loading dialog.
            currentPage = 1;
            loadData();
        }

    }

    @Override
    protected void addListener() {
        // Row tap opens OrderInfoActivity with the order id under "orderId"; a null item is
        // ignored.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean orderListBean = shopAdapter.getItem(position);
            if (orderListBean != null) {
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderId", orderListBean.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void loadData() {
        // Shows a loading dialog that onSuccess or onError dismisses, then requests currentPage
        // with the current filters.
        DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
        OrderDataManager.getInstance().getOrder(state, complaintNode, null, null, currentPage, "list", this);

    }

    /**
     * The ll_back case closes the host activity when one is attached; other ids do nothing.
     */
    @OnClick({})
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            // 返回
            case R.id.ll_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public void callPhone(String phoneNumber) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

}
