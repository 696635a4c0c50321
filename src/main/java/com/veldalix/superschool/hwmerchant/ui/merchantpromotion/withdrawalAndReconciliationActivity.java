/*
 * Shows a merchant's withdrawal records and wallet balance, filters the records by period,
 * explains refused withdrawals, and opens screens for binding a withdrawal account and applying
 * for a withdrawal. onResume reloads the merchant, then asks for the records and the wallet
 * details. Every reply comes back through onSuccess or onError and is told apart by its tag:
 * "shop", "recordDetail" or "hotGood". The fields sign, currentPage and the chosen start and end
 * dates are shared by the picker handlers and the request builders. addListener needs initView to
 * have run first, because it uses the adapter and the wheel picker that initView builds.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.PurseShopMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.ui.my.BankCardActivity;
import com.veldalix.superschool.hwmerchant.utils.LKDateTimeUtil;
import com.veldalix.superschool.hwmerchant.widget.ChoseDateSlotView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.veldalix.super_base.widget.DialogWheelPicker;

/**
 * 提现对账
 */
public class withdrawalAndReconciliationActivity extends BaseActivity<PurseShopMainBinding> {

    /**
     * Each row is the raw JSON record from the recordDetail reply, so the item layout reads its
     * fields by key.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> shopAdapter;
    /**
     * Labels for the wheel picker; the selection handler in setDataValue matches these exact
     * strings, so changing one means changing both places.
     */
    private List<String> typeList;
    private DialogWheelPicker dialogWheelPicker;
    /**
     * Start and end dates in yyyy-MM-dd form; only the "today" choice and the custom range put
     * them into the request URL.
     */
    private String startChoseTime;
    private String endChoseTime;
    /**
     * Page number sent with each record request; page 1 replaces the list and any higher page
     * appends to it.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private ChoseDateSlotView customDatePicker;
    /**
     * Upper bound for the custom date picker, filled with the current time as yyyy-MM-dd HH:mm the
     * first time DatePicker runs.
     */
    String endTime = "";
    private MerchantBean merchantBean;
    /**
     * Period code sent as the type parameter: 3 for today or a custom range (sent with an explicit
     * time range), 1 for three days and 2 for seven days.
     */
    private int sign = 3;
    /**
     * Filled from the wallet reply and passed on to AddTxActivity; it stays null until that reply
     * arrives.
     */
    private String withdrawalTime;
    private String balance;
    private String bankCard;
    @Override
    protected int getLayoutId() {
        return R.layout.purse_shop_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that changes saved by other screens, such as a newly bound
        // account, show here.
        merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean != null) {
            // Asks the server for the latest merchant; the reply arrives under the "shop" tag and
            // is saved back.
            LoginDataManager.getInstance().getMerchant("shop", merchantBean.getId(), this);
            if (!TextUtils.isEmpty(merchantBean.getThreeAccount())) {
                binding.tvSpTitle.setText(merchantBean.getThreeAccount());
            } else {
                binding.tvSpTitle.setText("点击此处绑定提现方式");
            }
            // With sign 3 this sends the whole range from 2019-01-01 00:00:00 to today 23:59:59,
            // not the picked start and end dates.
            if (sign == 3) {
                networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&startTime=2019-01-01 00:00:00&endTime=" + LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd") + " 23:59:59&merchantId=" + merchantBean.getId());
            } else {
                networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&merchantId=" + merchantBean.getId());
            }
            // The wallet reply arrives under the "hotGood" tag and fills the balance and the
            // values passed to AddTxActivity.
            PromotionHomeDataManager.getInstance().walletDetail("hotGood", withdrawalAndReconciliationActivity.this);

        }
    }

    @Override
    protected void initView() {
        binding.title.addRightText("流水对账", view -> {
            startActivity(new Intent(withdrawalAndReconciliationActivity.this, FlowReconciliationActivity.class));
        });
        typeList = new ArrayList<>();
        typeList.add("今天");
        typeList.add("近三天");
        typeList.add("近七天");
        typeList.add("自定义时间");
        // Defaults the range to the "today" choice, matching the initial sign of 3.
        startChoseTime = DateUtils.getOldDate(1);
        endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
        // Builds the custom date picker before setDataValue wires the wheel, whose "custom time"
        // choice opens that picker.
        DatePicker();
        setDataValue();
        shopAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.main_purse_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // The refusal icon is hidden on every bind and shown again only for refused rows,
                // because recycled views keep their old state.
                helper.setGone(R.id.imageView4, false);
                helper.setText(R.id.tv_fm_purse_item_money, item.getString("withdrawalBalance") == null ? "0.00" : item.getString("withdrawalBalance"));
                // Each record must carry withdrawalState, because the Integer returned here is
                // unboxed for the comparison.
                if (item.getInteger("withdrawalState") == 0) {
                    helper.setText(R.id.tv_fm_purse_item_over, "已申请");
                    helper.setTextColor(R.id.tv_fm_purse_item_over, getResources().getColor(R.color.color_3B65DA));
                } else if (item.getInteger("withdrawalState") == 1) {
                    helper.setText(R.id.tv_fm_purse_item_over, "审批中");
                    helper.setTextColor(R.id.tv_fm_purse_item_over, getResources().getColor(R.color.color_05bc0f));

                } else if (item.getInteger("withdrawalState") == 2) {
                    helper.setText(R.id.tv_fm_purse_item_over, "审批通过");
                    helper.setTextColor(R.id.tv_fm_purse_item_over, getResources().getColor(R.color.color_05bc0f));

                } else {
                    helper.setText(R.id.tv_fm_purse_item_over, "已拒绝");
                    helper.setTextColor(R.id.tv_fm_purse_item_over, getResources().getColor(R.color.color_red));
                    helper.setGone(R.id.imageView4, true);
                    helper.addOnClickListener(R.id.tv_fm_purse_item_over);
                    helper.addOnClickListener(R.id.imageView4);
                }
                // payStatus is checked after the state and overrides its label; for example state
                // 2 with payStatus 1 shows 已到账. getIntValue yields 0 when the key is absent, so
                // nothing is overridden.
                if (item.getIntValue("payStatus") == 1) {
                    helper.setText(R.id.tv_fm_purse_item_over, "已到账");
                    helper.setTextColor(R.id.tv_fm_purse_item_over, getResources().getColor(R.color.color_05bc0f));

                } else if (item.getIntValue("payStatus") == 2) {
                    helper.setText(R.id.tv_fm_purse_item_over, "转账失败");
                    helper.setTextColor(R.id.tv_fm_purse_item_over, getResources().getColor(R.color.color_red));

                }
                helper.setText(R.id.tv_fm_purse_item_time, item.getString("createTime"));
            }
        };
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(shopAdapter);
        // Binding the adapter to the RecyclerView lets the empty layout set on the next line take
        // effect when the list is empty.
        shopAdapter.bindToRecyclerView(binding.rvShop);
        shopAdapter.setEmptyView(R.layout.empty_msg);
        // Both pull gestures are turned off, so the listener below fires only if they are enabled
        // again.
        binding.slAlqTeRefreshLayout.setEnableLoadMore(false);
        binding.slAlqTeRefreshLayout.setEnableRefresh(false);
        binding.slAlqTeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments the page first, so the reply lands in the append branch of onSuccess.
                currentPage++;
                if (sign == 3) {
                    networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&startTime=2019-01-01 00:00:00&endTime=" + LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd") + " 23:59:59&merchantId=" + merchantBean.getId());
                } else {
                    networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&merchantId=" + merchantBean.getId());

                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Always sends the range starting 2019-01-01, whatever period sign holds.
                currentPage = 1;
                networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&startTime=2019-01-01 00:00:00&endTime=" + LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd") + " 23:59:59&merchantId=" + merchantBean.getId());

            }
        });
    }

    /**
     * @param type
     * @Method networkRequest
     * @Description 数据初始化
     */
    private void networkRequest(String type) {
        // The whole request path and query arrive in the parameter named type; the loading dialog
        // is closed in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // currentPage is read when the request is sent, and the reply comes back tagged
        // "recordDetail".
        PromotionHomeDataManager.getInstance().getRecordDetail("recordDetail", type, currentPage, this);
    }

    @Override
    protected void addListener() {
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JSONObject jsonObject = shopAdapter.getItem(position);

            }
        });
        // Child clicks fire only on refused rows, which are the only rows convert registers them
        // on, and show the record's withdrawalReson text.
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JSONObject jsonObject = shopAdapter.getItem(position);
                if (view.getId() == R.id.imageView4 || view.getId() == R.id.tv_fm_purse_item_over) {
                    TipDialog tipDialog = new TipDialog(context);
                    tipDialog.setTitle("拒绝原因");
                    // Hides the cancel button so the dialog offers a single acknowledge button.
                    tipDialog.setCancleVis(false);
                    tipDialog.setBtnText("知道了", "取消");
                    tipDialog.showContent(jsonObject.getString("withdrawalReson"), new BaseDialog.BaseOnBack() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
            }
        });
        binding.tvSpTitle.setOnClickListener(v -> {
            // onActivityResult checks resultCode rather than this request code, so the card number
            // updates only when BankCardActivity returns result code 102.
            startActivityForResult(new Intent(withdrawalAndReconciliationActivity.this, BankCardActivity.class), 102);

        });
        binding.tvPromotionItemDate.setOnClickListener(v -> {
            dialogWheelPicker.show();

        });
        binding.tvPromotionItemDelete.setOnClickListener(v -> {
            Intent intent = new Intent(withdrawalAndReconciliationActivity.this, AddTxActivity.class);
            // Hands over the wallet values from the last "hotGood" reply; they are null if that
            // reply has not arrived yet.
            intent.putExtra("withdrawalTime",withdrawalTime);
            intent.putExtra("balance",balance);
            intent.putExtra("bankCard",bankCard);
            startActivityForResult(intent, 101);

        });
    }

    @Override
    public void onError(String msg, String tag) {
        // Closes the loading dialog and stops any refresh animation; no message is shown to the
        // user.
        DialogUtils.cencelLoadingDialog();
        binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        binding.slAlqTeRefreshLayout.finishRefreshAndLoadMore();
        if ("hotGood".equals(tag)) {
            JSONObject jsonObject = (JSONObject) result;
            // An empty or null wallet reply leaves the earlier balance values in place.
            if (jsonObject != null && jsonObject.size() > 0) {
                balance = jsonObject.getString("balance");
                withdrawalTime = jsonObject.getString("withdrawalTime");
                bankCard = jsonObject.getString("bankCard");
                binding.tvSpIntroduction.setText(balance);
            }
        } else if ("recordDetail".equals(tag)) {
            JSONObject jsonObject = (JSONObject) result;
            // Records are used only when flag is true; the datas string is parsed into a list of
            // JSON objects.
            if (jsonObject != null && jsonObject.getBooleanValue("flag")) {
                List<JSONObject> list = JSON.parseArray(jsonObject.getString("datas"), JSONObject.class);
                if (currentPage == 1) {
                    shopAdapter.setNewData(list);
                } else {
                    shopAdapter.addData(list);
                }
                shopAdapter.notifyDataSetChanged();
                // The reply's message field is shown as the total, with "0.00" when it is absent.
                binding.tvPurseShopSum.setText(jsonObject.getString("message") == null ? "0.00" : jsonObject.getString("message"));

            }
        } else if ("shop".equals(tag)) {
            merchantBean = (MerchantBean) result;
            // Saving the merchant means the next MerchantMoudle.getMerchant call, such as on the
            // next resume, returns this fresh copy.
            MerchantMoudle.saveMerchant(merchantBean);

        }
    }

    public void setDataValue() {
        // The picker is created once and reused, so calling this again only rewires its handler
        // and data.
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker<>(context);
        }
        dialogWheelPicker.setT(((index, t) -> {
            if (t != null && t instanceof String) {
                String name = (String) t;
                // The custom choice does not request anything itself; the date picker's callback
                // does that once a range is chosen.
                if (TextUtils.equals("自定义时间", name)) {
                    if (customDatePicker != null) {
                        customDatePicker.show(endTime);
                    }
                } else {
                    binding.tvPromotionItemDate.setText(name);
                    // The three-day and seven-day choices update the start and end fields but send
                    // only the type and merchantId; merchantBean must already be set, which
                    // onResume does.
                    if (TextUtils.equals("近三天", name)) {
                        sign = 1;
                        startChoseTime = DateUtils.getOldDate(3);
                        endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                        networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&merchantId=" + merchantBean.getId());

                    } else if (TextUtils.equals("近七天", name)) {
                        sign = 2;
                        startChoseTime = DateUtils.getOldDate(7);
                        endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                        networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&merchantId=" + merchantBean.getId());

                    } else if (TextUtils.equals("今天", name)) {
                        sign = 3;
                        startChoseTime = DateUtils.getOldDate(1);
                        endChoseTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd");
                        // Sends an explicit day range, from startChoseTime at 00:00:00 to today at
                        // 23:59:59.
                        networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&startTime=" + startChoseTime + " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId());

                    }
                }
            }
        }));
        dialogWheelPicker.setData(typeList, "");
    }

    private void DatePicker() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // endTime is filled only once, so it stays at the time this first ran.
        if (TextUtils.isEmpty(endTime)) {
            endTime = format.format(new Date());
        }
        customDatePicker = new ChoseDateSlotView(context, time -> {
            binding.tvPromotionItemDate.setText(time);
            // The picker returns text such as "start至end"; without the 至 separator the earlier
            // start and end dates are kept.
            String[] times = time.split("至");
            if (times.length > 1) {
                startChoseTime = times[0];
                endChoseTime = times[1];
            }
            // A custom range reuses code 3 so it is sent with the same explicit time range as
            // "today".
            sign = 3;
            networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&startTime=" + startChoseTime + " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId());

        }, "2000-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 101 reloads the records with the same rules as onResume, and the wallet
        // balance as well.
        if (resultCode == 101) {
            if (sign == 3) {
                networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&startTime=2019-01-01 00:00:00&endTime=" + LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd") + " 23:59:59&merchantId=" + merchantBean.getId());
            } else {
                networkRequest("merchantsBusinessWithdrawal/recordDetail?type=" + sign + "&merchantId=" + merchantBean.getId());
            }
            PromotionHomeDataManager.getInstance().walletDetail("hotGood", withdrawalAndReconciliationActivity.this);

        } else if (resultCode == 102) {
            merchantBean = MerchantMoudle.getMerchant();
            // The title changes only when the saved merchant has a non-empty bank card.
            if (!TextUtils.isEmpty(merchantBean.getBankCard())) {
                binding.tvSpTitle.setText(merchantBean.getBankCard());

            }
        }
    }

    /**
     * dp转px
     */
    public int dip2Px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example 1.5 dp at density
        // 3.0 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
