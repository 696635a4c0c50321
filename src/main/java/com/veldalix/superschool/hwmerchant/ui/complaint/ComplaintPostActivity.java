/*
 * Shows one complaint passed in the "info" extra and lets the merchant answer it. initView fills
 * the text fields and the photo grid from the ComplaintBean and locks every input for status 2 or
 * 4. addListener wires up two pickers, the order link, the photo viewer and the save button.
 * Saving writes the chosen confirmation and the reply into the same bean, adds the logged-in
 * merchant's school code and name, and sends the bean under tag "save". A successful save returns
 * RESULT_OK and closes the screen.
 */
package com.veldalix.superschool.hwmerchant.ui.complaint;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.utils.DensityUtils;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.super_base.widget.recy.SpaceDecoration;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.ComplaintBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcComplaintPostBinding;
import com.veldalix.superschool.hwmerchant.manager.ComplaintDataManager;
import com.veldalix.superschool.hwmerchant.ui.order.OrderInfoActivity;
import com.veldalix.superschool.hwmerchant.utils.GlideUtils;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;

public class ComplaintPostActivity extends BaseActivity<AcComplaintPostBinding> {
    private BaseQuickAdapter<String, BaseViewHolder> imgAdapter;

    /**
     * Taken from the intent and possibly null; it is both the displayed record and the object that
     * save edits in place and sends back.
     */
    private ComplaintBean bean;
    /**
     * Choices for tvRetype; the first entry is the exact text that save turns into a true merchant
     * confirmation.
     */
    private List<String> storeList = new ArrayList<>();
    /**
     * Choices for tvBack.
     */
    private List<String> repeatList = new ArrayList<>();

    @Override
    protected void initView() {

        bean = (ComplaintBean) getIntent().getSerializableExtra("info");

        imgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_img) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                GlideUtils.loadImg(context, item, (ImageView) helper.getView(R.id.iv_img));
            }
        };
        // Photos sit in a four-column grid with 10 dp white spacing between cells.
        this.binding.rvPhoto.setLayoutManager(new GridLayoutManager(context, 4));
        this.binding.rvPhoto.setAdapter(imgAdapter);
        this.binding.rvPhoto.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10), getValuesColor(R.color.color_ffffff)));

        if (bean != null) {
            this.binding.tvStoreName.setText(bean.getMerchantName());
            this.binding.tvQuestion.setText(bean.getComplainType());
            this.binding.tvDes.setText(bean.getComplaintDetails());
            this.binding.tvOrderCode.setText(bean.getOrderCode());
            this.binding.tvCreateTime.setText(bean.getCreateTime());
            this.binding.tvUsername.setText(bean.getUserName());
            this.binding.tvTel.setText(bean.getUserPhone());
            if (bean.getStatus() == 2 || bean.getStatus() == 4) {
                // 状态 2、4 时只读显示，不可再提交
                this.binding.tvSave.setVisibility(View.GONE);
                // A true isMerchantConfirm shows "情况属实" and a false one "情况有误", the same two texts
                // the picker offers.
                binding.tvRetype.setText(bean.isMerchantConfirm() ? "情况属实" : "情况有误");
                this.binding.etRepeat.setText(bean.getReply());

                this.binding.tvRetype.setEnabled(false);
                this.binding.tvBack.setEnabled(false);
                this.binding.etPrice.setEnabled(false);
                this.binding.etRepeat.setEnabled(false);
            }
            if (!TextUtils.isEmpty(bean.getImages())) {
                // Images holds comma-separated URLs, so "a.jpg,b.jpg" yields two grid cells; an
                // empty or null string leaves the grid empty.
                imgAdapter.setNewData(Arrays.asList(bean.getImages().split(",")));
            }
        }
        storeList.add("情况属实");
        storeList.add("情况有误");

        repeatList.add("是");
        repeatList.add("否");

    }

    @Override
    protected void addListener() {
        this.binding.tvRetype.setOnClickListener(view -> {
            // The picked value is applied only when it is non-empty, so an empty result keeps the
            // previous text.
            WheelPickUtils.showPicker(context, "请选择", storeList, "", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm(Object data) {
                    String txt = (String) data;
                    if (!TextUtils.isEmpty(txt)) {
                        binding.tvRetype.setText(txt);
                    }
                }
            });
        });
        this.binding.tvBack.setOnClickListener(view -> {
            WheelPickUtils.showPicker(context, "请选择", repeatList, "", new BaseDialog.BaseOnBack() {
                @Override
                public void onConfirm(Object data) {
                    String txt = (String) data;
                    if (!TextUtils.isEmpty(txt)) {
                        binding.tvBack.setText(txt);
                    }
                }
            });
        });

        this.binding.title.addRightText("查看订单", view -> {
            Intent mIntent = new Intent(context, OrderInfoActivity.class);
            // Without a bean, the order screen opens with no orderCode extra.
            if (bean != null) {
                mIntent.putExtra("orderCode", bean.getOrderCode());
            }
            startActivity(mIntent);
        });

        this.binding.tvSave.setOnClickListener(view -> {
            // Validation reads the views, not the bean: both the confirmation text and the reply
            // must be non-empty before anything is sent.
            if (TextUtils.isEmpty(getTv(binding.tvRetype))) {
                showToast("请确认信息");
                return;
            }
            if (TextUtils.isEmpty(getTv(binding.etRepeat))) {
                showToast("请输入回复信息");
                return;
            }

            if (bean != null) {
                // Any text other than exactly "情况属实" is saved as false.
                bean.setMerchantConfirm(getTv(binding.tvRetype).equals("情况属实"));
                bean.setReply(getTv(binding.etRepeat));
                MerchantBean loginBean = MerchantMoudle.getMerchant();
                // Without a logged-in merchant, the bean keeps whatever school fields it arrived
                // with.
                if (loginBean != null) {
                    bean.setSchoolCode(loginBean.getSchoolCode());
                    bean.setSchoolName(loginBean.getSchoolName());
                }
                // When bean is null nothing is sent, and the button gives no feedback.
                ComplaintDataManager.getInstance().save("save", bean, this);
            }
        });

        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped grid position is passed as the start index, and it matches the URL order
            // because the grid was filled from the same comma split.
            String urls[] = bean.getImages().split(",");
            ArrayList<String> imglist = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                imglist.add(urls[i]);
            }
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("image_urls", imglist);
            intent.putExtra("image_index", position);
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_complaint_post;
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("save".equals(tag)) {
            showToast("提交成功");
            // RESULT_OK tells the screen that opened this one that the reply was stored.
            setResult(RESULT_OK);
            finish();
        }
    }
}
