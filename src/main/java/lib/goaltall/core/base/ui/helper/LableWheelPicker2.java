/*
 * A second form row with the same behavior that inflates lable_wheel_picker2, which has no arrow.
 * Its two-argument constructor reads the LableWheelPicker attributes, except the label color, into
 * fields before initView, which needs them to set the label, hint, required marker and divider.
 * Both dialogs are created in initView and titled with the label as it is then. Because this class
 * has no isChose gate, every tap goes straight to the choice between the callback, a dialog with
 * data, and a toast.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.veldalix.super_base.widget.DialogWheelPicker;

import lib.goaltall.core.R;
import com.veldalix.super_base.utils.LKToastUtil;

public class LableWheelPicker2 extends RelativeLayout {


    TextView labelText;
    public TextView leditText;
    TextView lRequired;
    private View line;

    private String lable_text, hint_text;
    public DialogWheelPicker dialog;
    public DialogTwoWheelPicker twoWheelPicker;

    boolean isEnable = true;
    boolean showLine = true;
    boolean required = false;
    /**
     * Toast text used when neither dialog has data. While empty, the built-in message is shown.
     */
    private String msg = "";

    public LableWheelPicker2(Context context) {
        super(context);
        initView();
    }

    /**
     * No label color is read here, so the label keeps the color from lable_wheel_picker2.
     */
    public LableWheelPicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = null;

        try {
            ta = context.obtainStyledAttributes(attrs,
                    R.styleable.LableWheelPicker);
            lable_text = ta.getString(R.styleable.LableWheelPicker_lable_text);
            isEnable = ta.getBoolean(R.styleable.LableWheelPicker_enable, true);
            hint_text = ta.getString(R.styleable.LableWheelPicker_hint_text);
            required = ta.getBoolean(R.styleable.LableWheelPicker_required, false);
            showLine = ta.getBoolean(R.styleable.LableWheelPicker_showLine, true);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        initView();
    }

    /**
     * Attributes are ignored on this path: initView sees no label, enabled, divider shown and not
     * required.
     */
    public LableWheelPicker2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LableWheelPicker2(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * A non-null callback overrides both dialogs. It receives two empty strings on each tap.
     */
    LibBaseCallback call;

    public void setT(LibBaseCallback t) {
        this.call = t;
    }


    /**
     * Unlike the arrow variant, the inflated root is kept only as a local variable, so
     * clickability cannot be toggled later through a setter.
     */
    public void initView() {

        View view = View.inflate(getContext(), R.layout.lable_wheel_picker2, this);
        labelText = (TextView) view.findViewById(R.id.l_text);
        leditText = (TextView) view.findViewById(R.id.l_editText);
        lRequired = (TextView) view.findViewById(R.id.l_required);
        line = view.findViewById(R.id.l_line);
        if (!TextUtils.isEmpty(lable_text)) {
            labelText.setText(lable_text);
        }

        leditText.setEnabled(isEnable);
        // An enabled row with no hint gets the prefix plus the label. For example, label "Term"
        // gives "请选择Term". A disabled row falls back to "暂无".
        if (isEnable) {
            if (TextUtils.isEmpty(hint_text)) {
                hint_text = "请选择" + (lable_text == null ? "" : lable_text);
            }
            leditText.setHint(hint_text);
        } else {
            if (TextUtils.isEmpty(hint_text)){
                leditText.setHint("暂无");
            } else {
                leditText.setHint(hint_text);
            }
        }
        setRequired(required);

        // Titles are captured now and are not updated by setLable_text.
        dialog = new DialogWheelPicker(getContext());
        dialog.setTitleText(lable_text);
        twoWheelPicker = new DialogTwoWheelPicker(getContext());
        twoWheelPicker.setTitleText(lable_text);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precedence: callback, then the single-wheel dialog if its list is non-empty,
                // then the two-wheel dialog, then a toast.
                if (call == null) {
                    if (dialog.getListData() != null && dialog.getListData().size() > 0) {
                        dialog.show();
                    } else if (twoWheelPicker.getListData() != null && twoWheelPicker.getListData().size() > 0) {
                        twoWheelPicker.show();
                    } else if (TextUtils.isEmpty(msg)) {
                        LKToastUtil.showToastShort("没有选择参数,请稍候再试!");
                    }else {
                        LKToastUtil.showToastShort(msg);
                    }
                } else {
                    call.callback("", "");
                }
            }
        });
        // INVISIBLE keeps the divider's space, so hiding it does not change the row height.
        if (showLine) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.INVISIBLE);
        }
    }

    public void setToastMsg(String msg) {
        this.msg = msg;
    }

    public String getToastMsg() {
        return msg;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        if (showLine) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.INVISIBLE);
        }
    }

    public void setRequired(boolean required) {
        this.required = required;
        if (!this.required) {
            lRequired.setVisibility(View.GONE);
        } else {
            lRequired.setVisibility(View.VISIBLE);
        }
    }

    public void setText(String text) {
        leditText.setText(text);
    }

    /**
     * Forces color_333333 on both texts, gives the label 10dp padding on every side and the value
     * field a 20dp start margin. The cast needs the value field's parent to be a RelativeLayout.
     */
    public void setLabelTextSize(float textSize) {
        if (labelText != null) {
            labelText.setTextSize(textSize);
            labelText.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            int padd = dp2px(getContext(), 10f);
            labelText.setPadding(padd, padd, padd, padd);
        }

        if (leditText != null) {
            LayoutParams layoutParams = (LayoutParams) leditText.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 20f));

            leditText.setLayoutParams(layoutParams);
            leditText.setTextSize(textSize);
            leditText.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * The cast requires the label's parent in lable_wheel_picker2 to be a LinearLayout.
     */
    public void setLabelStyle() {
        if (labelText != null) {
            android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) labelText.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 10f));
            labelText.setLayoutParams(layoutParams);
        }
    }

    public void setLabelTextColor(int color) {
        if (labelText != null) {
            labelText.setTextColor(color);
        }

    }

    /**
     * Converts dp to pixels with the display density and truncates. For example, 20dp at density
     * 2.0 gives 40px.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setTextGravity(int gravity) {
        leditText.setGravity(gravity);
    }

    public String getText() {
        return leditText.getText().toString();
    }

    /**
     * Updates only the label view. The hint and the dialog titles keep the earlier label.
     */
    public void setLable_text(String lable_text) {
        this.lable_text = lable_text;
        labelText.setText(lable_text);
    }

    public String getLable_text() {
        return lable_text;
    }

    public void setHint_text(String hint_text) {
        this.hint_text = hint_text;
        leditText.setHint(hint_text);
    }


    /**
     * Only enables or disables the value field. Taps still run the click handler and the hint is
     * not rebuilt.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        leditText.setEnabled(enable);
    }
}
