/*
 * Shows the merchant's rating and complaint statistics. initView shows a word band for the cached
 * merchant score and, when a merchant is cached, starts two requests. onSuccess then fills the
 * complaint count, the complaint rate with its band, and the speed and manner scores, depending on
 * which tag answers.
 */
package com.veldalix.superschool.hwmerchant.ui.my;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.super_base.BaseActivity;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.base.MerchantMoudle;
import com.veldalix.superschool.hwmerchant.bean.MerchantBean;
import com.veldalix.superschool.hwmerchant.databinding.EvaluationComplaintsMainBinding;
import com.veldalix.superschool.hwmerchant.ui.merchantpromotion.model.PromotionHomeDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;

/*
 * 店铺评价与投诉
 */
public class EvaluationComplaintsActivity extends BaseActivity<EvaluationComplaintsMainBinding> {
    private MerchantBean bean;
    private DialogWheelPicker dialogWheelPicker;
    private DialogWheelPicker dialogWheelPicker1;
    private List<String> typeList = new ArrayList<>();
    private List<String> wlTypeList = new ArrayList<>();

    @Override
    protected void initView() {
        bean = MerchantMoudle.getMerchant();
        if (bean != null) {
            // The requests are sent only when a cached merchant exists; without one the screen
            // keeps its layout defaults.
            save();
            binding.tvFlowRtJyxsze.setText(bean.getMerchantScore() + "分");
            // A score of 5 reads 优秀, a score of 3 or 4 reads 一般, and anything else, including
            // values above 5, reads 很差. For example, a score of 4 shows "4分" and 一般.
            if (bean.getMerchantScore() == 5) {
                binding.tvFlowRtZcje.setText("优秀");
            } else if (bean.getMerchantScore() < 5 && bean.getMerchantScore() > 2) {
                binding.tvFlowRtZcje.setText("一般");
            } else {
                binding.tvFlowRtZcje.setText("很差");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.evaluation_complaints_main;
    }

    @Override
    protected void addListener() {

    }

    // 请求投诉统计和评价数据
    public void save() {
        // Both requests share one loading dialog, and whichever callback arrives first dismisses
        // it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        PromotionHomeDataManager.getInstance().complaintStatistics("save", this);
        PromotionHomeDataManager.getInstance().disEvaluate("disEvaluate", this);
    }

    @Override
    public void onError(String msg, String tag) {
        showToast(msg);
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("save".equals(tag)) {
            JSONObject type = (JSONObject) msg;
            if (type != null) {
                // A missing complaintCount is shown as "0".
                binding.tvFlowRtLjts.setText(type.getString("complaintCount") == null ? "0" : type.getString("complaintCount"));
                if (type.getInteger("complaintCount") != null) {
                    // 投诉率（百分比），总数为 0 时按 0 计
                    int sumCount = type.getIntValue("sumCount");
                    // Integer percentage, truncated. For example, 3 complaints out of 8 gives 300
                    // / 8 = 37, shown as "37%" with the band 一般.
                    int rate = sumCount > 0 ? type.getIntValue("complaintCount") * 100 / sumCount : 0;
                    binding.tvFlowRtTsl.setText(rate + "%")
                    ;
                    // Bands: 0 is 优秀, 1 to 79 is 一般, and 80 or more is 很差.
                    if (rate == 0) {
                        binding.tvFlowRtDpwz.setText("优秀");
                    } else if (rate > 0 && rate < 80) {
                        binding.tvFlowRtDpwz.setText("一般");
                    } else {
                        binding.tvFlowRtDpwz.setText("很差");
                    }
                } else {
                    // When there is no complaint count, the rate defaults to 0% and the band to
                    // 优秀.
                    binding.tvFlowRtTsl.setText("0%");
                    binding.tvFlowRtDpwz.setText("优秀");

                }

            }
        } else if ("disEvaluate".equals(tag)) {
            List<JSONObject> type = (List<JSONObject>) msg;
            if (type != null && type.size() > 0) {
                // Each element overwrites the same two labels, so only the last object's mealSpeed
                // and manner values stay visible.
                for (JSONObject object : type) {
                    binding.tvFlowQsrtJyxsze.setText(object.getString("mealSpeed") + "分");
                    binding.tvFlowQsrtZcje.setText(object.getString("manner") + "分");
                }
            }
        }

    }
}
