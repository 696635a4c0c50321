/*
 * A SmartRefreshLayout that installs the library's classic header and footer in every constructor.
 * This means pull-to-refresh and load-more show the standard indicators without any XML setup.
 * finishRefreshAndLoadMore ends both states with one call.
 */
package com.veldalix.super_base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MyRefreshLayout extends SmartRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
        initHead(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHead(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHead(context);
    }

    /**
     * Runs in all three constructors, so views inflated from XML also get the header and footer.
     */
    @SuppressLint("RestrictedApi")
    private void initHead(Context context) {
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        // Sets the footer icon size to 20.
        classicsFooter.setDrawableSize(20);
        this.setRefreshHeader(classicsHeader);
        this.setRefreshFooter(classicsFooter);
    }

    /**
     * 完成刷新加载
     */
    public void finishRefreshAndLoadMore() {
        finishRefresh();
        finishLoadMore();
    }

}
