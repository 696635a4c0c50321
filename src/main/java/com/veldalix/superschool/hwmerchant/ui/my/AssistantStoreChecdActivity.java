/*
 * Shows pending applications to become the merchant's store assistant and lets the merchant
 * approve or reject each one. initView starts the list request and binds each applicant record to
 * a row. addListener sends taps on a row's two buttons through a confirmation dialog into save,
 * with state 1 to approve or 2 to reject. Results come back through onSuccess and onError, told
 * apart by the tag string given with each request, and each callback dismisses the loading dialog
 * the request opened. An empty list or a finished save closes the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.databinding.AssistantStoreChecdMainBinding;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class AssistantStoreChecdActivity extends BaseActivity<AssistantStoreChecdMainBinding> implements OnSubscriber {

    List<JSONObject> lsst = new ArrayList<>();
    /**
     * Holds the applicant records; the confirm callbacks read the tapped record back from it by
     * position.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * Never changed in this class, so only page 1 of applications is requested.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        networkRequest();
        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.assistant_store_check_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_item_fm_pd_name, item.getString("userName"));
                helper.setText(R.id.tv_item_fm_pd_kc, item.getString("manifesto"));
                helper.setText(R.id.tv_fm_pd_xl, item.getString("userPhone"));
                // The avatar URL under userImg is loaded circle-cropped into the row image.
                ImageView imageView = helper.getView(R.id.iv_fm_pd_img);
                Glide.with(context)
                        .load(item.getString("userImg"))
                        .apply(new RequestOptions()
                                .circleCrop())
                        .into(imageView);
                // Both buttons must be registered here for the child click listener in addListener
                // to receive their taps.
                helper.addOnClickListener(R.id.tv_search_fm_pd_bj);
                helper.addOnClickListener(R.id.tv_search_fm_pd_no);
            }
        };
        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(refundAdapter);
        // A zero change duration makes updated rows redraw at once instead of crossfading.
        binding.rvPdShop.getItemAnimator().setChangeDuration(0);
    }


    @Override
    protected void addListener() {
        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any other registered child takes the reject branch, and here that is only
                // tv_search_fm_pd_no.
                if (view.getId() == R.id.tv_search_fm_pd_bj) {
                    TipDialog dialog = new TipDialog(context);
                    dialog.setBtnText("确认","取消");
                    dialog .showContent("是否同意当前申请人成为您的店长助理？"
                            , new BaseDialog.BaseOnBack() {
                                public void onConfirm() {
                                    // The record is looked up when the dialog is confirmed, using
                                    // the position captured at tap time.
                                    JSONObject item = refundAdapter.getItem(position);
                                    save(item,1);
                                }
                            });
                } else {
                    TipDialog dialog = new TipDialog(context);
                    dialog.setBtnText("确认","取消");
                    dialog .showContent("确认拒绝当前申请人成为您的店长助理？"
                            , new BaseDialog.BaseOnBack() {
                                public void onConfirm() {
                                    JSONObject item = refundAdapter.getItem(position);
                                    save(item,2);
                                }
                            });
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.assistant_store_checd_main;
    }

    public void networkRequest() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The tag spellingGoods is what onSuccess checks to recognise the list result.
        PromotionHomeDataManager.getInstance().getAssistantStoreManagerRecord("spellingGoods", currentPage, this);
    }

    /**
     * Builds the approve path from the record id and the state, so id 42 with state 1 gives
     * assistantStoreManagerRecord/approve/42/1; the whole record is also passed along with the
     * path.
     */
    public void save(JSONObject jsonObject,int state) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().saveAsmFull("save",
                "assistantStoreManagerRecord/approve/"+ jsonObject.getString("id") +"/"+state,
                jsonObject, this);
    }

    @Override
    public void onError(String e, String type) {
        DialogUtils.cencelLoadingDialog();
        showToast(e);
    }

    @Override
    public void onSuccess(Object o, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("spellingGoods".equals(type)) {
            List<JSONObject> data = (List<JSONObject>) o;
            // A null or empty result shows a notice whose confirm and cancel buttons both finish
            // the activity, so the screen does not stay open with no applicants.
            if (data != null && data.size() > 0) {
                refundAdapter.setNewData(data);
            } else {
                    TipDialog dialog = new TipDialog(context);
                    dialog.setBtnText("确认","取消");
                    dialog .showContent("暂时没有人申请成为店长助理哦"
                            , new BaseDialog.BaseOnBack() {
                                public void onConfirm() {
                                    finish();
                                }
                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
            }
        } else if ("save".equals(type)) {
            // The list is not reloaded here; the screen closes after any successful approval or
            // rejection.
            showToast("操作成功");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
