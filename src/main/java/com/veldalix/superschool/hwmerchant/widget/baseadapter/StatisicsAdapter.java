/*
 * Binds each headcount entry to one bar row: a number, a name, and a bar whose height is scaled
 * against the maximum set by setMaxSeek. Rows are bound through CommonAdapter's convert and reuse
 * the ViewHolder's cached views.
 */
package com.veldalix.superschool.hwmerchant.widget.baseadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.StudentCountGenderEntity;

import java.util.List;

/**
 * 人数统计柱状图: 每项一根柱子, 高度 = 值 / maxSeek * 柱区高度
 */
public class StatisicsAdapter extends CommonAdapter<StudentCountGenderEntity> {

    /**
     * Maximum value, at which a bar fills its whole area. It defaults to 10 until setMaxSeek
     * replaces it.
     */
    private int maxSeek = 10;

    public StatisicsAdapter(Context context, int layoutId, List<StudentCountGenderEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Does not refresh the list. The new maximum applies only to rows bound after this call, so
     * the caller must notify the adapter for bars already on screen to change.
     */
    public void setMaxSeek(int maxSeek) {
        this.maxSeek = maxSeek;
    }

    @Override
    protected void convert(ViewHolder holder, StudentCountGenderEntity entity, int position) {
        TextView tvValue = holder.getView(R.id.tv_aps_value);
        TextView tvName = holder.getView(R.id.tv_aps_name);
        View barArea = holder.getView(R.id.fl_aps_bar);
        View bar = holder.getView(R.id.v_aps_bar);
        // An empty val counts as 0. A non-empty val must be integer text for Integer.parseInt.
        int value = TextUtils.isEmpty(entity.getVal()) ? 0 : Integer.parseInt(entity.getVal());
        tvValue.setText(String.valueOf(value));
        tvName.setText(entity.getName());
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        // full is the bar area's height as written in its layout params, so the layout must give
        // that frame a fixed pixel height.
        int full = barArea.getLayoutParams().height;
        // The multiplication happens before the integer division, and the result is capped at
        // full. With full 200, maxSeek 10 and value 4 the bar is 80; value 15 gives 300, which is
        // capped at 200. A maxSeek of 0 or less gives an empty bar and avoids dividing by zero.
        params.height = maxSeek > 0 ? Math.min(full, full * value / maxSeek) : 0;
        bar.setLayoutParams(params);
    }
}
