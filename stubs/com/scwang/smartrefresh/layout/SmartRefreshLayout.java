// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): hosts one content view with a
// header above and a footer below; pulling the content down (at its top) past the header starts a refresh, pulling it up
// (at its end) past the footer starts a load-more. autoRefresh()/autoLoadMore() start them from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Moves the header, content and footer together with a plain translation and no spring or rebound
 * animation. The pull follows half the finger distance, releasing past the header or footer height
 * jumps straight to refreshing or loading, and finishing snaps back at once. Only ClassicsHeader
 * and ClassicsFooter children from XML become the header and footer, and any other child counts as
 * content, whereas the library recognises any refresh header or footer.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int NONE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private View mHeader;
    private View mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mState = NONE;
    private float mDownY;
    private int mOffset;
    private final int mTouchSlop;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mState == REFRESHING) {
                setHeaderText(ClassicsHeader.REFRESH_HEADER_FINISH);
                // reset() right after this overwrites the finish text with the pulling text, so
                // the finish text is never seen; the library shows it briefly while the header
                // springs back.
                reset();
            }
        }
    };

    private final Runnable mFinishLoadMore = new Runnable() {
        @Override
        public void run() {
            if (mState == LOADING) {
                setFooterText(ClassicsFooter.REFRESH_FOOTER_FINISH);
                reset();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- header / footer / content ----

    public RefreshLayout setRefreshHeader(View header) {
        if (mHeader != null) removeView(mHeader);
        mHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(View footer) {
        if (mFooter != null) removeView(mFooter);
        mFooter = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEnableLoadMore = !mManualLoadMore || mEnableLoadMore;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader && child != mHeader) {
                if (mHeader != null) removeView(mHeader);
                mHeader = child;
                i = -1;
            } else if (child instanceof ClassicsFooter && child != mFooter) {
                if (mFooter != null) removeView(mFooter);
                mFooter = child;
                i = -1;
            }
        }
    }

    private boolean isContent(View child) {
        return child != mHeader && child != mFooter;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isContent(getChildAt(i))) return getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            if (isContent(child)) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, padV, lp.height));
                w = Math.max(w, child.getMeasuredWidth());
                h = Math.max(h, child.getMeasuredHeight());
            } else {
                child.measure(getChildMeasureSpec(widthMeasureSpec, padH, lp.width),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(resolveSize(w + padH, widthMeasureSpec), resolveSize(h + padV, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top - ch, left + cw, top);
            } else if (child == mFooter) {
                child.layout(left, bottom, left + cw, bottom + ch);
            } else {
                child.layout(left, top, left + cw, top + ch);
            }
        }
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mOffset);
        }
    }

    private void setHeaderText(String text) {
        if (mHeader instanceof TextView) ((TextView) mHeader).setText(text);
    }

    private void setFooterText(String text) {
        if (mFooter instanceof TextView) ((TextView) mFooter).setText(text);
    }

    private int headerHeight() {
        return mHeader == null ? 0 : mHeader.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooter == null ? 0 : mFooter.getMeasuredHeight();
    }

    // ---- touch ----

    private boolean tryStartPull(float y) {
        float dy = y - mDownY;
        View content = getContent();
        if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
            mState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadMore && (content == null || !content.canScrollVertically(1))) {
            mState = PULL_UP;
        } else {
            return false;
        }
        mDownY = y;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return mState == NONE && tryStartPull(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == NONE) tryStartPull(ev.getY());
                float dy = ev.getY() - mDownY;
                if (mState == PULL_DOWN) {
                    mOffset = (int) Math.max(0, dy / 2);
                    setHeaderText(mOffset >= headerHeight() ? ClassicsHeader.REFRESH_HEADER_RELEASE
                            : ClassicsHeader.REFRESH_HEADER_PULLING);
                    applyOffset();
                } else if (mState == PULL_UP) {
                    mOffset = (int) Math.min(0, dy / 2);
                    setFooterText(-mOffset >= footerHeight() ? ClassicsFooter.REFRESH_FOOTER_RELEASE
                            : ClassicsFooter.REFRESH_FOOTER_PULLING);
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == PULL_DOWN && mOffset > 0 && mOffset >= headerHeight()) {
                    mState = NONE;
                    startRefresh();
                } else if (mState == PULL_UP && mOffset < 0 && -mOffset >= footerHeight()) {
                    mState = NONE;
                    startLoadMore();
                } else if (mState == PULL_DOWN || mState == PULL_UP) {
                    reset();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---- states ----

    private void startRefresh() {
        mState = REFRESHING;
        mOffset = headerHeight();
        setHeaderText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
        applyOffset();
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = LOADING;
        mOffset = -footerHeight();
        setFooterText(ClassicsFooter.REFRESH_FOOTER_LOADING);
        applyOffset();
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    private void reset() {
        mState = NONE;
        mOffset = 0;
        applyOffset();
        setHeaderText(ClassicsHeader.REFRESH_HEADER_PULLING);
        setFooterText(ClassicsFooter.REFRESH_FOOTER_PULLING);
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != NONE) return false;
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mState != NONE) return false;
        startLoadMore();
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mState == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == LOADING;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // With no argument, this finishes at once; the library first waits out a short minimum
        // display time.
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinishRefresh);
        if (delayed > 0) postDelayed(mFinishRefresh, delayed);
        else mFinishRefresh.run();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(mFinishLoadMore);
        if (delayed > 0) postDelayed(mFinishLoadMore, delayed);
        else mFinishLoadMore.run();
        return this;
    }

    // ---- settings ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFinishRefresh);
        removeCallbacks(mFinishLoadMore);
        super.onDetachedFromWindow();
    }
}
