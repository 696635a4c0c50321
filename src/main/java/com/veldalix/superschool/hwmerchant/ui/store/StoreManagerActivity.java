/*
 * Shows a read-only summary of the cached merchant and links to sub-screens for contracts,
 * accounts, delivery settings and store info. initView fills the header once from MerchantMoudle,
 * and addListener wires the navigation. No requests are made here, so both network callbacks are
 * empty.
 */
package com.veldalix.superschool.hwmerchant.ui.store;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcStoreManagerBinding;
import com.veldalix.superschool.hwmerchant.ui.contract.ContractActivity;
import com.veldalix.superschool.hwmerchant.ui.employee.EmployeeActivity;

/**
 * 说明：店铺管理
 */
public class StoreManagerActivity extends BaseActivity<AcStoreManagerBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_store_manager;
    }

    @Override
    protected void initView() {


        // If no merchant is cached, the header keeps its layout defaults.
        MerchantBean bean = MerchantMoudle.getMerchant();
        if (bean != null) {
            binding.tvStoreName.setText(bean.getMerchantName());
            binding.tvStoreTel.setText(String.format("电话：%s", bean.getMerchantPhone()));
            binding.tvStorePerson.setText(bean.getPersonInCharge());
            // The same score fills both the text label and the star rating.
            binding.tvStar.setText(String.valueOf(bean.getMerchantScore()));
            binding.rbStar.setRating(bean.getMerchantScore());
            binding.tvStoreAddress.setText(bean.getMerchantAddress());
            // Images load from the "file_ser" service at "download/" plus the file id; the icon is
            // circle-cropped and the background center-cropped.
            String turl = CommonMoudle.getHttpReqUrl("file_ser", "download/" + bean.getIconPictures());
            Glide.with(context).load(turl).apply(new RequestOptions().circleCrop()).into(binding.ivStoreIcon);
            String burl = CommonMoudle.getHttpReqUrl("file_ser", "download/" + bean.getMainPictures());
            Glide.with(context).load(burl).apply(new RequestOptions().centerCrop()).into(binding.ivStoreBack);
        }

    }

    @Override
    protected void setStatusBar() {
        setNoStatusBarByDrak();
    }

    @Override
    protected void addListener() {
        binding.tvContract.setOnClickListener(v -> {
            startActivity(new Intent(context, ContractActivity.class));
        });

        binding.tvEmployee.setOnClickListener(v -> {
            startActivity(new Intent(context, EmployeeActivity.class));
        });

        binding.llBack.setOnClickListener(V -> finish());

        binding.tvDelivety.setOnClickListener(v -> {
            startActivity(new Intent(context, DeliverySettingActivity.class));
        });

        // setOnClickListener keeps only one listener per view, so this one, opening
        // AccountActivity, is what a tap on tvEmployee runs.
        binding.tvEmployee.setOnClickListener(v -> {
            startActivity(new Intent(context, AccountActivity.class));
        });
        binding.tvStore.setOnClickListener(v -> {
            startActivity(new Intent(context, StoreInfoActivity.class));
        });

    }

    /**
     * Empty because this screen sends no requests.
     */
    @Override
    public void onError(String error, String mark) {

    }

    @Override
    public void onSuccess(Object response, String mark) {

    }
}
