/*
 * Builds an input row from a fixed text label, an emoji-aware input field and a divider, all
 * inflated from a layout and styled from XML attributes. Constructors inflate before reading
 * attributes, because initAttr styles the views that initView finds; the one-argument form skips
 * attributes. Focus goes to the input field when the row is created. Setters null-check the child
 * views, which stay unset if the context is null.
 */
package com.veldalix.superschool.hwmerchant.widget;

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

import com.veldalix.superschool.hwmerchant.R;

public class EditTextView extends LinearLayout {
    private Context mContext;
    private TextView tv_let_lable;
    private ContainsEmojiEditText et_let_edit;
    private View v_let_line;
    private String title;

    public EditTextView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public EditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs,0);
    }

    public EditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs,defStyleAttr);
    }

    private void initView(){
        if(mContext == null){
            return;
        }
        // With a null root, the layout_* parameters of the inflated root are dropped and addView
        // applies this LinearLayout's defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_text,null);
        tv_let_lable = (TextView) view.findViewById(R.id.tv_let_lable);
        v_let_line = (View) view.findViewById(R.id.v_let_line);
        et_let_edit = (ContainsEmojiEditText) view.findViewById(R.id.et_let_edit);
        et_let_edit.requestFocus();
        addView(view);
    }

    private void initAttr(AttributeSet attrs,int defStyleAttr){
        // Attributes are read by position in the LableTexStudent array, like the no-label variant,
        // but here the title becomes the label text and the first hint goes to the input field.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = mTypedArray.getString(5);
        String hint = mTypedArray.getString(1);
        int title_text_color = mTypedArray.getColor(6, ContextCompat.getColor(mContext, R.color.color_666666));
        int edit_text_color = mTypedArray.getColor(9, ContextCompat.getColor(mContext, R.color.color_333333));
        String title_textstyle = mTypedArray.getString(10);
        mTypedArray.getBoolean(3, false);
        if(tv_let_lable != null){
            tv_let_lable.setTextColor(title_text_color);
            if(TextUtils.equals("bold",title_textstyle)){
                tv_let_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if(et_let_edit != null){
            et_let_edit.setTextColor(edit_text_color);
        }
        // Label text is set only for a non-empty title; otherwise the layout's own text stays.
        if(tv_let_lable != null && !TextUtils.isEmpty(title)){
            tv_let_lable.setText(title);
        }
        if(et_let_edit != null && !TextUtils.isEmpty(hint)){
            et_let_edit.setHint(hint);
        }
        // Recycling comes after every read, and the array must not be used after this.
        mTypedArray.recycle();
    }

    public void setInputType(int type){
        if(et_let_edit != null){
            et_let_edit.setInputType(type);
        }
    }

    /**
     * 设置左边标记
     * @param text
     */
    public void setLeftText(String text){
        // Empty or null text is ignored, so passing "" leaves the previous label in place, unlike
        // setRightEdtText, which writes any value.
        if(tv_let_lable != null && !TextUtils.isEmpty(text)){
            tv_let_lable.setText(text);
        }
    }

    /**
     * 设置右边输入框内容
     * @param text
     */
    public void setRightEdtText(String text){
        if(et_let_edit != null){
            et_let_edit.setText(text);
        }
    }

    /**
     * Returns the field itself rather than its text, so callers read and trim the input
     * themselves.
     */
    public ContainsEmojiEditText getRightEdtTextView(){
        return et_let_edit;
    }

    /**
     * 隐藏分割线
     */
    public void inVisibleLine(){
        if(v_let_line != null){
            v_let_line.setVisibility(GONE);
        }
    }

    /**
     * 显示分割线
     */
    public void visibleLine(){
        if(v_let_line != null){
            v_let_line.setVisibility(VISIBLE);
        }
    }

}
