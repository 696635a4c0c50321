/*
 * Base activity that the merchant screens extend. onCreate runs a fixed sequence: it stores the
 * context, applies the status bar style, inflates the subclass layout, binds views with
 * ButterKnife, and then calls the subclass hooks initView and addListener. Views are unbound in
 * onDestroy. getResources reapplies AutoSize density on every lookup. The remaining members are
 * shared helpers for status bar variants, toasts, colors, inflation and reading trimmed text.
 */
package com.veldalix.superschool.hwmerchant.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.super_base.OnSubscriber;
import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.utils.StatusBarUtils;
import com.veldalix.superschool.hwmerchant.R;
import com.jaeger.library.StatusBarUtil;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Ddscription：基类Actiivty
 */
public abstract class BaseActivity extends AppCompatActivity implements OnSubscriber {
    /**
     * Set to this activity in onCreate, so the helpers below and subclasses can use it once
     * onCreate has started.
     */
    public Context context;
    /**
     * Holds the ButterKnife binding. It stays null if onCreate never reaches the bind call, which
     * is why onDestroy checks it.
     */
    protected Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A subclass can override setStatusBar to pick one of the variants below. The default is
        // the white bar.
        setStatusBar();
        setContentView(getLayoutId());
        // Binding must come after setContentView because ButterKnife looks its views up in the
        // inflated layout. initView runs after binding so the bound fields are already filled.
        unbinder = ButterKnife.bind(BaseActivity.this);
        initView();
        addListener();
    }


    @Override
    public Resources getResources() {
        // Runs AutoSize's global density conversion before handing out resources. Any dimension
        // resolved through this activity, including the getValuesColor lookup below, therefore
        // goes through the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    /**********
     * 封装代码
     **********/

    /**
     * 状态栏
     */

    protected void setStatusBar() {
        setWhiteStatusBar();
    }

    protected void setWhiteStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_ffffff), 0);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setBlackStausBar() {
        StatusBarUtil.setColorForSwipeBack(this, ContextCompat.getColor(this, R.color.color_333333), 0);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }


    public void setNoStatusBarByLight() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setNoStatusBarByDrak() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    /**
     * Does nothing for a null or empty message. A "401:" prefix opens the re-login dialog instead
     * of a toast. A message starting with "403", "404" or "500" is replaced by a generic error
     * text; for example "500 Server Error" shows the generic text, while "timeout" is shown as it
     * is.
     */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (msg.startsWith("401:")) {
                MerchantMoudle.outToLogin(context);
            } else if (msg.startsWith("403") || msg.startsWith("404") || msg.startsWith("500")) {
                LKToastUtil.showToastShort("系统异常，请稍后重试");
            } else LKToastUtil.showToastShort(msg);
        }
    }

    /**
     * 获取res color
     *
     * @param resId
     * @return
     */
    public int getValuesColor(int resId) {
        // Goes through context.getResources(), which for this activity is the overridden
        // getResources above.
        return context.getResources().getColor(resId);
    }

    /**
     * 根据布局id获取view，用于动态添加view
     *
     * @param layoutId
     * @return
     */
    public View getViewByRes(@LayoutRes int layoutId) {
        // The view is inflated with a null root, so the layout params of its top element are not
        // applied until the caller adds it to a parent.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * 获取textview的内容
     *
     * @param textView
     * @return
     */
    public String getTv(TextView textView) {
        // Returns "" for a null view. Text is trimmed, so a field holding only spaces also yields
        // "".
        if (textView == null) return "";
        return textView.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 设置layout布局
     *
     * @return 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 属性及逻辑设置
     */
    protected abstract void addListener();


}
