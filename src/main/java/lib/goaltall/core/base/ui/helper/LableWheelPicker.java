/*
 * A form row that shows a label, a read-only value field, a required marker, a divider and an
 * arrow, and opens a wheel-picker dialog when tapped. The two-argument constructor copies styled
 * attributes into fields before calling initView, and initView reads those fields to set the
 * views, so attribute values only take effect if they are stored first. initView also creates a
 * single-wheel and a two-wheel dialog, both titled with the label as it stands at that moment. A
 * tap picks, in order, an external callback, the first dialog that has list data, or a toast.
 * Later setters update both the field and the matching view.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.veldalix.super_base.widget.DialogWheelPicker;

import lib.goaltall.core.R;
import com.veldalix.super_base.utils.LKToastUtil;

public class LableWheelPicker extends RelativeLayout {

    private Context mContext;
    TextView labelText;
    public TextView leditText;
    TextView lRequired;
    private View line;
    ImageView arr_right;

    private String lable_text, hint_text;
    public DialogWheelPicker dialog;
    public DialogTwoWheelPicker twoWheelPicker;
    private View view;
    private int Lablecolor;
    /**
     * Shared with initView; each setter also writes the field so the current state stays readable,
     * but only initView derives the hint from these values.
     */
    boolean isEnable = true;
    boolean showLine = true;
    boolean required = false;
    private String msg = "";
    /**
     * Gates the whole click handler: while false, a tap does nothing at all, not even the
     * callback.
     */
    private boolean isChose = true;

    public LableWheelPicker(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Reads the LableWheelPicker attributes. The label color falls back to color_666666 when
     * unset, so this path never leaves Lablecolor at 0.
     */
    public LableWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs,
                    R.styleable.LableWheelPicker);
            lable_text = ta.getString(R.styleable.LableWheelPicker_lable_text);
            isEnable = ta.getBoolean(R.styleable.LableWheelPicker_enable, true);
            Lablecolor = ta.getColor(R.styleable.LableWheelPicker_lable_wtext_color,ContextCompat.getColor(mContext,R.color.color_666666));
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
     * No attributes are read here, so initView runs with the field defaults: no label, enabled,
     * divider shown, not required, and Lablecolor 0.
     */
    public LableWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public LableWheelPicker(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView();
    }

    /**
     * When non-null, a tap calls it with two empty strings instead of opening either dialog.
     */
    LibBaseCallback call;

    public void setT(LibBaseCallback t) {
        this.call = t;
    }


    public void initView() {
        view = View.inflate(getContext(), R.layout.lable_wheel_picker, this);
        labelText = (TextView) view.findViewById(R.id.l_text);
        leditText = (TextView) view.findViewById(R.id.l_editText);
        lRequired = (TextView) view.findViewById(R.id.l_required);

        line = view.findViewById(R.id.l_line);
        arr_right= view.findViewById(R.id.arr_right);
        if (!TextUtils.isEmpty(lable_text)) {
            labelText.setText(lable_text);
        }

        leditText.setEnabled(isEnable);
        // 0 means no color was loaded; the label then keeps the color from the layout.
        if (Lablecolor != 0) {
            labelText.setTextColor(Lablecolor);
        }
        // An enabled row with no hint builds one from the prefix and the label. For example, label
        // "Class" gives the hint "请选择Class", and a null label gives just "请选择".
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

        // The titles are fixed here. setLable_text changes only the label view, not these dialog
        // titles.
        dialog = new DialogWheelPicker(getContext());
        dialog.setTitleText(lable_text);
        twoWheelPicker = new DialogTwoWheelPicker(getContext());
        twoWheelPicker.setTitleText(lable_text);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of precedence: callback first, then the single-wheel dialog if its list is
                // non-empty, then the two-wheel dialog, then a toast. The toast uses msg if set,
                // or the built-in text if msg is empty.
                if (isChose) {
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
            }
        });

        // INVISIBLE keeps the divider's space in the layout, so the row height is the same either
        // way.
        if (showLine) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Passing false blocks taps and hides the arrow. Passing true lets taps through again but
     * leaves the arrow's visibility as it is.
     */
    public void setisChose(boolean isChose) {
        this.isChose = isChose;
        if (!isChose)
        arr_right.setVisibility(INVISIBLE);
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
     * Applies the size to both texts and also forces color_333333 on both. It gives the label 10dp
     * padding on every side and the value field a 20dp start margin. LayoutParams here resolves to
     * RelativeLayout.LayoutParams, so the value field's parent must be a RelativeLayout.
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
     * The argument is a color resource id, not a color value. 0 selects normal black text; any
     * other id is resolved through getColor and shown in bold.
     */
    public void setEditTextColor(int text) {
        if (leditText != null) {
            if (text == 0) {
                leditText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                leditText.setTextColor(getContext().getResources().getColor(R.color.color_000000));
            } else {
                leditText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                leditText.setTextColor(getContext().getResources().getColor(text));
            }
        }
    }

    /**
     * The cast requires the label's parent in the inflated layout to be a LinearLayout. The margin
     * is always 10dp.
     */
    public void setLabelStyle() {
        if (labelText != null) {
            android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) labelText.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 10f));
            labelText.setLayoutParams(layoutParams);
        }
    }

    /**
     * marg goes straight to setMarginStart, so it is in pixels, unlike the label's 10dp margin.
     */
    public void setLabelStyle(int marg) {
        if (labelText != null) {
            android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) labelText.getLayoutParams();
            layoutParams.setMarginStart(dp2px(getContext(), 10f));
            labelText.setLayoutParams(layoutParams);
        }

        if (leditText != null) {
            LayoutParams layoutParams = (LayoutParams) leditText.getLayoutParams();
            layoutParams.setMarginStart(marg);
            leditText.setLayoutParams(layoutParams);
        }
    }

    public void setLabelTextColor(int color) {
        if (labelText != null) {
            labelText.setTextColor(color);
        }

    }

    /**
     * Multiplies by the display density and truncates. For example, 10dp at density 1.5 gives
     * 15px, and 0.5dp at 1.5 gives 0.75, which becomes 0.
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
     * Changes only the label view and field. The hint and dialog titles built in initView keep the
     * old label.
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
     * Only toggles the value field's enabled state. The hint is not recomputed and taps still
     * reach the click handler.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        leditText.setEnabled(enable);
    }

    /**
     * view is this row itself, because View.inflate with a root returns the root. This toggles
     * clickability of the whole row and shows or hides the arrow to match.
     */
    public void setClick(boolean enable) {
        if (view != null) {
            view.setClickable(enable);
            arr_right.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
