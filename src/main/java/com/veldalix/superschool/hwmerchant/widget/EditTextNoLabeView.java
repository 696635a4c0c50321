/*
 * Builds an input row from an inflated layout that holds two emoji-aware edit fields and a divider
 * line; the left field is editable too, not a fixed label. Constructors inflate first and apply
 * XML attributes afterwards, because initAttr styles the child views that initView looks up. The
 * one-argument constructor skips attributes, so the layout's own colours and hints stay. Public
 * methods forward to the child views and null-check them, since initView leaves them unset when
 * the context is null.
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

import com.veldalix.superschool.hwmerchant.R;

public class EditTextNoLabeView extends LinearLayout {
    private Context mContext;
    private ContainsEmojiEditText et_let_lable;
    private ContainsEmojiEditText et_let_edit;
    private View v_vetwn_line;
    private String title;

    public EditTextNoLabeView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public EditTextNoLabeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs,0);
    }

    public EditTextNoLabeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs,defStyleAttr);
    }

    private void initView(){
        if(mContext == null){
            return;
        }
        // Inflating with a null root drops the layout_* parameters of the layout's root element,
        // so addView gives it this LinearLayout's default parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_edit_text_view_nolable,null);
        et_let_lable = (ContainsEmojiEditText) view.findViewById(R.id.et_let_lable);
        et_let_edit = (ContainsEmojiEditText) view.findViewById(R.id.et_let_edit);
        v_vetwn_line = (View) view.findViewById(R.id.v_vetwn_line);
        // Focus goes to the left field when the row is created.
        et_let_lable.requestFocus();
        addView(view);
    }

    private void initAttr(AttributeSet attrs,int defStyleAttr){
        // Attributes are read by position in the LableTexStudent array, whose order comes from the
        // generated styleable, so changing that declaration can shift what each index reads.
        // Colours that are absent fall back to the two colour resources.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = mTypedArray.getString(5);

        String hint = mTypedArray.getString(1);
        String hint_edit = mTypedArray.getString(0);
        int title_text_color = mTypedArray.getColor(6, ContextCompat.getColor(mContext, R.color.color_666666));
        int edit_text_color = mTypedArray.getColor(9, ContextCompat.getColor(mContext, R.color.color_333333));
        String title_textstyle = mTypedArray.getString(10);

        if(et_let_lable != null){
            et_let_lable.setTextColor(title_text_color);
            // Only the exact string "bold" makes the left text bold; a missing style gives null,
            // which TextUtils.equals treats as unequal.
            if(TextUtils.equals("bold",title_textstyle)){
                et_let_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if(et_let_edit != null){
            et_let_edit.setTextColor(edit_text_color);
        }
        // The first hint goes to the left field and the second to the right; an empty or missing
        // hint keeps the one from the layout.
        if(et_let_lable != null && !TextUtils.isEmpty(hint)){
            et_let_lable.setHint(hint);
        }
        if(et_let_edit != null && !TextUtils.isEmpty(hint_edit)){
            et_let_edit.setHint(hint_edit);
        }
        // The TypedArray is recycled only after every read, and it must not be used after this.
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
        if(et_let_lable != null){
            et_let_lable.setText(text);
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

    public String getRightEdtText(){
        if(et_let_edit != null){
            // Returns trimmed text, so "  12 " comes back as "12"; an unset field gives an empty
            // string rather than null.
            return et_let_edit.getText().toString().trim();
        }
        return "";
    }


    public String getLeftEdtText(){
        if(et_let_lable != null){
            return et_let_lable.getText().toString().trim();
        }
        return "";
    }

    /**
     * 隐藏分割线
     */
    public void inVisibleLine(){
        if(v_vetwn_line != null){
            v_vetwn_line.setVisibility(GONE);
        }
    }

    /**
     * 显示分割线
     */
    public void visibleLine(){
        if(v_vetwn_line != null){
            v_vetwn_line.setVisibility(VISIBLE);
        }
    }

    /**
     * Both accessors return the child fields themselves, which are null if the context was null at
     * construction.
     */
    public ContainsEmojiEditText leftEditView(){
        return et_let_lable;
    }

    public ContainsEmojiEditText rightEditView(){
        return et_let_edit;
    }

}
