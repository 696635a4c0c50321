/*
 * A labelled row where the user picks a date from a date picker and a morning or afternoon value
 * from a wheel picker, each opened by tapping its text field. initView builds the views and both
 * pickers, then initAttr applies XML attributes for colors, label, bold typeface and the arrow.
 * Picker results flow back into the two text fields. getRightText joins them into one string only
 * when both are filled. The date range ends on the last day of the current year, computed once
 * when the view is built.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.R;
import com.veldalix.superschool.hwmerchant.widget.CustomDatePicker;
import com.veldalix.super_base.widget.DialogWheelPicker;

/**
 * 标签——》选择框-（选择时间）
 */
public class LableDateTimeChoseView extends LinearLayout implements LibBaseCallback<String> {


    private TextView tv_ldcv_lable;
    private TextView tv_ldcv_date_text;
    private TextView tv_ldcv_time_text;
    private View v_ldc_view;
    private ImageView iv_ldcv_right;

    private String title;


    private Context mContext;

    /**
     * Options for the wheel picker; initView fills it with morning and afternoon, and setSXw can
     * replace it.
     */
    private List<String> sxData;


    private CustomDatePicker customDatePicker;


    public LableDateTimeChoseView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * initAttr runs after initView because it styles the views initView looks up; the one-argument
     * constructor skips it, so the arrow stays hidden there.
     */
    public LableDateTimeChoseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public LableDateTimeChoseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        // Without a context the view fields stay null; the getters and setters guard against that.
        if (mContext == null) {
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_date_time_chose_view, null);
        tv_ldcv_lable = view.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_date_text = view.findViewById(R.id.tv_ldcv_date_text);
        tv_ldcv_time_text = view.findViewById(R.id.tv_ldcv_time_text);
        v_ldc_view = view.findViewById(R.id.v_ldc_view);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        // The arrow is hidden by default; only initAttr or setIsDetial can show it.
        iv_ldcv_right.setVisibility(GONE);
        addView(view);
        // The date picker must exist before the click listener below can open it; its range is
        // fixed here from endTime.
        DatePicker();
        tv_ldcv_date_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDatePicker != null) {
                    // endTime, the upper bound of the picker's range, is passed to show.
                    customDatePicker.show(endTime);
                }
            }
        });
        sxData = new ArrayList<>();
        sxData.add("上午");
        sxData.add("下午");
        // Builds the wheel picker with the two default options, so the time field works without
        // calling setSXw.
        setSXw(sxData);

        tv_ldcv_time_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWheelPicker != null)
                    dialogWheelPicker.show();
            }
        });
    }

    private DialogWheelPicker dialogWheelPicker;


    private void initAttr(AttributeSet attrs, int defStyle) {
        // Reads the shared LableTexStudent styleable; missing colors fall back to color_666666 for
        // the label and color_333333 for the text.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyle, 0);
        title = typedArray.getString(R.styleable.LableTexStudent_labe_text);
        int lableColor = typedArray.getColor(R.styleable.LableTexStudent_lable_text_color, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = typedArray.getColor(R.styleable.LableTexStudent_text_color, ContextCompat.getColor(mContext, R.color.color_333333));
        String typeface = typedArray.getString(R.styleable.LableTexStudent_typeface);
        boolean isDetial = typedArray.getBoolean(R.styleable.LableTexStudent_is_detial, false);
        if (tv_ldcv_lable != null) {
            tv_ldcv_lable.setTextColor(lableColor);
            // Only the exact value bold changes the typeface; any other value keeps the default.
            if (TextUtils.equals("bold", typeface)) {
                tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }

        }

        if (tv_ldcv_date_text != null) {
            tv_ldcv_date_text.setTextColor(textColor);
        }
        if (tv_ldcv_time_text != null) {
            tv_ldcv_time_text.setTextColor(textColor);
        }

        if (tv_ldcv_lable != null && !TextUtils.isEmpty(title)) {
            tv_ldcv_lable.setText(title);
        }

        // Here isDetial only toggles the arrow. setIsDetial also toggles the time field and the
        // divider.
        if (isDetial) {
            iv_ldcv_right.setVisibility(GONE);
        } else {
            iv_ldcv_right.setVisibility(VISIBLE);
        }
        typedArray.recycle();
    }

    /**
     * description: 设置是否是详情，详情是隐藏右侧指示类型，非详情显示右侧指示类型
     */
    public void setIsDetial(boolean isDetial) {
        if (iv_ldcv_right == null || tv_ldcv_date_text == null || tv_ldcv_time_text == null || v_ldc_view == null) {
            return;
        }
        // Detail mode hides the arrow, the time field and the divider; edit mode shows them.
        if (isDetial) {
            iv_ldcv_right.setVisibility(GONE);
            tv_ldcv_time_text.setVisibility(GONE);
            v_ldc_view.setVisibility(GONE);
        } else {
            iv_ldcv_right.setVisibility(VISIBLE);
            tv_ldcv_time_text.setVisibility(VISIBLE);
            v_ldc_view.setVisibility(VISIBLE);
        }
    }

    /**
     * description: 设置右侧文本内容
     */
    public void setRightText(String text) {
        // Null or empty text is ignored, so this cannot clear the date field.
        if (tv_ldcv_date_text == null || TextUtils.isEmpty(text)) {
            return;
        }
        tv_ldcv_date_text.setText(text);
    }

    /**
     * description: 上下午选择
     */
    public void setSXw(List<String> list) {
        if (list == null) {
            return;
        }
        this.sxData = list;
        // The picker is created only once; later calls reuse it and only set new data.
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker<String>(mContext);
        }
        dialogWheelPicker.setT(this);
        dialogWheelPicker.setData(list,"");
    }




    /**
     * description: 获取设置内容
     */
    public String getRightText() {
        // Example: date text D and time text 上午 give D上午, with no separator; if either is blank
        // after trimming, the result is empty.
        if (tv_ldcv_date_text == null || tv_ldcv_time_text == null) {
            return "";
        }
        String textDate = tv_ldcv_date_text.getText().toString().trim();
        String textTime = tv_ldcv_time_text.getText().toString().trim();
        if (TextUtils.isEmpty(textDate) || TextUtils.isEmpty(textTime)) {
            return "";
        }
        return textDate + textTime;
    }

    /**
     * description: 获取日期内容
     */
    public String getDateText() {
        // Returns the trimmed date text alone, or an empty string when nothing was picked or the
        // view is missing.
        if (tv_ldcv_date_text != null) {
            String textTime = "";
            textTime += tv_ldcv_date_text.getText().toString().trim();
            return textTime;
        }
        return "";
    }
    /**
     * description: 获取上下午内容
     */
    public String getTimeText() {
        if (tv_ldcv_time_text != null) {
            String textTime = "";
            textTime += tv_ldcv_time_text.getText().toString().trim();
            return textTime;
        }
        return "";
    }

    String endTime = "";

    /**
     * Sets endTime to 00:00 on December 31 of the current calendar year, in the yyyy-MM-dd HH:mm
     * shape the picker below is given.
     */
    public void setStartEndTime() {

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        endTime = thisYear + "-12-31 00:00";


    }

    /**
     * description: 日期选择器
     */
    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        // 日期格式为yyyy-MM-dd
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                // The picker result is split at spaces and only the part before the first one, the
                // yyyy-MM-dd date, is shown.
                tv_ldcv_date_text.setText("" + time.split(" ")[0]);

            }
        }, "1900-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        // 不显示时和分
        customDatePicker.showSpecificTime(false);
    }

    @Override
    public void callback(String type, String result) {

        if (tv_ldcv_time_text != null) {
            tv_ldcv_time_text.setText(result);
        }
    }
}
