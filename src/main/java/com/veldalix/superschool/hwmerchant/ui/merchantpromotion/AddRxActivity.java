/*
 * Lets a merchant choose exactly three goods, a date range and a commission unit price, then pay
 * from the promotion wallet to save a hot-selling goods rule. initView asks
 * PromotionHomeDataManager for the wallet balance and the minimum commission price, and onSuccess
 * stores the replies by tag in balance and dataValue. Goods come back from
 * ComprehensiveProductListActivity through onActivityResult into selectedGoods. Any change to the
 * dates, the unit price or the goods list recomputes the fee in price. The save button validates
 * the inputs, shows a PayDialog and checks the balance against price, then posts a JSON payload
 * through save; a "save" reply ends the screen with RESULT_OK.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.super_base.http.CommonMoudle;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddRxBinding;
import com.veldalix.superschool.hwmerchant.dialog.HotStyleMerchantDialog;
import com.veldalix.superschool.hwmerchant.dialog.PayDialog;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.bean.PromotionPdBean;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.utils.DateUtils;

/**
 * 添加热销品
 */
public class AddRxActivity extends BaseActivity<AcAddRxBinding> {
    /**
     * Total fee, recomputed by each input handler as day-gap value × unit price × goods count; it
     * stays 0.0 until the first recalculation succeeds, and it is the amount shown and charged in
     * the pay dialog.
     */
    private double price;
    /**
     * Promotion wallet balance, kept as the raw string from the "hotGood" reply and parsed only
     * when the user confirms payment; null until that reply arrives.
     */
    private String balance;
    /**
     * Kept in a field so the confirm and cancel callbacks created inside the save handler can
     * dismiss the same dialog.
     */
    private PayDialog dialog;
    /**
     * Minimum commission unit price from the "merchantCommission" dictionary reply; until it
     * arrives it is 0, so the save check accepts any unit price of 0 or more.
     */
    private double dataValue;
    private BaseQuickAdapter<PromotionPdBean, BaseViewHolder> shopAdapter;
    /**
     * Lists the chosen goods; its data is replaced with selectedGoods whenever the picker returns.
     */
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;
    /**
     * Goods chosen in the picker, in the order the payload numbers them 1 to 3; passed to the
     * picker as its starting selection and replaced by its result.
     */
    List<GoodsListBean> selectedGoods = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_rx;
    }

    @Override
    protected void initView() {
        // Both requests report back to this activity, and onSuccess tells them apart by the tags
        // "hotGood" and "merchantCommission".
        PromotionHomeDataManager.getInstance().getMerchantsWallet("hotGood", 1, this);
        //获取佣金单价
        PromotionHomeDataManager.getInstance().getDictionary("merchantCommission", "merchantCommission", this);

        // Grey note, a fixed red "1" and blue text inviting a tap; the whole TextView is clickable
        // through the listener in addListener, and the enforced minimum is dataValue, not this
        // literal.
        binding.tvBkRemark.setText(Html.fromHtml("<font color=#999999>您输入的佣金单价越高，则会出现在爆款商品的排序越靠前，佣金单价不得低于系统设置好的单价 </font><font color=#FF1B1B>1</font><font color=#999999>元</font><font color=#3EA6FF>点此查看其它商户的竞标单价</font>"));

        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_ac_add_pd) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // supplyState "0", "1" and "2" show "on sale", "sold out" and "delisted" labels
                // and hide the other two; any other value leaves the three label views as they
                // were.
                if (TextUtils.equals("0", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_bj, "在售");
                    helper.setVisible(R.id.tv_search_bj, true);
                    helper.setGone(R.id.tv_search_yxj, false);
                    helper.setGone(R.id.tv_search_sj, false);
                } else if (TextUtils.equals("1", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_sj, "售罄");
                    helper.setVisible(R.id.tv_search_sj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_yxj, false);

                } else if (TextUtils.equals("2", item.getSupplyState())) {
                    helper.setText(R.id.tv_search_yxj, "已下架");
                    helper.setVisible(R.id.tv_search_yxj, true);
                    helper.setGone(R.id.tv_search_bj, false);
                    helper.setGone(R.id.tv_search_sj, false);

                }
                helper.setText(R.id.tv_store_name, item.getGoodsName());
                helper.setText(R.id.tv_store_grade, "月销" + item.getMonthSales() + "份    库存" + item.getSupplyNumber() + "份");
                helper.setText(R.id.tv_store_delivery, "￥" + String.valueOf(item.getPrice()));
                // Images are stored as relative paths, so the base URL from CommonMoudle is
                // prepended; load failures and the loading state both show the app logo.
                String url = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + url);
                Glide.with(context)
                        .load(url)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo)
                        )
                        .into((ImageView) helper.getView(R.id.iv_store));

                // Registers the row's "right" view so its taps reach the OnItemChildClickListener
                // below instead of an item click.
                helper.addOnClickListener(R.id.right);
            }
        };
        binding.rvRxShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRxShop.setAdapter(refundAdapter);
        // A change duration of 0 stops rows from cross-fading when the list is refreshed.
        binding.rvRxShop.getItemAnimator().setChangeDuration(0);

        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row's remove button drops that good from the list, then recomputes
                // the fee with the current size of selectedGoods.
                if (view.getId() == R.id.right) {
                    refundAdapter.remove(position);
                    // The fee is only recomputed when both the day-gap field and the unit price
                    // have text; otherwise the previous total is kept.
                    if (TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber))
                            || TextUtils.isEmpty(getTv(binding.etDiscountYjprice))
                            || selectedGoods == null) {
                        return;
                    }
                    try {
                        // For example a gap value of 3, unit price 1.5 and three goods gives 3 ×
                        // 1.5 × 3 = 13.5; a non-integer gap or non-numeric price throws and the
                        // old total stays.
                        price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * selectedGoods.size();
                    } catch (NumberFormatException e) {
                        return;
                    }
                    binding.etDiscountPrice.setText(price + "");

                }
            }
        });
        // Starts the unit price at 1 so the fee can be computed before the dictionary reply
        // overwrites it with dataValue.
        binding.etDiscountYjprice.setText("1");

    }

    @Override
    protected void addListener() {
        binding.imgDiscountPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 104 is matched in onActivityResult; the current selection and the
                // "rexiao" sign are passed so the picker can start from what is already chosen.
                Intent intent = new Intent(AddRxActivity.this, ComprehensiveProductListActivity.class);
                intent.putExtra("data", (Serializable) selectedGoods);
                intent.putExtra("sign", "rexiao");
                startActivityForResult(intent, 104);
            }
        });

        binding.tvBkRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bid list comes from a static getter on PromotionMainActivity; when it is
                // null or empty a toast is shown instead of the dialog.
                if (PromotionMainActivity.getList() == null || PromotionMainActivity.getList().size() <= 0) {
                    showToast("暂无竞标商户! ");
                    return;
                }
                HotStyleMerchantDialog dialog = new HotStyleMerchantDialog(AddRxActivity.this);
                dialog.showSign(2);
                dialog.showContent(PromotionMainActivity.getList(), new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();

                    }

                });
            }
        });

        binding.tvDiscountStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WheelPickUtils writes the picked date into the TextView passed to it, and onBack
                // then reads both date views back as text.
                WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String data) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            // Once both dates are set, the gap field is overwritten with
                            // DateUtils.getGapMinutes1 of the two date strings, and that number
                            // feeds the fee formula below.
                            binding.etDiscountPdPersonNumber.setText(DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)) + "");
                        }
                        if (TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber))
                                || TextUtils.isEmpty(getTv(binding.etDiscountYjprice))
                                || selectedGoods == null) {
                            return;
                        }
                        try {
                            // Same fee formula as the other handlers, now using the new date gap.
                            price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * selectedGoods.size();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        binding.etDiscountPrice.setText(price + "");
                    }
                });
            }
        });

        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String data) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            // Same gap update as the start-time picker, so the order in which the
                            // user picks the two dates does not matter.
                            binding.etDiscountPdPersonNumber.setText(DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)) + "");
                        }
                        if (TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber))
                                || TextUtils.isEmpty(getTv(binding.etDiscountYjprice))
                                || selectedGoods == null) {
                            return;
                        }
                        try {
                            // Recomputes the fee after the end date changes, with the same formula
                            // and guards.
                            price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * selectedGoods.size();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        binding.etDiscountPrice.setText(price + "");
                    }
                });
            }
        });

        binding.etDiscountYjprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit of the unit price, so partial input such as "1." or an empty
                // field simply leaves the last total in place.
                if (TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber))
                        || TextUtils.isEmpty(getTv(binding.etDiscountYjprice))
                        || selectedGoods == null) {
                    return;
                }
                try {
                    price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * selectedGoods.size();
                } catch (NumberFormatException e) {
                    return;
                }
                binding.etDiscountPrice.setText(price + "");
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
                // The two date strings are compared as text, so equal dates pass and only an end
                // date that sorts before the start is rejected.
                if (getTv(binding.tvDiscountEndtime).compareTo(getTv(binding.tvDiscountStarttime)) < 0) {
                    showToast("结束时间不能小于开始时间");
                    return;
                }

                if (TextUtils.isEmpty(getTv(binding.etDiscountYjprice))) {
                    showToast("请输入佣金单价");
                    return;
                }
                double unitPrice;
                try {
                    // Parsed again here instead of reusing the fee calculation, so text that is
                    // not a number is caught with its own message.
                    unitPrice = Double.parseDouble(getTv(binding.etDiscountYjprice));
                } catch (NumberFormatException e) {
                    showToast("请输入佣金单价");
                    return;
                }
                // Enforces the system minimum loaded into dataValue; a price equal to the minimum
                // is accepted.
                if (unitPrice < dataValue) {
                    showToast("佣金单价不得低于系统佣金单价");
                    return;
                }
                // Exactly three goods are required. The payload below is filled only when there
                // are exactly three.
                if (selectedGoods == null || selectedGoods.size() != 3) {
                    showToast("请选择3个商品哦");
                    return;
                }


                dialog = new PayDialog(AddRxActivity.this);
                dialog.setDetailsText("设置热销商品规则");
                dialog.setfTypeText("促销钱包");
                dialog.setpOverText(balance);
                // Shows the last computed price, which is also the amount later compared with the
                // balance and sent as commissionPrice.
                dialog.showContent("¥" + price);
                dialog.showDialog(new BaseDialog.BaseOnBack(){
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        // A missing balance counts as insufficient; otherwise the balance string
                        // is parsed and compared with price, and equality is enough to pay.
                        if (balance == null || Double.parseDouble(balance) < price) {
                            TipDialog dialog = new TipDialog(context);
                            dialog.setBtnText("确认", "取消");
                            dialog.showContent("您的账户余额不足，请先去促销钱包充值", new BaseDialog.BaseOnBack() {
                                @Override
                                public void onConfirm() {
                                    // Only closes the tip; the user stays on this screen with the
                                    // inputs kept.
                                    dialog.dismiss();

                                }
                            });
                        } else {

                            // Keys carry suffixes 1 to 3 in selectedGoods order, and the merchant
                            // fields are taken from the first good.
                            JSONObject obj = new JSONObject();

                            if (!(selectedGoods == null || selectedGoods.size() != 3)) {
                                obj.put("goodsId1", selectedGoods.get(0).getId());
                                obj.put("goodsCode1", selectedGoods.get(0).getGoodsCode());
                                obj.put("goodsName1", selectedGoods.get(0).getGoodsName());
                                obj.put("goodsPrice1", selectedGoods.get(0).getPrice());

                                obj.put("goodsId2", selectedGoods.get(1).getId());
                                obj.put("goodsCode2", selectedGoods.get(1).getGoodsCode());
                                obj.put("goodsName2", selectedGoods.get(1).getGoodsName());
                                obj.put("goodsPrice2", selectedGoods.get(1).getPrice());

                                obj.put("goodsId3", selectedGoods.get(2).getId());
                                obj.put("goodsCode3", selectedGoods.get(2).getGoodsCode());
                                obj.put("goodsName3", selectedGoods.get(2).getGoodsName());
                                obj.put("goodsPrice3", selectedGoods.get(2).getPrice());

                                //时间
                                obj.put("startTime", getTv(binding.tvDiscountStarttime) + " 00:00:00");
                                obj.put("endTime", getTv(binding.tvDiscountEndtime) + " 23:59:59");

                                //佣金单价
                                obj.put("commissionUnitPrice", getTv(binding.etDiscountYjprice));
                                //开通费用
                                obj.put("commissionPrice", price);

                                //所属商家
                                obj.put("merchantName", selectedGoods.get(0).getMerchantName());
                                obj.put("merchantId", selectedGoods.get(0).getMerchantId());
                                obj.put("merchantCode", selectedGoods.get(0).getMerchantCode());
                            }

                            // Sends the payload; the result comes back through onSuccess or
                            // onError with tag "save".
                            save(obj);
                        }
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    public void save(JSONObject obj) {
        // The loading dialog opened here is closed in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().saveHotStyleMerchant("save", "hotStyleMerchant/save", obj, this);
    }

    @Override
    public void onError(String error, String tag) {
        // Errors from every request, including the two made at startup, end up here, are shown as
        // a toast, and close any loading dialog.
        showToast(error);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // The loading dialog is closed for every tag before the reply is routed.
        DialogUtils.cencelLoadingDialog();
        if ("save".equals(tag)) {
            showToast("保存成功");
            setResult(RESULT_OK);
            // RESULT_OK tells the calling screen that a rule was saved.
            finish();

        } else if ("merchantCommission".equals(tag)) {
            // Both dictionary and wallet replies arrive as a list of JSON rows, and only the first
            // row is read; an empty or null list leaves the field unchanged.
            List<JSONObject> rows = (List<JSONObject>) data;
            if (rows != null && rows.size() > 0) {
                JSONObject obj = rows.get(0);
                dataValue = obj.getDoubleValue("dataValue");
                // Overwrites the unit price with the minimum, which fires the text watcher and
                // recomputes the fee.
                binding.etDiscountYjprice.setText(dataValue + "");
                // Moves the cursor to the end of the newly set text.
                binding.etDiscountYjprice.setSelection(((dataValue + "")).length());
            }
        } else if ("hotGood".equals(tag)) {
            List<JSONObject> rows = (List<JSONObject>) data;
            if (rows != null && rows.size() > 0) {
                JSONObject obj = rows.get(0);
                // Stored as text; the pay dialog displays it as is, and it is parsed only at
                // confirmation.
                balance = obj.getString("balance");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data replaces the current
        // selection.
        if (requestCode == 104 && data != null) {
            selectedGoods = (List<GoodsListBean>) data.getSerializableExtra("data");
            // The adapter is given the returned list, so the rows shown match selectedGoods before
            // the fee is recomputed.
            refundAdapter.setNewData(selectedGoods);
            refundAdapter.notifyDataSetChanged();
            if (TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber))
                    || TextUtils.isEmpty(getTv(binding.etDiscountYjprice))
                    || selectedGoods == null) {
                return;
            }
            try {
                price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * selectedGoods.size();
            } catch (NumberFormatException e) {
                return;
            }
            binding.etDiscountPrice.setText(price + "");
        }
    }
}
