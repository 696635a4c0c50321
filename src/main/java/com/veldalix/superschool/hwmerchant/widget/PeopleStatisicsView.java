/*
 * Shows a people statistic as a horizontal list of bars, with a seven-step scale beside it and a
 * selector text on top. setData finds the largest value, picks a rounded-up top for the adapter
 * and writes the scale labels from it before refreshing the bars. setDataValue fills the selector:
 * it shows the first option and prepares a wheel picker whose choice replaces the text and is
 * passed on to libBaseCallback. Tapping the selector text opens the picker only after setDataValue
 * has given it a non-empty list.
 */
package com.veldalix.superschool.hwmerchant.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.veldalix.superschool.hwmerchant.R;
import com.veldalix.superschool.hwmerchant.bean.StudentCountGenderEntity;
import com.veldalix.superschool.hwmerchant.widget.baseadapter.StatisicsAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import com.veldalix.super_base.widget.DialogWheelPicker;

/**
 * @ 类描述：  人员管理统计
 */
public class PeopleStatisicsView extends LinearLayout {

    private Context mContext;

    /**
     * Root of the inflated layout that holds the scale, the bar list and the selector text.
     */
    private View view;

    private TextView tv_ltp_yx;
    /**
     * tv_lps_first 第一个值
     * tv_lps_second 第二个值
     * tv_lps_third 第三个值
     * tv_lps_four 第四个值
     * tv_lps_five 第五个值
     * tv_lps_six 第六个值
     * tv_lps_seven 第七个值
     */
    private TextView tv_lps_first;
    private TextView tv_lps_second;
    private TextView tv_lps_third;
    private TextView tv_lps_four;
    private TextView tv_lps_five;
    private TextView tv_lps_six;
    private TextView tv_lps_seven;
    /**
     * Created lazily by the first setDataValue call with non-null data.
     */
    private DialogWheelPicker dialogWheelPicker;

    private StatisicsAdapter mAdapter;
    /**
     * Handed to the adapter at construction, so setData refills it in place instead of replacing
     * it.
     */
    private List<StudentCountGenderEntity> mData = new ArrayList<>();

    /**
     * Largest value in the last setData input.
     */
    private int maxValue = 0;

    /**
     * Top of the bar scale, also passed to the adapter as its maximum.
     */
    private int maxSValue = 0;

    private LibBaseCallback libBaseCallback;

    public PeopleStatisicsView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public PeopleStatisicsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public PeopleStatisicsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }

        // Inflated against this view for its layout parameters, but attached only by the addView
        // below.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_people_statistics, this, false);
        tv_ltp_yx = (TextView) view.findViewById(R.id.tv_lps_people);
        tv_lps_first = (TextView) view.findViewById(R.id.tv_lps_first);
        tv_lps_second = (TextView) view.findViewById(R.id.tv_lps_second);
        tv_lps_third = (TextView) view.findViewById(R.id.tv_lps_third);
        tv_lps_four = (TextView) view.findViewById(R.id.tv_lps_four);
        tv_lps_five = (TextView) view.findViewById(R.id.tv_lps_five);
        tv_lps_six = (TextView) view.findViewById(R.id.tv_lps_six);
        tv_lps_seven = (TextView) view.findViewById(R.id.tv_lps_seven);

        mAdapter = new StatisicsAdapter(mContext, R.layout.adapter_people_statisics, mData);
        RecyclerView rvTj = (RecyclerView) view.findViewById(R.id.rv_lps_tj);
        LinearLayoutManager collManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        collManager.setSmoothScrollbarEnabled(true);
        collManager.setAutoMeasureEnabled(true);
        // Nested scrolling is off, so the horizontal list does not pass its scrolls on to a
        // scrolling parent.
        rvTj.setHasFixedSize(true);
        rvTj.setNestedScrollingEnabled(false);
        rvTj.setLayoutManager(collManager);
        rvTj.setAdapter(mAdapter);
        this.addView(view);

        tv_ltp_yx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // chargeYear is non-empty only after setDataValue, which also creates
                // dialogWheelPicker, so the picker is never null here.
                if (chargeYear != null && chargeYear.size() > 0) {
                    dialogWheelPicker.show();

                }
            }
        });

    }

    /**
     * data must not be null, and each non-empty getVal must parse as an int or Integer.valueOf
     * throws. Empty values are skipped when finding the maximum.
     */
    public void setData(List<StudentCountGenderEntity> data) {
        mData.clear();
        maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            StudentCountGenderEntity entity = data.get(i);
            if (!TextUtils.isEmpty(entity.getVal())) {
                int v = Integer.valueOf(entity.getVal());
                if (maxValue < v) {
                    maxValue = v;
                }
            }

        }
        // The top is padded above the maximum: by 10 under 1000, by 100 under 10000 and by 1000
        // under 100000, and below 10 it is fixed at 10. A maximum of 100000 or more matches no
        // branch, so the adapter and maxSValue keep their earlier values.
        if (maxValue < 10) {
            mAdapter.setMaxSeek(10);
            maxSValue = 10;
        } else if (maxValue >= 10 && maxValue < 100) {
            mAdapter.setMaxSeek(maxValue + 10);
            maxSValue = maxValue + 10;
        } else if (maxValue >= 100 && maxValue < 1000) {
            mAdapter.setMaxSeek(maxValue + 10);
            maxSValue = maxValue + 10;
        } else if (maxValue >= 1000 && maxValue < 10000) {
            mAdapter.setMaxSeek(maxValue + 100);
            maxSValue = maxValue + 100;
        } else if (maxValue >= 10000 && maxValue < 100000) {
            mAdapter.setMaxSeek(maxValue + 1000);
            maxSValue = maxValue + 1000;
        }
        // Six equal steps rounded up past the top. A maximum of 47 gives top 57, count 57 / 6 + 1
        // = 10 and labels 60, 50 down to 10 and 0. A maximum of 5 gives top 10, count 2 and labels
        // 12 down to 2 and 0.
        int count = (maxSValue / 6) + 1;

        tv_lps_first.setText((count * 6) + "");
        tv_lps_second.setText(count * 5 + "");
        tv_lps_third.setText(count * 4 + "");
        tv_lps_four.setText(count * 3 + "");
        tv_lps_five.setText(count * 2 + "");
        tv_lps_six.setText(count * 1 + "");
        tv_lps_seven.setText("0");


        // Data is added only after the scale is set, so the bars are drawn against the new
        // maximum.
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Options for the wheel picker, null until setDataValue receives a list.
     */
    private List<String> chargeYear;

    /**
     * Null input is ignored and leaves the earlier options and picker as they were.
     */
    public void setDataValue(List<String> data) {
        if (data != null) {
            this.chargeYear = data;

            if (chargeYear.size() > 0) {
                // The first option is shown as the default choice.
                tv_ltp_yx.setText(chargeYear.get(0));
            }

            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker<>(mContext);
            }

            // Each call replaces the picker's callback and options.
            dialogWheelPicker.setT(new LibBaseCallback() {

                @Override
                public void callback(String tag, Object object) {
                    // Only String choices are taken. Anything else leaves the text and the outer
                    // callback untouched.
                    if (object == null || !(object instanceof String)) {
                        return;
                    }

                    String data = (String) object;
                    tv_ltp_yx.setText(data);
                    if (libBaseCallback != null) {
                        // Forwards the choice with the fixed tag "1".
                        libBaseCallback.callback("1",data);
                    }
                }
            });
            dialogWheelPicker.setData(data, "");
        }
    }

    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
