/*
 * Shows one tab of a paged merchant order list; the "tag" argument maps to a status filter ("0",
 * "1", "3") or the complaint filter ("2"). refresh and the end-date picker both reset page to 1,
 * set state and complaintNode from tag, and call loadOrder. loadMore advances page first, and
 * onError moves it back. loadOrder sends the shared fields page, state, complaintNode, startTime
 * and endTime, whatever their current values. A "list" reply replaces the rows on page 1 and
 * appends them otherwise. Row buttons accept or confirm an order, and each success reloads page 1.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.super_base.databinding.BaseFmBaseListBinding;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.print.PrintUtils;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

// 订单
public class OrderFragment extends BaseListFragment {

    private BaseQuickAdapter<OrderListBean, BaseViewHolder> orderAdapter;

    /**
     * Stores tag under the "tag" key, which initView reads when the field is still empty.
     */
    public static OrderFragment getInstance(String tag){
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // addListener registers handlers on this field, so getAdapter must have run before
        // addListener.
        this.orderAdapter =  new BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean item) {

                helper.setText(R.id.tv_serial_number,"流水号："+ item.getDayCode());
                helper.setText(R.id.tv_order_state,item.getOrderStatus());

                if(!TextUtils.isEmpty(item.getPayMethod())){
                    helper.setText(R.id.tv_pay_way,"支付方式："+item.getPayMethod());
                }else{
                    helper.setText(R.id.tv_pay_way,"支付方式："+"无");
                }

                helper.setText(R.id.tv_address,"收货地址："+item.getReceiveAddress());
                helper.setText(R.id.tv_order_number,"订单编号："+item.getOrderCode());
                helper.setText(R.id.tv_order_time,"下单时间："+item.getOrderTime());
                // The amount is shown as plain String.valueOf, with no currency text.
                helper.setText(R.id.tv_order_price,String.valueOf(item.getAmountPayableForOrder()));


                ImageView ivEditSales = helper.getView(R.id.iv_io_stua);
                // setGone(id, true) makes the view visible. The status icon shows only when a
                // distribution name exists and the order is 待发货 or 待收货, each with its own image.
                if(!TextUtils.isEmpty(item.getDistributionName())){
                    if(TextUtils.equals("待发货",item.getOrderStatus())){
                        helper.setGone(R.id.iv_io_stua,true);
                        ivEditSales.setImageResource(R.mipmap.icon_quhuoz);
                    }else if(TextUtils.equals("待收货",item.getOrderStatus())){
                        helper.setGone(R.id.iv_io_stua,true);
                        ivEditSales.setImageResource(R.mipmap.icon_peisong);
                    }else{
                        helper.setGone(R.id.iv_io_stua,false);
                    }
                }else{
                    helper.setGone(R.id.iv_io_stua,false);
                }

                // The action button reads "接单" for orders awaiting acceptance. For 待发货 orders it
                // reads "出餐" and stays visible only while goodsSuccessTime is empty. Every other
                // status hides it.
                if("待接单".equals(item.getOrderStatus())) {
                    helper.setGone(R.id.tv_pick, true);
                    helper.setText(R.id.tv_pick,"接单");
                }else if("待发货".equals(item.getOrderStatus())){
                    helper.setGone(R.id.tv_pick,true);
                    helper.setText(R.id.tv_pick,"出餐");

                    if(!TextUtils.isEmpty(item.getGoodsSuccessTime())){
                        helper.setGone(R.id.tv_pick, false);
                    }else{
                        helper.setGone(R.id.tv_pick, true);
                    }
                } else{
                    helper.setGone(R.id.tv_pick, false);
                }

                // Registering these child views routes their clicks to the item-child listener in
                // addListener.
                helper.addOnClickListener(R.id.tv_pick);
                helper.addOnClickListener(R.id.tv_print);


            }
        };
        return orderAdapter;
    }
    /**
     * 1-based page number of the last requested page.
     */
    int page = 1;
    /**
     * Comma-separated status filter sent to the server, e.g. "待发货,待收货" for tag "1".
     */
    String state;
    /**
     * 0 1 3 订单状态
     *
     * 2 售后
     */
    String tag;
    /**
     * 投诉状态
     * 1:是
     */
    String complaintNode;

    /**
     * Filled by the date pickers. Both stay null until a date is chosen and are sent as they are.
     */
    private String startTime;
    String endTime;

    @Override
    protected void initView() {
        super.initView();

        setEmptyView(R.layout.empty_msg);

        if(TextUtils.isEmpty(tag)){
            if(getArguments() != null){
                tag = getArguments().getString("tag");
            }
        }


        // Only tabs "2" and "3" show the date range pickers.
        if("0".equals(tag)){

        }else if("1".equals(tag)){

        } else if("2".equals(tag)) {//售后

            visibleDateChose();
        }else if("3".equals(tag)){

            visibleDateChose();
        }

        // The date views can be null, so every listener setup is guarded.
        if(getStartTime() != null){

            getStartTime().setOnClickListener(view ->{

                WheelPickUtils.showDateDialog(getActivity(), getStartTime(), time -> {
                    // A new start date invalidates the end date. Nothing reloads until an end date
                    // is picked.
                    startTime = time;
                    endTime = null;
                    if(getendTime() != null){
                        getendTime().setText("请选择");
                    }
                });
            });
        }

        if(getendTime() != null){

            getendTime().setOnClickListener(view ->{

                if(getStartTime() != null){
                    // Checks the text shown in the start view, not the startTime field.
                    if(TextUtils.isEmpty(getStartTime().getText().toString().trim())){
                        LKToastUtil.showToastShort("请选择初始时间！");
                        return;
                    }
                }

                WheelPickUtils.showDateDialog(getActivity(), getendTime(), new WheelPickUtils.OnCallBack() {

                    @Override
                    public void onBack(String time) {
                        // Applies the same tag-to-filter mapping as refresh, so the two copies
                        // must be changed together.
                        endTime = time;
                        page = 1;
                        if("0".equals(tag)){
                            state = "待接单";
                            complaintNode = "";

                        }else if("1".equals(tag)){
                            state = "待发货,待收货";
                            complaintNode = "";
                        } else if("2".equals(tag)) {//售后
                            state = "";
                            complaintNode = "1";
                        }else if("3".equals(tag)){
                            state = "已完成";
                            complaintNode = "";
                        }
                        loadOrder();
                    }
                });
            });
        }

    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        page = 1;

        // A tag outside "0" to "3" leaves state and complaintNode as they were, which is null at
        // first.
        if("0".equals(tag)){
            state = "待接单";
            complaintNode = "";

        }else if("1".equals(tag)){
            state = "待发货,待收货";
            complaintNode = "";
        } else if("2".equals(tag)) {//售后
            state = "";
            complaintNode = "1";
        }else if("3".equals(tag)){
            state = "已完成";
            complaintNode = "";
        }

        loadOrder();
    }

    public void loadOrder() {
        DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
        OrderDataManager.getInstance().getOrder(state, complaintNode, startTime, endTime, page,"list", this);
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. onError moves it back if the load fails.
        page++;
        loadOrder();
    }

    @Override
    protected void addListener() {
        super.addListener();
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean bean = orderAdapter.getItem(position);
            if (bean != null) {
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("orderId", bean.getId());
                startActivity(intent);
            }
        });

        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            OrderListBean bean = orderAdapter.getItem(position);
            if (view.getId() == R.id.tv_pick) {

                if (bean != null) {
                    // Sends the order's current status along with its identifiers, tagged "pick".
                    if ("待接单".equals(bean.getOrderStatus())) {
                        JSONObject object = new JSONObject();
                        object.put("orderCode", bean.getOrderCode());
                        object.put("orderStatus", bean.getOrderStatus());
                        object.put("id", bean.getId());
                        object.put("merchantCode", bean.getMerchantCode());
                        OrderDataManager.getInstance().pickOrder(object, "pick", this);
                    }else if ("待发货".equals(bean.getOrderStatus())) {
                        // Confirms a 待发货 order by id, tagged "affirm". For other statuses the
                        // button is hidden, so clicks do nothing.
                        OrderDataManager.getInstance().affirmOrder(bean.getId(), "affirm", this);
                    }
                }

            }else if (view.getId() == R.id.tv_print){
                PrintUtils.printOrder(context,bean);
            }

        });

    }

    @Override
    public void onError(String msg, String tag) {
        // Here tag is the request tag, which hides the tab field. Example: if loading page 3
        // fails, page goes back to 2, so the next loadMore asks for 3 again.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
        binding.mrlBase.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the "list" branch ends the refresh or load-more animation. A "pick" or "affirm"
        // success starts a new list load, and that load ends it.
        if ("list".equals(tag)) {
            List list = (List) object;
            if (page == 1) {
                orderAdapter.setNewData(list);
            } else
                orderAdapter.addData(list);
            binding.mrlBase.finishRefreshAndLoadMore();
        }else if ("pick".equals(tag)) {
            // Reloads page 1 with the current filters so the accepted order's new status shows.
            showToast("接单成功");

            page = 1;
            loadOrder();
        }else if ("affirm".equals(tag)) {
            showToast("操作成功");
            page = 1;
            loadOrder();

        }
    }

}
