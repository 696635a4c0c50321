/*
 * A fixed-height title bar built entirely in code from XML attributes: an optional back button on
 * the left, a centered bold title, a clickable right area and an optional bottom divider line.
 * Both constructors read the attributes into fields first (initAttr) and only then build the child
 * views (init), so init depends on that order. The right area is a single horizontal LinearLayout
 * that the public add methods append icons and text to. Whichever add method runs last sets the
 * one click listener shared by the whole right area.
 */
package lib.goaltall.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lib.goaltall.core.R;
import com.veldalix.super_base.utils.LKScreenUtil;

/**
 * Title View
 *
 */
public class TitleView extends RelativeLayout {

    /**
     * Kept separately from getContext() so that addBackListener can check whether it is an
     * Activity and call onBackPressed on it.
     */
    private Context context;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE; //Background Color
    private static final int DEFAULT_TITLE_COLOR = Color.parseColor("#333333"); //Title Color
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#f3f3f3"); //Bottom line Color
    private static final int DEFAULT_BACK_RES = R.drawable.icon_back; //Back res
    private String title, rightText;
    private int backgroundColor, titleTextColor, rightTextColor;
    private Drawable backDrawable, rightDrawable;
    private float titleSize, rightSize;
    /**
     * These pixel defaults are computed in field initializers, which run after super() has set the
     * View's context and before the constructor body calls initAttr, where they are used as
     * fallbacks.
     */
    private int DEFAULT_TITLE_SIZE = sp2px(getContext(), 18);
    private int DEFAULT_RIGHT_SIZE = sp2px(getContext(), 14);
    private int DEFAULT_HIGHT = dp2px(getContext(), 60);
    private int DEFAULT_LINE_HIGHT = dp2px(getContext(), 1);
    private int lineHeight, lineColor;
    private boolean needBack, needLine;

    private LinearLayout rightLayout;
    private TextView tvRight;
    protected TextView tvTitle;
    protected LinearLayout backLayout;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttr(attrs);
        init();
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAttr(attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded, and the 60dp pixel count is passed in its place.
        super.onMeasure(widthMeasureSpec, DEFAULT_HIGHT);
    }


