/*
 * Fills each row of a statistics list from an OlderStatisticsEntity by overriding the base
 * adapter's convert hook, which receives the row's ViewHolder, its bean and its position. Three of
 * the six cells (count, date, phone) are hidden, and all six are sized to one sixth of the screen
 * width. Position 0 is styled as a header with a white background and bold text. Every later row
 * gets regular text and an alternating translucent background. Only the order code, order time and
 * refund amount are written into the visible cells.
 */
package com.veldalix.superschool.hwmerchant.ui.statistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.super_base.utils.LKScreenUtil;
import com.veldalix.super_base.utils.log.LogOperate;
import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.OlderStatisticsEntity;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class OlderStatisticsAdapter extends CommonAdapter<OlderStatisticsEntity> {

    /**
     * Passes the context, row layout resource and data list to the base adapter, which supplies
     * the mContext used below for color lookups.
     */
    public OlderStatisticsAdapter(Context context, int layout, List<OlderStatisticsEntity> datas) {
        super(context, layout, datas);

    }

    /**
     * Runs once per bound row. Views may be recycled between positions, so every style that
     * differs between the header and body rows is set in both branches rather than left at a
     * previous row's value.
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
        RelativeLayout rlNAme = holder.getView(R.id.rl_apm_name);
        RelativeLayout rlTotal = holder.getView(R.id.rl_apm_total_income);
        RelativeLayout rlCommission = holder.getView(R.id.rl_apm_commission);
        RelativeLayout rlPhone = holder.getView(R.id.rl_apm_phone);

        RelativeLayout rlCount = holder.getView(R.id.rl_apm_count);
        RelativeLayout rlData = holder.getView(R.id.rl_apm_date);

        // Hides the count, date and phone cells in every row, leaving three visible columns: name,
        // total and commission.
        rlCount.setVisibility(View.GONE);
        rlData.setVisibility(View.GONE);
        rlPhone.setVisibility(View.GONE);
        // Logs the current heights of two cells for debugging; a view that has not yet been laid
        // out reports 0.
        LogOperate.e("TextView111 "+tvNameContent.getHeight());
        LogOperate.e("TextView "+tvPhone.getHeight());

        // Each cell's parent must be a LinearLayout for this cast to succeed. Integer division
        // gives each cell a fixed width, for example 1080 / 6 = 180 px, and a 1081 px screen also
        // gives 180. The height wraps the cell's content.
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) rlNAme.getLayoutParams();
        linearParams1.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams1.height =( LinearLayout.LayoutParams. WRAP_CONTENT);
        rlNAme.setLayoutParams(linearParams1);

        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) rlTotal.getLayoutParams();
        linearParams2.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams2.height =( LinearLayout.LayoutParams. WRAP_CONTENT);
        rlTotal.setLayoutParams(linearParams2);

        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) rlCommission.getLayoutParams();
        linearParams3.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams3.height =( LinearLayout.LayoutParams. WRAP_CONTENT);
        rlCommission.setLayoutParams(linearParams3);

        LinearLayout.LayoutParams linearParams4 = (LinearLayout.LayoutParams) rlPhone.getLayoutParams();
        linearParams4.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams4.height =( LinearLayout.LayoutParams. WRAP_CONTENT);
        rlPhone.setLayoutParams(linearParams4);

        LinearLayout.LayoutParams linearParams6 = (LinearLayout.LayoutParams) rlCount.getLayoutParams();
        linearParams6.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams6.height =( LinearLayout.LayoutParams. WRAP_CONTENT);
        rlCount.setLayoutParams(linearParams6);

        LinearLayout.LayoutParams linearParams5 = (LinearLayout.LayoutParams) rlData.getLayoutParams();
        linearParams5.width = (LKScreenUtil.getScreenWidth() / 6);
        linearParams5.height =( LinearLayout.LayoutParams. WRAP_CONTENT);
        rlData.setLayoutParams(linearParams5);
        // Position 0 acts as the header row: a white background and bold dark text in all six
        // cells.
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
            // Body rows switch every cell back to the regular typeface, so a view recycled from
            // the header does not stay bold.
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

          // Alternates the tint by position parity, giving even rows the FED434 color and odd rows
          // the CCCCCC color. Position 0 never reaches this branch, so the first striped row is
          // position 1.
          if (position % 2 == 0) {
                ll_apm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FED434));
                // Alpha is on the 0–255 scale, so 50 leaves the stripe at roughly 20% opacity over
                // whatever lies behind the row.
                ll_apm.getBackground().setAlpha(50);
            } else {
                ll_apm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC));
                ll_apm.getBackground().setAlpha(50);
            }
        }
        // Appending "" turns the order code into a String, so a null value shows as "null". The
        // refund amount is handled the same way. These three setText calls run for the header row
        // too, so row 0's text also comes from its bean.
        tvNameContent.setText(bean.getOrderCode()+"");
        tvTotalContent.setText(bean.getOrderTime());
        tvCommission.setText(bean.getRefundAmount()+"");

    }
}
