/*
 * Lets the user pick a school from a list fetched for a province, and returns the chosen school's
 * name and code to the calling activity. When launched with sign 102, initView requests the list
 * through LoginDataManager under the tag "getSchoolMes" and sets up the RecyclerView adapter.
 * onSuccess later receives the list, keeps it in schoolBeans, and either fills the adapter or
 * shows the empty view. Typing in etStudentName narrows the shown rows by substring of schoolName
 * into a fresh list. Tapping a row puts schoolName and schoolCode into the result intent, uses
 * sign as the result code and finishes.
 */
package com.veldalix.superschool.hwmerchant.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.BaseMerchantActivity;
import com.veldalix.superschool.hwmerchant.databinding.SchollSelectDataMainBinding;
import com.veldalix.superschool.hwmerchant.manager.LoginDataManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolSelectDataActivity extends BaseMerchantActivity<SchollSelectDataMainBinding> {

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rvAlqChoiceQuery;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.et_student_name)
    EditText etStudentName;

    /**
     * Created only when sign is 102; with any other sign it stays null, which is why the text
     * watcher checks it before use.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    /**
     * Read from the "sign" extra, defaulting to 0, and reused as the result code in setResult, so
     * a caller that starts with 102 gets 102 back.
     */
    private int sign;

    private String healthyId;
    /**
     * Full list from the last "getSchoolMes" response. Filtering builds new lists and never
     * changes this one, so clearing the search can restore it.
     */
    private List<JSONObject> schoolBeans;
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scholl_select_data_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        sign = getIntent().getIntExtra("sign", 0);

        healthyId = getIntent().getStringExtra("healthyId");
        String provinceId= getIntent().getStringExtra("provinceId");
        // One intent serves every click; its extras are overwritten on each tap before the
        // activity finishes.
        Intent intent = new Intent();
        // Only sign 102 requests data and builds the adapter; any other value leaves the list
        // empty and unbound.
        if (sign == 102) {
            // The answer arrives asynchronously in onSuccess, matched there by the same
            // "getSchoolMes" tag.
            LoginDataManager.getInstance().getSchoolMes("getSchoolMes",provinceId,this);

            refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.scholl_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, JSONObject item) {
                    ImageView tv_isSelect = helper.getView(R.id.iv_wrg_xz);
                    helper.setText(R.id.tv_hclass_name, item.getString("schoolName"));
                }
            };
            LinearLayoutManager layoutManager = new LinearLayoutManager(SchoolSelectDataActivity.this, LinearLayoutManager.VERTICAL,false);
            rvAlqChoiceQuery.setLayoutManager(layoutManager);
            rvAlqChoiceQuery.setAdapter(refundAdapter);
            refundAdapter.setOnItemClickListener((adapter1, view, position) -> {

                // position indexes the adapter's current data, which after a search is the
                // filtered list, so the tapped row maps to the filtered item rather than to
                // schoolBeans.
                String schoolName = refundAdapter.getItem(position).getString("schoolName");
                intent.putExtra("schoolName",schoolName);
                intent.putExtra("schoolCode",refundAdapter.getItem(position).getString("schoolCode"));
                SchoolSelectDataActivity.this.setResult(sign, intent);
                finish();
            });
        }
    }

    @Override
    protected void addListener() {
        etStudentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the adapter exists, when sign is not 102, is ignored.
                if (refundAdapter == null) {
                    return;
                }
                // An empty query puts back the whole stored list.
                if (TextUtils.isEmpty(editable)) {
                    refundAdapter.setNewData(schoolBeans);
                } else {
                    // With no schools loaded, the displayed list is left unchanged.
                    if (schoolBeans != null && schoolBeans.size()>0){
                        List<JSONObject> repairClassBeans = new ArrayList<>();
                        for (JSONObject repairClassBean : schoolBeans) {
                            // Case-sensitive substring test: "North" keeps "North High" but not
                            // "north high"; null entries are skipped.
                            if (repairClassBean != null && repairClassBean.getString("schoolName").contains(editable.toString())) {
                                repairClassBeans.add(repairClassBean);
                            }
                        }
                        refundAdapter.setNewData(repairClassBeans);
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data, String tag) {
        if ("getSchoolMes".equals(tag)){
            // Unchecked cast: for this tag the data is expected to be a List of JSONObject.
            schoolBeans= (List<JSONObject>) data;
            // A null or empty response shows the empty view and leaves the adapter's previous rows
            // in place; a non-empty one replaces the rows and hides the empty view.
            if (schoolBeans != null && schoolBeans.size()>0){
                refundAdapter.setNewData(schoolBeans);
                lvAlqSignIntoNodata.setVisibility(View.GONE);
            }else {
                lvAlqSignIntoNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void hideDialog(String msg) {

    }
}