    /**
     * The init method
     */
    private void init() {
        // If this is false when the view is built, backLayout stays null, and a later
        // needBack(true) cannot show a back button.
        if (needBack) {
            backLayout = new LinearLayout(context);
            backLayout.setGravity(Gravity.CENTER);
            ImageView imageView = new ImageView(context);
            // The 50-pixel top padding is raw pixels, not dp; the title and right area use the
            // same value, so their content lines up vertically.
            backLayout.setPadding(0, 50, 0, 0);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(LKScreenUtil.dp2px(9), LKScreenUtil.dp2px(17)));
            addBackListener(backLayout);
            if (backDrawable != null) {
                imageView.setBackground(backDrawable);
            } else {
                imageView.setBackgroundResource(DEFAULT_BACK_RES);
            }
            // The tap target is a square as tall as the bar (60dp), even though the icon inside is
            // only 9x17 dp.
            RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(DEFAULT_HIGHT, DEFAULT_HIGHT);
            backLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

            backLayout.addView(imageView);
            addView(backLayout, backLayoutParams);
        }

        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        // titleSize is in pixels, and setTextSize expects sp, so the value is converted back. For
        // example, at scaledDensity 2, the default of 18sp becomes 36px and then 18sp again.
        tvTitle.setTextSize(px2sp(getContext(), titleSize));
        tvTitle.setTextColor(titleTextColor);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, 50, 0, 0);
        LayoutParams layoutParamsTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, DEFAULT_HIGHT);
        layoutParamsTitle.addRule(CENTER_IN_PARENT);
        addView(tvTitle, layoutParamsTitle);

        // Always created, even with no right text or icon, so the later add methods and
        // addRightListener can append to it.
        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The minimum of 60dp keeps the right tap area at least square when it holds little or
        // nothing.
        rightLayout.setMinimumWidth(DEFAULT_HIGHT);
        rightLayout.setMinimumHeight(DEFAULT_HIGHT);
        rightLayout.setBackgroundResource(R.drawable.selector_top_bar_click_effect_bg);
        rightLayout.setPadding(5, 50, 5, 5);
        // The icon is added before the text, so when both attributes are given the icon sits to
        // the left.
        if (rightDrawable != null) {
            ImageView imageView = new ImageView(context);
            imageView.setBackground(rightDrawable);
            rightLayout.addView(imageView);
        }
        if (!TextUtils.isEmpty(rightText)) {
            TextView textView = new TextView(context);
            textView.setTextColor(rightTextColor);
            textView.setTextSize(px2sp(getContext(), rightSize));
            textView.setText(rightText);
            rightLayout.addView(textView);
        }
        LayoutParams rightLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightLayoutParams.addRule(ALIGN_PARENT_RIGHT);
        rightLayoutParams.addRule(CENTER_VERTICAL);
        rightLayoutParams.rightMargin = dp2px(getContext(), 10);
        addView(rightLayout, rightLayoutParams);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DEFAULT_HIGHT));
        setBackgroundColor(backgroundColor);

        // Added last, so it is drawn above the other children along the bottom edge.
        if (needLine) {
            View line = new View(context);
            line.setBackgroundColor(lineColor);
            LayoutParams lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight);
            lineLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
            addView(line, lineLayoutParams);
        }
    }

    /**
     * Init Attr
     */
    private void initAttr(AttributeSet attrs) {
        // The typed array must be recycled after the last read; every field is copied out before
        // recycle() is called.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        title = typedArray.getString(R.styleable.TitleView_ps_title);
        rightText = typedArray.getString(R.styleable.TitleView_ps_right_text);
        titleTextColor = typedArray.getColor(R.styleable.TitleView_ps_title_text_color, DEFAULT_TITLE_COLOR);
        // Without its own attribute, the right text uses the title's default color, not a separate
        // default.
        rightTextColor = typedArray.getColor(R.styleable.TitleView_ps_right_text_color, DEFAULT_TITLE_COLOR);
        backgroundColor = typedArray.getColor(R.styleable.TitleView_ps_title_background_color, DEFAULT_BACKGROUND_COLOR);
        lineColor = typedArray.getColor(R.styleable.TitleView_ps_line_color, DEFAULT_LINE_COLOR);
        // getDimension returns pixels, and the pixel defaults match that, so titleSize and
        // rightSize are always in pixels.
        titleSize = typedArray.getDimension(R.styleable.TitleView_ps_title_text_size, DEFAULT_TITLE_SIZE);
        rightSize = typedArray.getDimension(R.styleable.TitleView_ps_right_text_size, DEFAULT_RIGHT_SIZE);
        lineHeight = typedArray.getDimensionPixelSize(R.styleable.TitleView_ps_line_height, DEFAULT_LINE_HIGHT);
        backDrawable = typedArray.getDrawable(R.styleable.TitleView_ps_back_res);
        rightDrawable = typedArray.getDrawable(R.styleable.TitleView_ps_right_res);
        // Both the back button and the bottom line are shown unless an attribute turns them off.
        needBack = typedArray.getBoolean(R.styleable.TitleView_ps_need_back, true);
        needLine = typedArray.getBoolean(R.styleable.TitleView_ps_need_line, true);
        typedArray.recycle();
    }

    private void addBackListener(View backView) {
        // With a non-Activity context, such as a wrapped context, the back button is shown but has
        // no click action.
        if (context instanceof Activity) {
            backView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).onBackPressed();
                }
            });
        }
    }

    /**
     * Each call appends one more text view and replaces the right area's click listener. Empty
     * text adds nothing and leaves any earlier listener in place.
     */
    public void addRightListener(String text, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setTextColor(rightTextColor);
            textView.setTextSize(px2sp(getContext(), rightSize));
            textView.setText(text);
            rightLayout.addView(textView);
            addRightListener(listener);
        }
    }

    public void addRightListeners(String text, float size, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setTextColor(rightTextColor);
            // Unlike the other overloads, the size is given in pixels by the caller, not taken
            // from the attributes.
            textView.setTextSize(px2sp(getContext(), size));
            textView.setText(text);
            rightLayout.addView(textView);
            addRightListener(listener);
        }
    }

    public void addRightListener(String text, int color, final OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            // This is the only add method that keeps its text view in tvRight, so setRightText can
            // later change only text added this way.
            tvRight = new TextView(context);
            tvRight.setTextColor(color);
            tvRight.setTextSize(px2sp(getContext(), rightSize));
            tvRight.setText(text);
            rightLayout.addView(tvRight);
            addRightListener(listener);
        }
    }
    public void setRightText(String rightText) {
        // Empty text is ignored, and so is a call made before the color overload of
        // addRightListener has created tvRight.
        if (!TextUtils.isEmpty(rightText)) {
            if(tvRight!=null){
                tvRight.setText(rightText);
            }
        }
    }
    public void addRightListener(int resId, final OnClickListener listener) {
        ImageView imageView = new ImageView(context);

        imageView.setBackgroundResource(resId);

        rightLayout.addView(imageView);
        // addView without params gives the child generated LinearLayout.LayoutParams
        // (wrap_content), so this cast holds. The icon is then fixed at 16x16 dp.
        LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imgLayoutParams.height = LKScreenUtil.dp2px(16);
        imgLayoutParams.width = LKScreenUtil.dp2px(16);
        imageView.setLayoutParams(imgLayoutParams);
        addRightListener(listener);
    }

    public void addWrapRightListener(int resId, final OnClickListener listener) {
        ImageView imageView = new ImageView(context);

        imageView.setBackgroundResource(resId);

        rightLayout.addView(imageView);
        // The params generated by addView are reapplied unchanged, so the icon keeps its
        // drawable's own size.
        LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageView.setLayoutParams(imgLayoutParams);
        addRightListener(listener);
    }
    /**
     * Appends a zero-size image to the right area and leaves its click listener as it was.
     */
    public void gRightListener() {
        ImageView imageView = new ImageView(context);

        rightLayout.addView(imageView);
        LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imgLayoutParams.height = LKScreenUtil.dp2px(0);
        imgLayoutParams.width = LKScreenUtil.dp2px(0);
        imageView.setLayoutParams(imgLayoutParams);
    }


    /**
     * 图片文字右侧监听
     */
    public void addImgTextRightListener(int resId, String text, final OnClickListener listener) {
        // After init this is never null; the check only protects calls made before init has run.
        if (rightLayout != null) {
            rightLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView textView = new TextView(context);
            textView.setTextColor(rightTextColor);
            textView.setTextSize(px2sp(getContext(), rightSize));
            textView.setText(text);

            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(resId);
            // The icon is added before the text, so it shows to the left of it. The text has no
            // emptiness check.
            rightLayout.addView(imageView);
            LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imgLayoutParams.height = LKScreenUtil.dp2px(16);
            imgLayoutParams.width = LKScreenUtil.dp2px(16);
            imageView.setLayoutParams(imgLayoutParams);

            rightLayout.addView(textView);
            addRightListener(listener);
        }
    }

    public void addRightListener(final OnClickListener listener) {
        if (rightLayout == null) {
            return;
        }
        // Replaces any listener set earlier. A null listener removes the click action.
        rightLayout.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
    }

    /**
     * @return View
     */
    public View getRightView() {
        return rightLayout;
    }

    /**
     * @return the right layout
     */
    public View getRightImageView() {
        // Returns the same layout as getRightView, not a single image view.
        return rightLayout;
    }

    /**
     * need back button
     */
    public void needBack(boolean b) {
        needBack = b;
        if (b) {
            if (backLayout != null) {
                backLayout.setVisibility(VISIBLE);
            }
        } else {
            if (backLayout != null) {
                // INVISIBLE keeps the 60dp slot, so the title does not move when the back button
                // is hidden.
                backLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Conversion method
     *
     * @return px
     */
    private int dp2px(Context context, float dpValue) {
        // The cast truncates. For example, 1dp at density 1.5 gives 1.5, which becomes 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Conversion method
     *
     * @return px
     */
    public int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Conversion method
     *
     * @return sp
     */
    private float px2sp(Context context, float pxValue) {
        // Inverse of sp2px, without rounding. Passing the truncated pixels from sp2px can return
        // slightly less than the original sp.
        return (pxValue / context.getResources().getDisplayMetrics().scaledDensity);
    }
}
