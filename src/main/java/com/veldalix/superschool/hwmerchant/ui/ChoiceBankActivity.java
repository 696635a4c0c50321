/*
 * Lets the user choose a bank name. It loads the whole list, reloads a filtered list each time the
 * search text changes, and returns the tapped name to the caller. Requests go through
 * PromotionHomeDataManager with the tag "bankName". The reply in onSuccess replaces the adapter
 * data, while onError toasts the message. Both callbacks dismiss the loading dialog.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.widget.TitleView;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

public class ChoiceBankActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llZsktFhlSearch;
    @BindView(R.id.rv_bank_name_query)
    RecyclerView rvBankNameQuery;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;

    /**
     * Adapter of bank entries; each row shows the entry's dataValue field.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    private int sign;

    @Override
    protected int getLayoutId() {
        return R.layout.choice_bank_main;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A null name requests the list with no filter.
        getData(null);


        refundAdapter =new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.bank_name_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_hclass_name,item.getString("dataValue"));
            }
        };
        rvBankNameQuery.setLayoutManager(new LinearLayoutManager(this));
        rvBankNameQuery.setAdapter(refundAdapter);
        // Binding the adapter to the list first lets setEmptyView inflate its layout id against
        // that RecyclerView.
        refundAdapter.bindToRecyclerView(rvBankNameQuery);
        refundAdapter.setEmptyView(R.layout.empty_msg);
        etBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new request, including clearing the field, which sends an
                // empty string rather than null.
                getData(editable.toString());
            }
        });
        refundAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Returns the tapped entry's dataValue, the same text shown in its row, under the
            // extra key "data".
            intent.putExtra("data", refundAdapter.getItem(position).getString("dataValue"));
            //结果代码设置成101
            setResult(101, intent);
            //关闭掉这个Activity
            finish();
        });
    }

    /**
     * All queries share one tag, so each reply, whatever its name, replaces the list shown.
     */
    private void getData(String bankName) {
        PromotionHomeDataManager.getInstance().getBankNameList("bankName", bankName, this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void showDialog(String tag) {

    }

    @Override
    public void hideDialog(String tag) {

    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("bankName".equals(tag)) {
            List<JSONObject> orderListBeans = (List<JSONObject>) obj;
            // A null or empty result clears the list so the empty view shows.
            if (orderListBeans != null && orderListBeans.size() > 0) {
                refundAdapter.setNewData(orderListBeans);
            } else {
                refundAdapter.setNewData(null);
            }
        }
    }
}
