/*
 * Shows one merchant order in detail and lets the merchant act on it. reloadInfo requests the
 * order by the id or code from the launching intent, and the reply comes back through onSuccess
 * under the tag "info", which fills the text views, hands the line items to the goods list and
 * picks the action button to show. Accepting an order or marking it ready sends a request tagged
 * "pick" or "affirm", and its success reply calls reloadInfo again, so the screen is redrawn from
 * fresh server data rather than patched locally. Failure replies are only shown as a toast.
 */
package com.veldalix.superschool.hwmerchant.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.widget.dialog.DialogConfrim;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OrderListBean;
import com.veldalix.superschool.hwmerchant.databinding.AcOrderInfoBinding;
import com.veldalix.superschool.hwmerchant.manager.OrderDataManager;
import com.veldalix.superschool.hwmerchant.print.PrintUtils;
import com.support.core.base.common.LibBaseCallback;

public class OrderInfoActivity extends BaseActivity<AcOrderInfoBinding> {

    /**
     * Lists the order's line items; it is created in initView and refilled by setNewData on each
     * "info" reply.
     */
    private BaseQuickAdapter<OrderListBean.OrderDetailsBean, BaseViewHolder> goodAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_order_info;
    }

    @Override
    protected void initView() {
        reloadInfo();


        goodAdapter = new BaseQuickAdapter<OrderListBean.OrderDetailsBean, BaseViewHolder>(R.layout.item_order_info_good) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListBean.OrderDetailsBean item) {

                // Rows are recycled, so the spec row is explicitly shown when the item has a
                // specification and hidden when it is empty or null; setGone with true means
                // visible.
                if(!TextUtils.isEmpty(item.getSpecification())){
                    helper.setText(R.id.tv_goods_sspec,item.getSpecification());
                    helper.setGone(R.id.tv_goods_sspec,true);
                }else {
                    helper.setGone(R.id.tv_goods_sspec,false);
                }
                helper.setText(R.id.tv_goods_name,item.getGoodsName());
                // Price gets a yen prefix and count an "x" prefix, so a count of 3 shows as "x3".
                helper.setText(R.id.tv_goods_price,String.valueOf("￥"+item.getGoodsPrice()));
                helper.setText(R.id.tv_goods_count,String.valueOf("x"+item.getNumber()));
            }
        };
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGoods.setAdapter(goodAdapter);

    }

    @Override
    protected void addListener() {
        // The info icon explains how expected income is computed; the dialog closes on whichever
        // button is pressed, since both branches of the callback dismiss it.
        binding.ivTsOlder.setOnClickListener(v->{
            DialogConfrim dialogConfrim=new DialogConfrim(this,"本单预计收入=顾客实际支付金额-抽佣-配送费+平台补贴");
            dialogConfrim.setVisibale(1,0);
            dialogConfrim.buildShow();
            dialogConfrim.setCenText("知道了");
            dialogConfrim.setI(new LibBaseCallback() {
                @Override
                public void callback(String id, Object bean) {
                    if("0".equals(id)){
                        dialogConfrim.dismiss();

                    }else{
                        dialogConfrim.dismiss();

                    }
                }
            });
        });

        // Numbers are read back from the text views filled by onSuccess, so a tap before data
        // arrives reaches the empty check in callPhone and only shows a toast.
        binding.tvDisTel.setOnClickListener(v-> callPhone(getTv(binding.tvDisTel)));

        binding.tvTel.setOnClickListener(v-> callPhone(getTv(binding.tvTel)));
    }

    @Override
    public void onError(String error, String tag) {
        showToast(error);

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSuccess(Object data, String tag) {
        // The tag tells apart the three kinds of reply this screen requests: order data, accept
        // and ready.
        if("info".equals(tag)){
            OrderListBean bean= (OrderListBean) data;
            if(bean!=null){
                // %d needs an integral day code; a non-integer value would make String.format
                // throw.
                binding.tvDayNumber.setText(String.format("流水号：%d",bean.getDayCode()));
                binding.tvState.setText(bean.getOrderStatus());
                binding.tvPayPrice.setText(String.format("¥%s",bean.getAmountPayableForOrder()));//实际支付
                binding.tvTotalPrice.setText(String.format("总计¥%s",bean.getTotalAmount()));//总计
                binding.tvDeliveryPrice.setText(String.format("¥%s",bean.getDeliveryFee()));//配送费
                binding.tvDisName.setText(bean.getDistributionName());//配送人
                binding.tvDisTel.setText(bean.getDistributionPhone() );//配送人电话
                binding.tvAddress.setText(bean.getReceiveAddress());//地址
                binding.tvTel.setText(bean.getContactWay());
                binding.tvDelivety.setText(bean.getDeliveryMode());
                binding.tvOrderNumber.setText(bean.getOrderCode());
                binding.tvTime.setText(bean.getOrderTime());
                binding.tvPayWay.setText(bean.getPayMethod());
                binding.tvRemark.setText(bean.getRemark());
                goodAdapter.setNewData(bean.getOrderDetails());

                binding.tvAoiSjIncome.setText(String.format("¥%s",bean.getSettledAmount()));
                binding.tvDeliveryPrice.setText(String.format("¥%s",bean.getDeliveryFee()));
                binding.tvPagePrice.setText(String.format("¥%s",bean.getPackCharge()));
                binding.tvPtCyong.setText(String.format("¥%s",bean.getPlatformExpense()));
                binding.tvOtherCyong.setText(String.format("¥%s",bean.getOtherExpense()));
                // Discounts are shown as negative amounts without a currency sign, so 5 becomes
                // "-5".
                binding.tvDiscountPrice.setText(String.format("-%s",bean.getFullDiscount()));
                binding.tvConponPrice.setText(String.format("-%s",bean.getMerchantDiscount()));
                binding.tvCenterPrice.setText(String.format("-%s",bean.getPlatformDiscount()));
                // The action button depends on status: "接单" for orders awaiting acceptance, "出餐"
                // for orders awaiting delivery, hidden otherwise.
                if("待接单".equals(bean.getOrderStatus())){
                    binding.tvPick.setVisibility(View.VISIBLE);
                    binding.tvPick.setText("接单");
                    // The listener captures this reply's bean and is replaced on every reload, so
                    // the request always carries the latest order fields.
                    binding.tvPick.setOnClickListener(v -> {
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("orderCode",bean.getOrderCode());
                        jsonObject.put("orderStatus",bean.getOrderStatus());
                        jsonObject.put("id",bean.getId());
                        jsonObject.put("merchantCode",bean.getMerchantCode());
                        OrderDataManager.getInstance().pickOrder(jsonObject,"pick",this);
                    });
                }else if("待发货".equals(bean.getOrderStatus())){
                    // Once goodsSuccessTime is recorded the ready button is hidden, though its
                    // label and listener are still set.
                    binding.tvPick.setVisibility(TextUtils.isEmpty(bean.getGoodsSuccessTime()) ? View.VISIBLE : View.GONE);
                    binding.tvPick.setText("出餐");
                    binding.tvPick.setOnClickListener(v -> OrderDataManager.getInstance().affirmOrder(bean.getId(),"affirm",this));
                }else {
                    binding.tvPick.setVisibility(View.GONE);
                }
                // Printing uses the bean from the most recent "info" reply.
                binding.tvPrint.setOnClickListener(v -> PrintUtils.printOrder(context,bean));

            }
        }else if("pick".equals(tag)){
            showToast("接单成功");
            // Reloads rather than editing views so status and buttons reflect the server's new
            // state.
            reloadInfo();
        }else if("affirm".equals(tag)){
            showToast("操作成功");
            reloadInfo();

        }

    }

    private void reloadInfo() {
        // If both extras are present, two requests go out with the same tag and each reply
        // overwrites the views, so whichever arrives last is shown; if neither is present, nothing
        // is requested.
        String orderId = getIntent().getStringExtra("orderId");
        String orderCode = getIntent().getStringExtra("orderCode");
        if(!TextUtils.isEmpty(orderId)){
            OrderDataManager.getInstance().getOrderInfo(orderId,"info",this);
        }
        if(!TextUtils.isEmpty(orderCode)){
            OrderDataManager.getInstance().querOrderInfo(orderCode,"info",this);
        }
    }

    protected void callPhone(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            showToast("手机号码为空");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and the user must press
        // call, so no call permission is needed.
        Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
    }
}
