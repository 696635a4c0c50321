/*
 * Binds each OlderStatisticsEntity into a six-cell table row whose cells are each sized to a sixth
 * of the screen width, with only the first three shown. convert first hides the phone, count and
 * date cells, then sizes every cell and styles the row by position. Last, it writes the order
 * code, order time and payable amount. Position 0 is drawn as a bold title row on white, and later
 * rows use the normal typeface on alternating translucent backgrounds. Each style property is set
 * again on every bind, whichever branch runs, so a reused row view carries nothing over.
 */
package com.veldalix.superschool.hwmerchant.ui.statistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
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

import java.text.ParseException;
import java.util.List;

public class EffectiveOlderNumAdapter extends CommonAdapter<OlderStatisticsEntity> {

    public EffectiveOlderNumAdapter(Context context, int layoutId, List<OlderStatisticsEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Called for each row position; holder.getView looks up the row's cells, and every id must
     * exist in the row layout because each view is used without a null check.
     */
    @Override
    protected void convert(ViewHolder holder, OlderStatisticsEntity entity, int position) throws ParseException {

        LinearLayout linearLayout = holder.getView(R.id.ll_apm);
        TextView tv_name_content = holder.getView(R.id.tv_apm_name_content);
        TextView return_details_tv_order_price_content = holder.getView(R.id.tv_apm_total_income_content);
        TextView tv_server_content = holder.getView(R.id.tv_apm_content_commission);
        TextView tv_phone_content = holder.getView(R.id.tv_apm_content_phone);
        TextView tv_date_content = holder.getView(R.id.tv_apm_content_date);
        TextView tv_count_content = holder.getView(R.id.tv_apm_content_count);
        RelativeLayout rl_name = holder.getView(R.id.rl_apm_name);
        RelativeLayout rl_total_income = holder.getView(R.id.rl_apm_total_income);
        RelativeLayout rl_commission = holder.getView(R.id.rl_apm_commission);
        RelativeLayout rl_phone = holder.getView(R.id.rl_apm_phone);
        RelativeLayout rl_count = holder.getView(R.id.rl_apm_count);
        RelativeLayout rl_date = holder.getView(R.id.rl_apm_date);
        // These are hidden on every bind, so only the name, total-income and commission cells take
        // space; their widths are still set below.
        rl_count.setVisibility(View.GONE);
        rl_date.setVisibility(View.GONE);
        rl_phone.setVisibility(View.GONE);
        // Logs two cell heights at bind time for debugging; nothing below reads them.
        LogOperate.e("TextView111 " +  tv_name_content.getHeight());
        LogOperate.e("TextView " +  tv_phone_content.getHeight());
        //适配屏幕计算宽度
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rl_name.getLayoutParams();
        //取控件当前的布局参数
        params1.width = LKScreenUtil.getScreenWidth() / 6;
        params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_name.setLayoutParams(params1); //使设置好的布局参数应用到控件中

        //适配屏幕计算宽度
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rl_total_income.getLayoutParams();
        //取控件当前的布局参数
        params2.width = LKScreenUtil.getScreenWidth() / 6;
        params2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_total_income.setLayoutParams(params2); //使设置好的布局参数应用到控件中

        //适配屏幕计算宽度
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) rl_commission.getLayoutParams();
        //取控件当前的布局参数
        params3.width = LKScreenUtil.getScreenWidth() / 6;
        params3.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_commission.setLayoutParams(params3); //使设置好的布局参数应用到控件中

        //适配屏幕计算宽度
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) rl_phone.getLayoutParams();
        //取控件当前的布局参数
        params4.width = LKScreenUtil.getScreenWidth() / 6;
        params4.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_phone.setLayoutParams(params4); //使设置好的布局参数应用到控件中

        //适配屏幕计算宽度
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) rl_count.getLayoutParams();
        //取控件当前的布局参数
        params5.width = LKScreenUtil.getScreenWidth() / 6;
        params5.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_count.setLayoutParams(params5); //使设置好的布局参数应用到控件中

        //适配屏幕计算宽度
        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) rl_date.getLayoutParams();
        //取控件当前的布局参数
        params6.width = LKScreenUtil.getScreenWidth() / 6;
        params6.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        rl_date.setLayoutParams(params6); //使设置好的布局参数应用到控件中

        // Position 0 is treated as the title row: white background and bold text in every cell,
        // hidden ones included.
        if (position==0) {
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FFFFFF));//表头行白色背景
                tv_name_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_name_content.setTypeface(Typeface.DEFAULT_BOLD);
                return_details_tv_order_price_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                return_details_tv_order_price_content.setTypeface(Typeface.DEFAULT_BOLD);
                tv_server_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_server_content.setTypeface(Typeface.DEFAULT_BOLD);
                tv_phone_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_phone_content.setTypeface(Typeface.DEFAULT_BOLD);
                tv_count_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_count_content.setTypeface(Typeface.DEFAULT_BOLD);
                tv_date_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_date_content.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            // Data rows reset every cell to the normal typeface, since a recycled holder may last
            // have shown the bold title row.
            tv_name_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
            tv_name_content.setTypeface(Typeface.DEFAULT);
                return_details_tv_order_price_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                return_details_tv_order_price_content.setTypeface(Typeface.DEFAULT);
                tv_server_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_server_content.setTypeface(Typeface.DEFAULT);
                tv_phone_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_phone_content.setTypeface(Typeface.DEFAULT);
                tv_date_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_date_content.setTypeface(Typeface.DEFAULT);
                tv_count_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
                tv_count_content.setTypeface(Typeface.DEFAULT);
            // Even positions (2, 4, …) get the color_FED434 background and odd ones (1, 3, …)
            // color_CCCCCC, so neighbouring data rows alternate.
            if(position%2==0)//设置偶数行颜色
            {
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_FED434));
                // Alpha is on the 0–255 scale, so 50 leaves the colour at roughly a fifth of full
                // opacity; it acts on the background drawable that setBackgroundColor installed
                // just above.
                linearLayout.getBackground().setAlpha(50);//设置透明度为50
            } else {
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_CCCCCC));
                linearLayout.getBackground().setAlpha(50);//设置透明度为50
            }
        }

        // Only three fields are written; prefixing "" turns the code into a String, so a null code
        // shows as the text null.
        tv_name_content.setText("" + entity.getOrderCode());
        return_details_tv_order_price_content.setText(entity.getOrderTime());
        // The cell with the commission id carries the payable amount.
        tv_server_content.setText(entity.getAmountPayableForOrder());
    }
}
