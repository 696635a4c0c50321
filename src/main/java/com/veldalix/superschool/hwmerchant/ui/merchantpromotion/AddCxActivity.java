/*
 * Builds a batch of goods promotions that share one date range and one per-order commission, then
 * saves them in a single request. On start it asks for the "goodsCommission" dictionary to prefill
 * the commission field. The goods come back from ComprehensiveProductListActivity through request
 * code 103 and fill selectedGoods and the list. Save checks the form, turns each selected good
 * into one JSON object and posts the array to "salesPromotionGoods/saveInBatch". Replies from both
 * requests reach onSuccess or onError and are told apart by their tag.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddCxBinding;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.utils.DateUtils;

public class AddCxActivity extends BaseActivity<AcAddCxBinding> {
    /**
     * The goods in the promotion. This list is sent to the picker, replaced by the picker's result
     * and read by save. Save builds one JSON object per entry and refuses to save when the list is
     * null or empty.
     */
    List<GoodsListBean> selectedGoods = new ArrayList<>();
    /**
     * Adapter for the selected-goods list; rows are built from item_ac_add_pd and each row has a
     * delete control.
     */
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_cx;
    }

    @Override
    protected void initView() {
        // The reply carries the tag "goodsCommission", which onSuccess uses to prefill the
        // commission field.
        PromotionHomeDataManager.getInstance().getDictionary("goodsCommission","goodsCommission", AddCxActivity.this);
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_ac_add_pd) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // supplyState picks one of three labels: "0" shows 在售, "1" shows 售罄 and "2" shows
                // 已下架, and the other two labels are hidden. Any other value changes none of the
                // three labels.
                if (TextUtils.equals("0", item.getSupplyState())){
                    helper.setText(R.id.tv_search_bj,"在售");
                    helper.setVisible(R.id.tv_search_bj,true);
                    helper.setGone(R.id.tv_search_yxj,false);
                    helper.setGone(R.id.tv_search_sj,false);

                }else if (TextUtils.equals("1", item.getSupplyState())){
                    helper.setText(R.id.tv_search_sj,"售罄");
                    helper.setVisible(R.id.tv_search_sj,true);
                    helper.setGone(R.id.tv_search_bj,false);
                    helper.setGone(R.id.tv_search_yxj,false);
                }else if (TextUtils.equals("2", item.getSupplyState())){
                    helper.setText(R.id.tv_search_yxj,"已下架");
                    helper.setVisible(R.id.tv_search_yxj,true);
                    helper.setGone(R.id.tv_search_bj,false);
                    helper.setGone(R.id.tv_search_sj,false);
                }
                helper.setText(R.id.tv_store_name, item.getGoodsName());
                // For example, monthSales 12 and supplyNumber 30 give "月销12份    库存30份".
                helper.setText(R.id.tv_store_grade, "月销" + item.getMonthSales() + "份" + "    库存" + item.getSupplyNumber() + "份");

                helper.setText(R.id.tv_store_delivery, "￥" + item.getPrice() + "");

                // The stored fileUrl is a path that is appended to the image host prefix from
                // CommonMoudle.
                String url = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111=="+ url);

                // The login logo is shown while the image loads and also when loading fails.
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions().centerCrop()
                                .error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo)).into((ImageView) helper.getView(R.id.iv_store));

                // Lets clicks on the row's delete control reach the child-click listener below.
                helper.addOnClickListener(R.id.right);
            }
        };
        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(refundAdapter);
        // A zero change duration makes updated rows redraw at once, with no change animation.
        binding.rvPdShop.getItemAnimator().setChangeDuration(0);

        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The only child view that is handled is the delete control, which removes the row
                // at the clicked position.
                switch (view.getId()){
                    case R.id.right:
                        refundAdapter.remove(position);
                        break;
                }
            }
        });
    }

    @Override
    protected void addListener() {
        binding.imgDiscountPdPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(AddCxActivity.this,ComprehensiveProductListActivity.class);
                // Passes the current selection so the picker opens with it. The list has to be
                // Serializable to fit in the Intent.
                intent.putExtra("data",(Serializable) selectedGoods);
                intent.putExtra("sign","cuxiao");
                // The code 103 is matched in onActivityResult to take back the chosen goods.
                startActivityForResult(intent,103);
            }
        });
        binding.tvDiscountStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        // Both date handlers repeat this step, so the value is refreshed whichever
                        // date is picked last. The value is written only after both dates are set.
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            binding.etDiscountPdPersonNumber.setText(DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)) + "");
                        }
                    }
                });
            }
        });
        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String date) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            binding.etDiscountPdPersonNumber.setText(DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)) + "");
                        }
                    }
                });
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getTv(binding.tvDiscountStarttime))) {
                    showToast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                    showToast("请选择结束时间");
                    return;
                }
                // This compares the date texts as strings. The order is right only when the dates
                // have the same fixed-width, zero-padded form. Equal dates pass, which allows a
                // one-day promotion.
                if (getTv(binding.tvDiscountEndtime).compareTo(getTv(binding.tvDiscountStarttime)) < 0) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getTv(binding.etDiscountYjprice))) {
                    showToast("请输入每单佣金");
                    return;
                }
                if (selectedGoods==null||selectedGoods.size()<1){
                    showToast("请选择商品");
                    return;
                }
                // Every object shares the same dates and commission. Only the goods and merchant
                // fields come from each entry.
                JSONArray array=new JSONArray();
                for (int i = 0; i < selectedGoods.size(); i++) {
                    GoodsListBean bean=selectedGoods.get(i);

                    JSONObject object=new JSONObject();
                    object.put("goodsId",bean.getId());//商品id
                    object.put("goodsCode",bean.getGoodsCode());//商品编码
                    object.put("goodsName",bean.getGoodsName());//商品名称
                    object.put("goodsPrice",bean.getPrice());//商品价格
                    object.put("goodsUrl",bean.getFileUrl());//商品图片

                    // Every good is sent with commission type "1".
                    object.put("commissionType","1");//佣金类型

                    // Adding 00:00:00 to the start and 23:59:59 to the end makes both the first
                    // and the last day count in full.
                    object.put("startTime", getTv(binding.tvDiscountStarttime) + " 00:00:00");
                    object.put("endTime", getTv(binding.tvDiscountEndtime) + " 23:59:59");

                    // The commission is sent as the raw text of the field.
                    object.put("commissionUnitPrice",getTv(binding.etDiscountYjprice));//佣金单价金额

                    object.put("merchantName", bean.getMerchantName());//商家名称
                    object.put("merchantId", bean.getMerchantId());//商家ID
                    object.put("merchantCode", bean.getMerchantCode());//商家编码
                    array.add(object);
                }
                save(array);
            }
        });
    }
    public void save(JSONArray merchant) {
        // The loading dialog is closed again in onError or onSuccess.
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().saveFull("save", "salesPromotionGoods/saveInBatch", merchant, this);
    }
    @Override
    public void onError(String message, String tag) {
        showToast(message);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object results, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The tag shows which request answered. "save" closes the screen with RESULT_OK, so the
        // screen that opened it can refresh.
        if ("save".equals(tag)) {
            showToast("保存成功");
            setResult(Activity.RESULT_OK);
            finish();
        }else if ("goodsCommission".equals(tag)) {
            // The dictionary reply is treated as a list of JSON objects. Only the first entry's
            // dataValue is used.
            List<JSONObject> object=(List<JSONObject>) results;
            if (object!=null&&object.size()>0){
                binding.etDiscountYjprice.setText(object.get(0).getBigDecimal("dataValue")+"");
                // Puts the cursor at the end of the prefilled amount so that any edit continues
                // after it.
                binding.etDiscountYjprice.setSelection((object.get(0).getBigDecimal("dataValue")+"").length());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries extras replaces the whole selection. The list is then given to
        // the adapter so the shown rows match what save will send.
        if (requestCode == 103 && data != null) {
            selectedGoods = (List<GoodsListBean>) data.getSerializableExtra("data");
            refundAdapter.setNewData(selectedGoods);
            refundAdapter.notifyDataSetChanged();
        }
    }
}
