/*
 * Collects the settings for a paid promotion of chosen goods and submits it as one batch request.
 * On start it asks the data manager for a minimum commission value and a wallet balance; replies
 * come back through onSuccess and are told apart by their tag string. Goods arrive from a picker
 * screen via onActivityResult, and the date pickers, commission field and item removal each
 * recompute the shared total in price as count field times unit price times number of goods. Save
 * validates the form, shows a payment dialog, checks the balance and then posts one JSON object
 * per good.
 */
package com.veldalix.superschool.hwmerchant.ui.merchantpromotion;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.veldalix.super_base.widget.dialog.BaseDialog;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.GoodsListBean;
import com.veldalix.superschool.hwmerchant.databinding.AcAddBkBinding;
import com.veldalix.superschool.hwmerchant.dialog.HotStyleMerchantDialog;
import com.veldalix.superschool.hwmerchant.dialog.PayDialog;
import com.veldalix.superschool.hwmerchant.dialog.TipDialog;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.veldalix.superschool.hwmerchant.utils.WheelPickUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.utils.DateUtils;

/**
 * All network replies for the screen land in onSuccess/onError on this instance, because it passes
 * itself as the callback to every PromotionHomeDataManager call.
 */
public class AddBkActivity extends BaseActivity<AcAddBkBinding> {

    /**
     * Running total cost. It is written by every recompute path and read by the payment dialog,
     * the balance check and the saved JSON, so it holds whatever the last successful recompute
     * produced.
     */
    private double price;
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> refundAdapter;
    /**
     * Goods currently chosen. It is replaced wholesale by the picker result and sent back to the
     * picker as its starting selection.
     */
    List<GoodsListBean> goodsList = new ArrayList<>();
    private PayDialog dialog;
    /**
     * Wallet balance as the server's string; null until the "hotGood" reply arrives.
     */
    private String balance;
    /**
     * Minimum commission unit price from the dictionary reply. It stays 0.0 until that reply
     * arrives, so before then any non-negative unit price passes the save check.
     */
    private double dataValue;

