/*
 * Shows hot-style merchant promotion entries page by page in a pull-to-refresh list. Each row
 * combines the current merchant's profile from MerchantMoudle with one entry's fields. getAdapter
 * starts the first request and builds the adapter. refresh and loadMore set page and call
 * networkRequest, and the replies arrive in onSuccess or onError under the tag "hotStyleMerchant".
 * Page 1 replaces the list, later pages are appended, and returning from AddRxActivity reloads
 * page 1.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseListFragment;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.AddRxActivity;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.widget.PeopleStatisicsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class TabRxMerchantFragment extends BaseListFragment implements LibBaseCallback {
    /**
     * Assigned in getAdapter and used by addListener and onSuccess, so getAdapter must have run
     * before either of them.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * One-based page number sent with every list request; refresh resets it and loadMore advances
     * it.
     */
    private int page = 1;
    private boolean listSign = false;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getAdapter() {
        // Asks for the first page, with page still 1, at the moment the list asks for its adapter.
        networkRequest();
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.fragment_tab) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // The merchant fields are filled only when a merchant is available; with none,
                // this call leaves those views untouched.
                MerchantBean merchantBean = MerchantMoudle.getMerchant();
                if (merchantBean != null) {
                    helper.setRating(R.id.rb_star, merchantBean.getMerchantScore());
                    // For example, a consumption of 20, distribution type X and delivery time 30
                    // give "人均20 | X | 配送约30分钟"; a null consumption leaves nothing after "人均".
                    helper.setText(R.id.tv_item_fm_pd_kc,
                            "人均" + (null == merchantBean.getConsumptionPerPerson() ?
                                    "":merchantBean.getConsumptionPerPerson())+
                            " | " + merchantBean.getDistributionType() + " | " +
                            "配送约" + merchantBean.getDeliveryTime() + "分钟");
                    helper.setText(R.id.tv_item_fm_pd_name, merchantBean.getMerchantName());
                    //商户图像
                    String merchantImg = CommonMoudle.getHttpReqUrl("file_ser", "download/" + merchantBean.getIconPictures());
                    ImageView iv_fm_pd_img = helper.getView(R.id.iv_fm_pd_img);
                    Glide.with(context)
                            .load(merchantImg).apply(new RequestOptions().circleCrop())
                            .into(iv_fm_pd_img);
                }
                // Keeps the first ten characters of startTime and of endTime, joined by "-"; a
                // time string shorter than ten characters throws here.
                helper.setText(R.id.tv_item_fm_pd_time, item.getString("startTime").substring(0, 10)
                        + "-" + item.getString("endTime").substring(0, 10));
                helper.setText(R.id.tv_fm_pd_ymoney,"￥"+item.getString("commissionPrice"));
                helper.setText(R.id.tv_fm_pd_qdmoney,item.getString("salesVolume"));
                // Every "-" is stripped from ratio, so "-12%" is shown as "12%".
                helper.setText(R.id.tv_fm_pd_pdrs,item.getString("ratio").replace("-",""));
                helper.setText(R.id.tv_fm_pd_tbzz,item.getString("goodsCont")+"个");
            }
        };
        return refundAdapter;
    }

    @Override
    public void callback(String tag, Object sendObj) {

    }

    /**
     * Registers this fragment as the view's callback; callback above does nothing with what it
     * receives.
     */
    public void initPeople(PeopleStatisicsView view) {
        view.setLibBaseCallback(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows the base layout's button and makes it open AddRxActivity with request code 0,
        // whose return is handled in onActivityResult.
        binding.btnBigData.setVisibility(View.VISIBLE);
        binding.btnBigData.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(getContext(), AddRxActivity.class), 0);
            }
        });
    }

    @Override
    protected void addListener() {
        super.addListener();
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        page = 1;
        networkRequest();
    }

    private void networkRequest() {
        PromotionHomeDataManager.getInstance().getRefundList("hotStyleMerchant", "hotStyleMerchant/list", page, this);
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request; onError steps it back if the request fails.
        page++;
        networkRequest();
    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // A failed later page is rolled back, for example 3 back to 2, so the next loadMore asks
        // for 3 again; page 1 is never decremented, so it stays at least 1.
        if ("hotStyleMerchant".equals(tag) && page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        setEmptyView(R.layout.empty_msg);
        binding.mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object sendObj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("hotStyleMerchant".equals(tag)) {
            List<JSONObject> result = (List<JSONObject>) sendObj;
            // Page 1 comes from the first load or a refresh and replaces the rows; any other page
            // is appended.
            if (page == 1) {
                refundAdapter.setNewData(result);
            } else {
                refundAdapter.addData(result);
            }
            setEmptyView(R.layout.empty_msg);
            binding.mrlBase.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 whatever the request or result code, so entries added in AddRxActivity
        // appear.
        refresh(binding.mrlBase);
    }
}
