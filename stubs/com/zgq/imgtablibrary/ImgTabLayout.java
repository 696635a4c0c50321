// Stand-in for the zgq ImgTabLayout library (com.zgq.imgtablibrary.ImgTabLayout): a row of equal-width tabs, one per page
// title of the bound ViewPager, with a bar under the selected one; a tap turns the page, and every page change is
// reported to the OnTabLayoutItemSelectListener.
package com.zgq.imgtablibrary;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImgTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#FF6524");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private ViewPager viewPager;
    private int selected;
    private OnTabLayoutItemSelectListener listener;

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            if (listener != null) listener.onTabLayoutItemSelect(position);
        }
    };

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(pageListener);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(createTab(adapter.getPageTitle(i), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(viewPager.getCurrentItem());
    }

    private View createTab(CharSequence title, final int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView text = new TextView(getContext());
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setMinHeight(dp(40));
        tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        View bar = new View(getContext());
        bar.setBackgroundColor(SELECTED_COLOR);
        tab.addView(bar, new LayoutParams(dp(24), dp(3)));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) viewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void selectTab(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((TextView) tab.getChildAt(0)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.getChildAt(1).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }
}