    @Override
    protected void initView() {
        // The reply is tagged "goodsCommission" and handled in onSuccess, where it fills dataValue
        // and pre-fills the unit price field.
        PromotionHomeDataManager.getInstance().getDictionary("goodsCommission", "goodsCommission", this);
        // The reply is tagged "hotGood" and only sets balance.
        PromotionHomeDataManager.getInstance().getMerchantsWallet("hotGood", 1, this);
        // Renders the hint as HTML so parts of the text get different colours; the same view is
        // clickable in addListener to show other merchants' bids.
        binding.tvBkRemark.setText(Html.fromHtml("<font color=#999999>您输入的佣金单价越高，则会出现在爆款商品的排序越靠前，佣金单价不得低于系统设置好的单价 </font><font color=#FF1B1B>1</font><font color=#999999>元</font><font color=#3EA6FF>点此查看其它商户的竞标单价</font>"));
        refundAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_ac_add_pd) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                // Shows exactly one of three status badges for state "0", "1" or "2" and hides the
                // other two. Any other state value leaves the recycled view's badges as they were.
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
                // The item only stores a relative path, so the shared image host prefix is
                // prepended before loading.
                String url = CommonMoudle.getImgUrl() + item.getFileUrl();
                LogOperate.e("地址==111==" + url);
                Glide.with(context).load(url)
                        .apply(new RequestOptions().centerCrop().error(R.mipmap.ic_login_logo)
                                .placeholder(R.mipmap.ic_login_logo))
                        .into((ImageView) helper.getView(R.id.iv_store));
                // Registers the delete control so taps on it reach the OnItemChildClickListener
                // below instead of a whole-row click.
                helper.addOnClickListener(R.id.right);
            }
        };
        binding.rvPdShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPdShop.setAdapter(refundAdapter);
        binding.rvPdShop.getItemAnimator().setChangeDuration(0); // 取消闪屏
        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.right) {
                    // After removal the total is recomputed from goodsList.size(). With count 3,
                    // unit price 1.5 and two goods left, price becomes 3 * 1.5 * 2 = 9.0 and is
                    // shown as "9.0".
                    refundAdapter.remove(position);
                    // Both fields must be non-empty. A value that does not parse returns early,
                    // leaving the previous total on screen and in price.
                    if (!TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber)) && !TextUtils.isEmpty(getTv(binding.etDiscountYjprice)) && goodsList != null) {
                        try {
                            price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * goodsList.size();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        binding.etDiscountPrice.setText("" + price);
                    }
                }
            }
        });
    }

    @Override
    protected void addListener() {
        binding.imgDiscountPdPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with the current selection and a "baokuan" sign. The result is
                // matched on request code 102 in onActivityResult.
                Intent intent = new Intent(AddBkActivity.this, ComprehensiveProductListActivity.class);
                intent.putExtra("data", (Serializable) goodsList);
                intent.putExtra("sign", "baokuan");
                startActivityForResult(intent, 102);
            }
        });
        binding.tvBkRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the promotion main screen holds a non-empty list to show in
                // the dialog.
                if (PromotionMainActivity.getGoodsList() == null || PromotionMainActivity.getGoodsList().size() <= 0) {
                    return;
                }
                HotStyleMerchantDialog dialog = new HotStyleMerchantDialog(AddBkActivity.this);
                // The confirm callback only calls the default handler, so the dialog is for
                // viewing only.
                dialog.showSign(1);
                dialog.showContent(PromotionMainActivity.getGoodsList(), new BaseDialog.BaseOnBack() {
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

                // The picker writes the chosen date into the start view, then onBack fills the
                // count field and refreshes the total.
                WheelPickUtils.showDateDialog(context, binding.tvDiscountStarttime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String sign) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            // Once both dates are set, the count field is overwritten with the gap
                            // DateUtils computes between them. The total below then multiplies by
                            // that gap.
                            binding.etDiscountPdPersonNumber.setText("" + DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)));
                        }
                        if (!TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber)) && !TextUtils.isEmpty(getTv(binding.etDiscountYjprice)) && goodsList != null) {
                            try {
                                price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * goodsList.size();
                            } catch (NumberFormatException e) {
                                return;
                            }
                            binding.etDiscountPrice.setText("" + price);
                        }
                    }
                });
            }
        });
        binding.tvDiscountEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start date handler so either date, picked in any order, triggers the
                // same count and total refresh.
                WheelPickUtils.showDateDialog(context, binding.tvDiscountEndtime, new WheelPickUtils.OnCallBack() {
                    @Override
                    public void onBack(String sign) {
                        if (!TextUtils.isEmpty(getTv(binding.tvDiscountStarttime)) && !TextUtils.isEmpty(getTv(binding.tvDiscountEndtime))) {
                            binding.etDiscountPdPersonNumber.setText("" + DateUtils.getGapMinutes1(getTv(binding.tvDiscountStarttime), getTv(binding.tvDiscountEndtime)));
                        }
                        if (!TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber)) && !TextUtils.isEmpty(getTv(binding.etDiscountYjprice)) && goodsList != null) {
                            try {
                                price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * goodsList.size();
                            } catch (NumberFormatException e) {
                                return;
                            }
                            binding.etDiscountPrice.setText("" + price);
                        }
                    }
                });
            }
        });
        // Only afterTextChanged is used. The other two callbacks are required by the TextWatcher
        // interface.
        binding.etDiscountYjprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the other recompute paths, the text update sits inside the try, so a
                // partial entry keeps the last total without returning.
                if (!TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber)) && !TextUtils.isEmpty(getTv(binding.etDiscountYjprice)) && goodsList != null) {
                    try {
                        price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * goodsList.size();
                        binding.etDiscountPrice.setText("" + price);
                    } catch (NumberFormatException e) {
                        // Partial input such as "." is not a number yet; keep the last total.
                    }
                }
            }
        });
        // Checks run in order and stop at the first failure with a toast: start date, end date,
        // date order, unit price present and numeric, unit price not below dataValue, at least one
        // good.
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
                // Compares the date strings character by character, so the order check holds only
                // while both pickers produce the same fixed-width, year-first text.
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
                    unitPrice = Double.parseDouble(getTv(binding.etDiscountYjprice));
                } catch (NumberFormatException e) {
                    showToast("请输入佣金单价");
                    return;
                }
                // dataValue comes from the "goodsCommission" reply. If that reply failed or was
                // empty, it stays 0.0.
                if (unitPrice < dataValue) {
                    showToast("佣金单价不得低于系统佣金单价");
                    return;
                }
                if (goodsList == null || goodsList.size() < 1) {
                    showToast("请选择商品");
                    return;
                }

                // Kept in a field so the confirm and cancel callbacks can dismiss the same
                // instance.
                dialog = new PayDialog(AddBkActivity.this);
                dialog.setDetailsText("设置爆款规则");
                dialog.setfTypeText("促销钱包");
                dialog.setpOverText(balance);
                // Shows the total last computed into price. Save does not recompute it.
                dialog.showContent("¥" + price);
                dialog.showDialog(new BaseDialog.BaseOnBack() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();

                        // balance stays null until the "hotGood" wallet response arrives; until
                        // then the balance is treated as insufficient.
                        if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < price) {
                            // 不足，弹窗确定取消
                            TipDialog tipDialog = new TipDialog(context);
                            // Both buttons only close the tip. Topping up the wallet happens
                            // elsewhere.
                            tipDialog.setBtnText("确认", "取消");
                            tipDialog.showContent("您的账户余额不足，请先去促销钱包充值", new BaseDialog.BaseOnBack() {
                                @Override
                                public void onConfirm() {
                                    tipDialog.dismiss();
                                }
                            });
                        } else {
                            // Builds one object per selected good. The date range, commission unit
                            // price and overall total are repeated in each object.
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < goodsList.size(); i++) {
                                GoodsListBean data = goodsList.get(i);
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("goodsId", data.getId());
                                jsonObject.put("goodsCode", data.getGoodsCode());
                                jsonObject.put("goodsName", data.getGoodsName());
                                jsonObject.put("goodsPrice", data.getPrice());
                                jsonObject.put("goodsUrl", data.getFileUrl());
                                // Start and end are widened to whole days: the start date gets
                                // midnight and the end date gets the last second of the day.
                                jsonObject.put("startTime", getTv(binding.tvDiscountStarttime) + " 00:00:00");
                                jsonObject.put("endTime", getTv(binding.tvDiscountEndtime) + " 23:59:59");
                                // Sends the raw field text rather than the parsed unitPrice, so
                                // the server receives exactly what was typed.
                                jsonObject.put("commissionUnitPrice", getTv(binding.etDiscountYjprice));
                                // The total for all goods, not a per-good share, is stored on
                                // every entry.
                                jsonObject.put("commissionPrice", price);
                                jsonObject.put("merchantName", data.getMerchantName());
                                jsonObject.put("merchantId", data.getMerchantId());
                                jsonObject.put("merchantCode", data.getMerchantCode());
                                jsonArray.add(jsonObject);
                            }
                            save(jsonArray);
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

    public void save(JSONArray jsonArray) {
        // The loading dialog is closed in both onSuccess and onError, so every reply path clears
        // it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The reply is tagged "save". Success clears the selection and closes the screen.
        PromotionHomeDataManager.getInstance().saveFull("save", "hotStyleGoods/saveInBatch", jsonArray, this);
    }

    @Override
    public void onError(String message, String signTab) {
        // Network errors from all three requests share this handler, so any failure shows its
        // message and clears the loading dialog.
        showToast(message);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object body, String signTab) {
        DialogUtils.cencelLoadingDialog();
        // The tag passed with each request picks which reply is being handled.
        if ("save".equals(signTab)) {
            showToast("保存成功");
            if (goodsList != null) {
                // The selection is emptied before finishing, so nothing is left in the list the
                // screen was holding.
                goodsList.clear();
            }
            // RESULT_OK lets the launching screen know a batch was saved.
            setResult(Activity.RESULT_OK);
            finish();
        } else if ("goodsCommission".equals(signTab)) {
            // The body is cast to a list of JSON objects. Only the first entry is read.
            List<JSONObject> list = (List<JSONObject>) body;
            if (list != null && list.size() > 0) {
                // getDoubleValue gives 0.0 when the key is absent. The value becomes both the
                // minimum and the pre-filled unit price.
                dataValue = list.get(0).getDoubleValue("dataValue");
                binding.etDiscountYjprice.setText("" + dataValue);
                // Puts the cursor after the pre-filled number so typing appends to it.
                binding.etDiscountYjprice.setSelection(("" + dataValue).length());
            }
        } else if ("hotGood".equals(signTab)) {
            List<JSONObject> list = (List<JSONObject>) body;
            if (list != null && list.size() > 0) {
                JSONObject json = list.get(0);
                // Stored as a string and parsed only at confirm time.
                balance = json.getString("balance");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with a non-null intent is handled. A cancelled pick that
        // returns no intent keeps the current list.
        if (requestCode == 102 && data != null) {
            // The returned list replaces goodsList, so later size-based totals and the saved batch
            // use the new selection.
            goodsList = (List<GoodsListBean>) data.getSerializableExtra("data");
            // The new list goes to the adapter so the rows match the selection.
            refundAdapter.setNewData(goodsList);
            refundAdapter.notifyDataSetChanged();
            // The total is recomputed right away, using the new number of goods.
            if (!TextUtils.isEmpty(getTv(binding.etDiscountPdPersonNumber)) && !TextUtils.isEmpty(getTv(binding.etDiscountYjprice)) && goodsList != null) {
                try {
                    price = Integer.parseInt(getTv(binding.etDiscountPdPersonNumber)) * Double.parseDouble(getTv(binding.etDiscountYjprice)) * goodsList.size();
                } catch (NumberFormatException e) {
                    return;
                }
                binding.etDiscountPrice.setText("" + price);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout whose generated binding class is AcAddBkBinding, which supplies the binding field
        // used throughout.
        return R.layout.ac_add_bk;
    }
}
