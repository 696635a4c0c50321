/*
 * Fills each row of a payment statistics list from an OlderStatisticsEntity by overriding the base
 * adapter's convert hook. All six cells are sized to one sixth of the screen width, and none are
 * hidden. Position 0 is styled as a bold header on white, and later rows get regular text on an
 * alternating translucent tint. The cells show order code, order time, platform expense and other
 * expense. The count cell holds the entity's total money on the header row. On later rows it holds
 * the sum of the two expenses, formatted to two decimals.
 */
package com.veldalix.superschool.hwmerchant.ui.statistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.super_base.utils.LKScreenUtil;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OlderStatisticsEntity;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.ViewHolder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

public class PayMoneyAdapter extends CommonAdapter<OlderStatisticsEntity> {

    public PayMoneyAdapter(Context context, int layout, List<OlderStatisticsEntity> datas) {
        super(context, layout, datas);

    }

    /**
     * Called per bound row. Styles are set in both branches so that recycled views carry nothing
     * over from a different position.
     */
    @Override
    protected void convert(ViewHolder holder, OlderStatisticsEntity bean, int position) throws ParseException {

        LinearLayout ll_apm = holder.getView(R.id.ll_apm);
        TextView tvNameContent = holder.getView(R.id.tv_apm_name_content);
        TextView tvTotalContent = holder.getView(R.id.tv_apm_total_income_content);
        TextView tvCommission = holder.getView(R.id.tv_apm_content_commission);
        TextView tvPhone = holder.getView(R.id.tv_apm_content_phone);
        TextView tvDate = holder.getView(R.id.tv_apm_content_date);
        TextView tvCount= holder.getView(R.id.tv_apm_content_count);
        RelativeLayout rlName = holder.getView(R.id.rl_apm_name);
        RelativeLayout rlTotal = holder.getView(R.id.rl_apm_total_income);
        RelativeLayout rlCommission = holder.getView(R.id.rl_apm_commission);
        RelativeLayout rlPhone = holder.getView(R.id.rl_apm_phone);

        RelativeLayout rlCount = holder.getView(R.id.rl_apm_count);
        RelativeLayout rlData = holder.getView(R.id.rl_apm_date);

        // Debug logging of two cell heights; these read 0 before the first layout pass.
        LogOperate.e("TextView111 " + tvNameContent.getHeight());
        LogOperate.e("TextView "+tvPhone.getHeight());

        // Every cell's parent must be a LinearLayout for the cast to work. Width is the screen
        // width divided by 6 with integer truncation, for example 720 / 6 = 120 px. ViewGroup's
        // WRAP_CONTENT is the same constant that LinearLayout.LayoutParams inherits.
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) rlName.getLayoutParams();
        linearParams1.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams1.height =( ViewGroup.LayoutParams. WRAP_CONTENT);
        rlName.setLayoutParams(linearParams1);

        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) rlTotal.getLayoutParams();
        linearParams2.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams2.height =( ViewGroup.LayoutParams. WRAP_CONTENT);
        rlTotal.setLayoutParams(linearParams2);

        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) rlCommission.getLayoutParams();
        linearParams3.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams3.height =( ViewGroup.LayoutParams. WRAP_CONTENT);
        rlCommission.setLayoutParams(linearParams3);

        LinearLayout.LayoutParams linearParams4 = (LinearLayout.LayoutParams) rlPhone.getLayoutParams();
        linearParams4.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams4.height =( ViewGroup.LayoutParams. WRAP_CONTENT);
        rlPhone.setLayoutParams(linearParams4);

        LinearLayout.LayoutParams linearParams6 = (LinearLayout.LayoutParams) rlCount.getLayoutParams();
        linearParams6.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams6.height =( ViewGroup.LayoutParams. WRAP_CONTENT);
        rlCount.setLayoutParams(linearParams6);

        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) rlData.getLayoutParams();
        linearParams5.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams5.height =( ViewGroup.LayoutParams. WRAP_CONTENT);
        rlData.setLayoutParams(linearParams5);
        // Header row: white background and bold text in every cell.
        if (position == 0) {
            ll_apm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            tvNameContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvNameContent.setTypeface(Typeface.DEFAULT_BOLD);
            tvTotalContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvTotalContent.setTypeface(Typeface.DEFAULT_BOLD);
            tvCommission.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvCommission.setTypeface(Typeface.DEFAULT_BOLD);
            tvPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvPhone.setTypeface(Typeface.DEFAULT_BOLD);
            tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvCount.setTypeface(Typeface.DEFAULT_BOLD);
            tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvDate.setTypeface(Typeface.DEFAULT_BOLD);

        } else {
            // Body rows reset all six cells to the regular typeface, undoing bold left by a
            // recycled header view.
            tvNameContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvNameContent.setTypeface(Typeface.DEFAULT);
            tvTotalContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvTotalContent.setTypeface(Typeface.DEFAULT);
            tvCommission.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvCommission.setTypeface(Typeface.DEFAULT);

            tvPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvPhone.setTypeface(Typeface.DEFAULT);

            tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvDate.setTypeface(Typeface.DEFAULT);


            tvCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tvCount.setTypeface(Typeface.DEFAULT);
            // Even positions use the FED434 color and odd positions the CCCCCC color, both at
            // alpha 50 of 255. Because position 0 is handled above, striping starts at position 1.
            if (position % 2 == 0) {
                ll_apm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FED434));
                ll_apm.getBackground().setAlpha(50);
            } else {
                ll_apm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
                ll_apm.getBackground().setAlpha(50);
            }
        }
        // The order code is made a String by concatenation, so null prints as "null". The two
        // expenses are passed to setText as they are.
        tvNameContent.setText(bean.getOrderCode()+"");
        tvTotalContent.setText(bean.getOrderTime());
        tvCommission.setText(bean.getPlatformExpense());
        tvPhone.setText(bean.getOtherExpense());
        // On the header row the count cell shows the entity's total money instead of a computed
        // sum.
        if (position == 0) {
            tvCount.setText(bean.getTotalMoney());
        } else {
            // TextUtils.isEmpty is true for both null and "". If either expense is missing, the
            // sum is shown as "0.00" rather than being parsed.
            if (TextUtils.isEmpty(bean.getPlatformExpense()) || TextUtils.isEmpty(bean.getOtherExpense())) {
                tvCount.setText("0.00");

            } else {
                // Both strings must be numeric: Double.valueOf throws NumberFormatException on
                // text such as "abc". Example: "12.5" + "3.25" gives 15.75.
                double e = Double.valueOf(bean.getPlatformExpense()) + Double.valueOf(bean.getOtherExpense());
                // "#.00" drops a zero integer part, so 0.5 would print as ".50". Sums below 1 use
                // "0.00" to print 0.5 as "0.50", and a negative sum such as -2 also takes this
                // branch and prints "-2.00".
                if (e < 1) {
                    tvCount.setText(String.valueOf(new DecimalFormat("0.00").format(e)));
                } else {
                    // For sums of 1 or more both patterns give the same digits, for example 15.75
                    // prints as "15.75" and 100 as "100.00". DecimalFormat's default half-even
                    // rounding applies beyond two decimals.
                    tvCount.setText(String.valueOf(new DecimalFormat("#.00").format(e)));
                }
            }
        }
    }
}
