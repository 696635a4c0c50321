/*
 * Shows a merchant's wallet: a header with avatar, name and balance, and a list of balance-change
 * records filtered by date range and service type. initView builds the range choices, both pickers
 * and the list adapter, then sends a wallet request (tag "hotGood") and a record request (tag
 * "recordDetail"); both replies come back through onSuccess, which tells them apart by tag. Every
 * record query is built from the shared fields startChoseTime, endChoseTime, detailType and
 * merchantBean, so the range pickers, filter buttons and pull-to-refresh each set those fields
 * first and then call networkRequest. currentPage decides whether a reply replaces or extends the
 * list.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.DateUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.adapter.BaseFragment;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.LKDateTimeUtil;
import com.veldalix.superschool.hwmerchant.widget.ChoseDateSlotView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.custom.RotatingCircleView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.veldalix.super_base.widget.DialogWheelPicker;
import com.veldalix.super_base.widget.MyRefreshLayout;
import com.veldalix.super_base.widget.PSTextView;

/**
 * Acts as the OnSubscriber for its own requests, so network replies and failures land in onSuccess
 * and onError below.
 */
public class FmPurseShop extends BaseFragment implements OnSubscriber {
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.tv_sp_title)
    TextView tv_sp_title;
    @BindView(R.id.tv_sp_introduction)
    TextView tv_sp_introduction;
    @BindView(R.id.tv_promotion_item_threeday)
    PSTextView tvThreeday;
    @BindView(R.id.tv_promotion_item_sevenday)
    PSTextView tvSevenday;
    @BindView(R.id.tv_promotion_item_date)
    PSTextView tvDate;
    @BindView(R.id.tv_promotion_item_delete)
    PSTextView tvDelete;
    /**
     * Rows are raw JSONObject records from the "datas" array, each bound through the fm_purse_item
     * layout in convert.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> shopAdapter;
    /**
     * Page index passed with each record request; while it is 1, a reply replaces the list instead
     * of being appended.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    @BindView(R.id.sl_alq_te_refreshLayout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.item_face)
    RotatingCircleView item_face;

    /**
     * Labels shown in the wheel picker; the callback in setDataValue compares the chosen text
     * against these exact strings, so changing one here means changing it there too.
     */
    private List<String> typeList;
    private DialogWheelPicker dialogWheelPicker;
    /**
     * Range bounds kept as yyyy-MM-dd strings; networkRequest callers append " 00:00:00" and "
     * 23:59:59" so both end days are fully included.
     */
    private String startChoseTime;
    private String endChoseTime;
    private ChoseDateSlotView customDatePicker;
    /**
     * Latest selectable moment for the custom range picker, filled with the current time the first
     * time DatePicker runs.
     */
    String endTime = "";
    private int sign = 1;
    private MerchantBean merchantBean;
    @BindView(R.id.tv_fm_purse_item_sum)
    TextView tv_fm_purse_item_sum;
    @BindView(R.id.tv_fm_purse_item_sum1)
    TextView tv_fm_purse_item_sum1;
    @BindView(R.id.tv_fm_purse_item_over)
    TextView tv_fm_purse_item_over;
    @BindView(R.id.tv_fm_purse_item_title)
    TextView tv_fm_purse_item_title;
    @BindView(R.id.tv_save1)
    PSTextView tv_save1;
    @BindView(R.id.tv_save2)
    PSTextView tv_save2;
    @BindView(R.id.tv_save3)
    PSTextView tv_save3;
    @BindView(R.id.tv_save4)
    PSTextView tv_save4;
    /**
     * Service-type filter sent as serviceType with every record query; it starts as "全部", the
     * value tv_save1 selects.
     */
    private String detailType="全部";    @Override
    protected void initView() {

        typeList=new ArrayList<>();
        typeList.add("今天");
        typeList.add("近三天");
        typeList.add("近七天");
        typeList.add("自定义时间");
        // The starting range comes from the same calls as the "近三天" branch in setDataValue, so the
        // first list matches that choice.
        startChoseTime= DateUtils.getOldDate(3);
        endChoseTime= LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd");
        // Building customDatePicker before setDataValue means it already exists when the "自定义时间"
        // option is picked; that callback skips the picker if it is still null.
        DatePicker();
        setDataValue();
        // merchantBean must be set before any query string is built, because every query
        // concatenates merchantBean.getId().
        merchantBean= MerchantMoudle.getMerchant();
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Header request; its reply returns to onSuccess with tag "hotGood".
        PromotionHomeDataManager.getInstance().getMerchantsWallet("hotGood", currentPage, this);
        shopAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.fm_purse_item) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                holder.setText(R.id.tv_fm_purse_item_title,item.getString("serviceType"));
                TextView money = holder.getView(R.id.tv_fm_purse_item_money);
                // The view's original text colours are stored on the view the first time it is
                // bound, so a recycled row that was turned green for income can be reset for an
                // "OUT" row.
                if (money.getTag(R.id.tv_fm_purse_item_money) == null) {
                    money.setTag(R.id.tv_fm_purse_item_money, money.getTextColors());
                }
                // "OUT" rows get a minus sign and the stored colour; any other direction gets a
                // plus sign and green, e.g. changeBalance "12.50" with OUT shows "-12.50".
                if(item.getString("flowDirection").equals("OUT")){
                    holder.setText(R.id.tv_fm_purse_item_money,"-"+item.getString("changeBalance"));
                    money.setTextColor((ColorStateList) money.getTag(R.id.tv_fm_purse_item_money));
                }else{
                    holder.setText(R.id.tv_fm_purse_item_money,"+"+item.getString("changeBalance"));
                    holder.setTextColor(R.id.tv_fm_purse_item_money,getResources().getColor(R.color.color_05bc0f));
                }
                // Balance after the change, e.g. finalBalance "30.00" shows as "余额30.00元".
                holder.setText(R.id.tv_fm_purse_item_over,"余额"+item.getString("finalBalance")+"元");
                holder.setText(R.id.tv_fm_purse_item_time,item.getString("createTime"));
            }
        };
        rvShop.setLayoutManager(new LinearLayoutManager(context));
        rvShop.setAdapter(shopAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView inflate empty_msg by layout
        // id, shown while the adapter has no rows.
        shopAdapter.bindToRecyclerView(rvShop);
        shopAdapter.setEmptyView(R.layout.empty_msg);
        // type=3 is fixed; for example startChoseTime "A" and endChoseTime "B" give startTime=A
        // 00:00:00 and endTime=B 23:59:59, plus the merchant id and current detailType.
        networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
        // Only pull-to-refresh is switched on here, so onLoadMore runs only if load-more is
        // enabled elsewhere.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advancing the page before the request makes onSuccess append the reply rather
                // than replace the list.
                currentPage = currentPage + 1;
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes the reply replace every row currently shown.
                currentPage = 1;
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
            }
        });
    }private void networkRequest(String order) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().getRecordDetail("recordDetail", order, currentPage, this);
    }

    @Override
    protected void loadData() {

    }
    /**
     * Four views are bound, but only the date view has a case: it opens the range wheel picker,
     * and the other three clicks do nothing here.
     */
    @OnClick({R.id.tv_promotion_item_threeday, R.id.tv_promotion_item_sevenday, R.id.tv_promotion_item_delete, R.id.tv_promotion_item_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_promotion_item_date:
                dialogWheelPicker.show();
                break;
        }
    }

    @Override
    protected void addListener() {
        // Each of the four filter buttons stores its service type, highlights itself in orange,
        // greys the other three, then reloads with the current date range; currentPage is left as
        // it is.
        tv_save1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailType="全部";
                tv_save1.setPsBorderColor(getResources().getColor(R.color.color_FF8A00));
                tv_save1.setTextColor(getResources().getColor(R.color.color_FF8A00));
                tv_save2.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save3.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save3.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save4.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save4.setTextColor(getResources().getColor(R.color.color_999999));
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime + " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
            }
        });
        tv_save2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailType="热销商户";
                tv_save1.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save2.setPsBorderColor(getResources().getColor(R.color.color_FF8A00));
                tv_save2.setTextColor(getResources().getColor(R.color.color_FF8A00));
                tv_save3.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save3.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save4.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save4.setTextColor(getResources().getColor(R.color.color_999999));
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime + " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+"热销商户");
            }
        });
        tv_save3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailType="爆款产品";
                tv_save1.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save2.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save3.setPsBorderColor(getResources().getColor(R.color.color_FF8A00));
                tv_save3.setTextColor(getResources().getColor(R.color.color_FF8A00));
                tv_save4.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save4.setTextColor(getResources().getColor(R.color.color_999999));
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime + " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+"爆款产品");
            }
        });
        tv_save4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailType="推广促销";
                tv_save1.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save1.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save2.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save2.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save3.setPsBorderColor(getResources().getColor(R.color.color_999999));
                tv_save3.setTextColor(getResources().getColor(R.color.color_999999));
                tv_save4.setPsBorderColor(getResources().getColor(R.color.color_FF8A00));
                tv_save4.setTextColor(getResources().getColor(R.color.color_FF8A00));
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime + " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+"推广促销");
            }
        });
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               JSONObject jsonObject= shopAdapter.getItem(position);
            }
        });
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void hideDialog(String message) {

    }

    /**
     * A failed request only clears the loading dialog and stops any refresh animation, leaving the
     * list and header unchanged.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object t, String tag) {
        // The dialog and refresh state are cleared before the tag check so either reply, even an
        // empty one, ends the spinner.
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishRefreshAndLoadMore();
        if ("hotGood".equals(tag)) {
            List<JSONObject> mjhGoods = (List<JSONObject>) t;
            if (null != mjhGoods && mjhGoods.size() > 0) {
                // The avatar URL is the "file_ser" service path "download/" plus the merchant's
                // icon name; Glide crops it to a circle and shows default_userface if loading
                // fails.
                String httpUrl= CommonMoudle.getHttpReqUrl("file_ser", "download/" + MerchantMoudle.getMerchant().getIconPictures());
                Glide.with(context).load(httpUrl).error(R.drawable.default_userface).apply(new RequestOptions().circleCrop()).into(item_face);
                // Only the first element of the wallet list feeds the header; an empty or null
                // list leaves the header untouched.
                tv_sp_title.setText(mjhGoods.get(0).getString("merchantName"));
                // Balance is shown with a yuan sign, e.g. balance "88.00" becomes "￥88.00".
                tv_sp_introduction.setText("￥" + mjhGoods.get(0).getString("balance"));
                tv_sp_introduction.setText("￥" + mjhGoods.get(0).getString("balance"));
            }
        } else if ("recordDetail".equals(tag)) {
            JSONObject object = (JSONObject) t;
            // A null reply or a false "flag" leaves both the list and the totals unchanged.
            if (null != object&&object.getBooleanValue("flag")) {
                List<JSONObject> data = JSON.parseArray(object.getString("datas"), JSONObject.class);
                // Page 1 swaps in the new rows; later pages are appended after the existing ones.
                if (currentPage == 1) {
                    shopAdapter.setNewData(data);
                } else {
                    shopAdapter.addData(data);
                }
                shopAdapter.notifyDataSetChanged();
                // "message" holds a JSON array whose first element carries the totals "zc" and
                // "sr"; a missing key is shown as "0.00".
                List<JSONObject> data1 = JSON.parseArray(object.getString("message"), JSONObject.class);
                if(data1!=null&&data1.size()>0){
                    tv_fm_purse_item_sum.setText(data1.get(0).getString("zc")==null?"0.00":data1.get(0).getString("zc"));
                    tv_fm_purse_item_sum1.setText(data1.get(0).getString("sr")==null?"0.00":data1.get(0).getString("sr"));
                }
            }
        }
    }
    /**
     * Creates the wheel dialog once, then sets its selection callback and loads typeList into it
     * with an empty preset; calling it again keeps the same dialog and replaces the callback.
     */
    public void setDataValue() {
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker(getActivity());
        }
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String t1, Object t2) {
                // Results that are not strings are ignored, so nothing changes and no request is
                // sent.
                if (null != t2 && t2 instanceof String) {
                    String result = (String) t2;
                    // The custom option changes no range fields itself; it opens the date-slot
                    // picker, whose own handler sets the range and reloads.
                    if (TextUtils.equals("自定义时间", result)) {
                        if (customDatePicker != null) {
                            customDatePicker.show(endTime);
                        }
                    } else {
                        // The chosen label is shown at once, then the matching branch resets both
                        // bounds to end on today's date and reloads with the current service type.
                        tvDate.setText(result);
                        if(TextUtils.equals("近三天", result)){
                            sign=1;
                            startChoseTime= DateUtils.getOldDate(3);
                            endChoseTime= LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd");
                            networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
                        }else if(TextUtils.equals("近七天", result)){
                            sign=2;
                            startChoseTime=DateUtils.getOldDate(7);
                            endChoseTime=LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd");
                            networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
                        }else if(TextUtils.equals("今天", result)){
                            sign=2;
                            startChoseTime=DateUtils.getOldDate(1);
                            endChoseTime=LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd");
                            networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);
                        }                  }
                }
            }
        });
        dialogWheelPicker.setData(typeList, "");
    }
    /**
     * Builds the custom range picker, limited to moments from "2000-01-01 00:00" up to endTime,
     * with time-of-day columns hidden so only dates are picked.
     */
    private void DatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // endTime is filled only while empty, so the first call fixes the upper bound at the time
        // this runs.
        if (TextUtils.isEmpty(endTime)) {
            //将时间转换成字符串
            endTime = sdf.format(new Date());
        }
        customDatePicker = new ChoseDateSlotView(getActivity(), new ChoseDateSlotView.ResultHandler() {
            @Override
            public void handle(String time) {
                tvDate.setText(time);
                // The picker result is expected as "start至end", e.g. "A至B" gives start A and end
                // B; without "至" the previous range is kept, but the request below is still sent.
                if (time.split("至").length > 1) {
                    startChoseTime = time.split("至")[0];
                    endChoseTime = time.split("至")[1];
                }
                // Records that the custom branch set the current range, alongside the 1 and 2 set
                // by the wheel picker branches.
                sign = 3;
                networkRequest("merchantsWalletRecord/recordDetail?type=3&startTime=" + startChoseTime+ " 00:00:00&endTime=" + endChoseTime + " 23:59:59&merchantId=" + merchantBean.getId()+"&serviceType="+detailType);

            }
        }, "2000-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
    }
    /**
     * Layout inflated for this fragment; it must contain every view id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fm_purse_shop;
    }
}
