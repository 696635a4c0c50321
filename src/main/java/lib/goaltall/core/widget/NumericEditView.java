/*
 * A labelled input row that switches between an editable field and a read-only text, chosen by the
 * is_detial attribute or setIsDetial. initView inflates the layout and looks up the three views.
 * initAttr then applies label text, colors, bold typeface, hint and the starting mode. Setters
 * fill the label, the read-only text or the edit field, and getRightText reads the edit field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.hwmerchant.widget.ContainsEmojiEditText;

import lib.goaltall.core.R;

/**
 * 标签——》数字输入框
 */
public class NumericEditView extends LinearLayout {



    private TextView tv_let_lable;
    private TextView tv_let_detial;
    /**
     * Holds the value in edit mode; in detail mode the code hides it and shows tv_let_detial
     * instead.
     */
    private ContainsEmojiEditText et_let_edit;


    private String title;


    private Context mContext;




    public NumericEditView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * initAttr must follow initView because it styles the looked-up views. The one-argument
     * constructor skips it and keeps the layout's own visibility, hint and colors.
     */
    public NumericEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public NumericEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_number_edit_text, null);
        tv_let_lable = view.findViewById(R.id.tv_let_lable);
        tv_let_detial = view.findViewById(R.id.tv_let_detial);
        et_let_edit = view.findViewById(R.id.et_let_edit);
        addView(view);
    }


    private void initAttr(AttributeSet attrs, int defStyle) {
        // Uses the same LableTexStudent attribute set as LableDateTimeChoseView, and adds
        // hint_text_s for the hint.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyle, 0);
        title = typedArray.getString(R.styleable.LableTexStudent_labe_text);
        String hint = typedArray.getString(R.styleable.LableTexStudent_hint_text_s);
        int lableColor = typedArray.getColor(R.styleable.LableTexStudent_lable_text_color, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = typedArray.getColor(R.styleable.LableTexStudent_text_color, ContextCompat.getColor(mContext, R.color.color_333333));
        String typeface = typedArray.getString(R.styleable.LableTexStudent_typeface);
        boolean isDetial = typedArray.getBoolean(R.styleable.LableTexStudent_is_detial, false);
        if (tv_let_lable != null) {
            tv_let_lable.setTextColor(lableColor);
            if (TextUtils.equals("bold", typeface)) {
                tv_let_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }

        }

        if (et_let_edit != null) {
            et_let_edit.setTextColor(textColor);
        }

        if (tv_let_lable != null && !TextUtils.isEmpty(title)) {
            tv_let_lable.setText(title);
        }

        // A missing or empty hint keeps whatever hint the layout defines.
        if (et_let_edit != null && !TextUtils.isEmpty(hint)) {
            et_let_edit.setHint(hint);
        }
        if (et_let_edit != null && !TextUtils.isEmpty(hint)) {
            et_let_edit.setHint(hint);
        }
        // is_detial defaults to false, so without the attribute the edit field shows and the
        // read-only text is hidden.
        if (isDetial) {
            et_let_edit.setVisibility(GONE);
            tv_let_detial.setVisibility(VISIBLE);
        } else {
            et_let_edit.setVisibility(VISIBLE);
            tv_let_detial.setVisibility(GONE);
        }
        typedArray.recycle();
    }

    /**
     * description: 设置是否是详情，详情显示文本，非详情显示输入框
     */
    public void setIsDetial(boolean isDetial) {
        // Returns early if either view is missing, so the mode then stays as it was.
        if (et_let_edit == null || tv_let_detial == null) {
            return;
        }
        if (isDetial) {
            et_let_edit.setVisibility(GONE);
            tv_let_detial.setVisibility(VISIBLE);

        } else {
            et_let_edit.setVisibility(VISIBLE);
            tv_let_detial.setVisibility(GONE);
        }
    }

    /**
     * 设置输入状态
     */
    public void setInputType(int inputType) {
        // Passes the value unchanged to the edit field; without a field the call does nothing.
        if (et_let_edit != null)
            et_let_edit.setInputType(inputType);
    }
    /**
     * description: 设置左侧文本内容
     */
    public void setLeftText(String text) {
        // Null or empty text is ignored, so this setter never clears the label and the previous
        // text stays.
        if (tv_let_lable == null || TextUtils.isEmpty(text)) {
            return;
        }
        tv_let_lable.setText(text);
    }
    /**
     * description: 设置右侧文本内容
     */
    public void setRightText(String text) {
        if (tv_let_detial == null || TextUtils.isEmpty(text)) {
            return;
        }
        tv_let_detial.setText(text);
    }

    /**
     * description: 设置edit内容
     */
    public void setRightEdtText(String text) {
        // Like the other setters, an empty value leaves the current input in place.
        if (et_let_edit == null || TextUtils.isEmpty(text)) {
            return;
        }
        et_let_edit.setText(text);
    }


    /**
     * description: 获取输入内容
     */
    public String getRightText() {
        // Reads the edit field, not tv_let_detial, and trims it: an input of " 12 " returns "12".
        if (tv_let_detial == null) {
            return "";
        }
        return et_let_edit.getText().toString().trim();
    }


}
