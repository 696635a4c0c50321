/*
 * Read-only contract detail screen. It fills its text views from the current merchant, which
 * supplies the store name, and from the ContractBean that ContractActivity passes under the "bean"
 * extra. No requests are sent.
 */
package com.veldalix.superschool.hwmerchant.ui.contract;

import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.ContractBean;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.AcContractInfoBinding;

/**
 * 功能描述：合同详情
 */
public class ContractInfoActivity extends BaseActivity<AcContractInfoBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.ac_contract_info;
    }

    @Override
    protected void initView() {
        // When no merchant is set, the store name keeps whatever text the layout gives it.
        MerchantBean merchantBean = MerchantMoudle.getMerchant();
        if (merchantBean!=null){
            binding.tvStoreName.setText(merchantBean.getMerchantName());
        }
        // When the extra is missing, every contract field keeps its layout text.
        ContractBean bean = (ContractBean) getIntent().getSerializableExtra("bean");
        if (bean!=null){
            binding.tvContractName.setText(bean.getContractname());
            binding.tvContractNumber.setText(bean.getContractcode());
            binding.tvTimeStart.setText(bean.getContractstarttime());
            binding.tvTimeEnd.setText(bean.getContractendtime());
            binding.tvSignTime.setText(bean.getContractsigningtime());
            binding.tvContractState.setText(bean.getContractstatus());
            binding.tvContractDes.setText(bean.getContractdescription());
            // The accessory value is what fills the content field.
            binding.tvContractContent.setText(bean.getAccessory());
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * Empty because this screen sends no requests that would answer here.
     */
    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }
}
