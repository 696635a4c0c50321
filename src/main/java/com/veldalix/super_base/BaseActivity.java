/*
 * Base activity that sets up every screen in a fixed order in onCreate: store the context, style
 * the status bar, inflate the subclass layout through data binding, then call initView and
 * addListener so both hooks can rely on binding. getResources is overridden so AutoSize density
 * conversion is applied whenever resources are read. The status bar helpers let subclasses pick
 * yellow, white or translucent bars. showToast sends messages prefixed "401:" to loginTip instead
 * of showing them, and the OnSubscriber dialog hooks are empty here for subclasses to override.
 */
package com.veldalix.super_base;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldalix.super_base.utils.LKToastUtil;
import com.veldalix.super_base.utils.StatusBarUtils;
import com.jaeger.library.StatusBarUtil;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 基类Activity
 *
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements OnSubscriber {

    /**
     * 上下文
     */
    public Context context;

    public static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Stays null when getLayoutId returns 0, so subclasses that supply no layout must not touch
     * it.
     */
    public B binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned first because getValuesColor and getViewByRes read context, and they may be
        // called from the hooks below.
        context = this;
        setStatusBar();
        // A layout id of 0 skips data binding entirely; the subclass must then set its own content
        // view.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        // initView runs before addListener, and both run after binding is assigned, so listeners
        // can be attached to views that initView has already configured.
        initView();
        addListener();
    }

    @Override
    public Resources getResources() {
        // The conversion runs on every call, so any lookup through this method, including the
        // colour reads in the status bar helpers, sees the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    protected abstract int getLayoutId();

    protected abstract void addListener();

    protected abstract void initView();


    /**
     * Called from onCreate before the layout is inflated; the default is the yellow bar, and
     * subclasses override this to choose another style.
     */
    protected void setStatusBar() {
        setYellowStausBar();
    }

    protected void setWhiteStatusBar() {
        StatusBarUtil.setColorForSwipeBack(this, getResources().getColor(R.color.color_ffffff), 0);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setYellowStausBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffda44), 0);
    }

    public void setNoStatusBarByLight() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarLightMode(this, StatusBarUtils.statusBarLightMode(this));
    }

    public void setNoStatusBarByDrak() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtils.statusBarDarkMode(this, StatusBarUtils.statusBarLightMode(this));
    }


    @Override
    public void showDialog(String msg) {
    }

    @Override
    public void hideDialog(String msg) {
    }


    /**
     * 统一的Toast
     *
     * @param msg 要显示的消息
     */
    public void showToast(String msg) {
        // Null or empty messages are dropped. For example, "401:expired" calls loginTip and shows
        // nothing, while "saved" is shown as a short toast.
        if (!TextUtils.isEmpty(msg)) {
            if (msg.startsWith("401:")) {
                loginTip();
            } else {
                LKToastUtil.showToastShort(msg);
            }
        }
    }

    /**
     * 登录提示
     */
    public void loginTip() {
    }

    public int getValuesColor(int colorRes) {
        // context is only set in onCreate, so this must not be called before then.
        return context.getResources().getColor(colorRes);
    }

    /**
     * 通过资源id获取view
     */
    public View getViewByRes(@LayoutRes int layoutResId) {
        // Inflating with a null parent means the layout params of the XML root are not applied
        // until the caller adds the view to a parent.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public String getTv(TextView tv) {
        // Returns "" for a null TextView, otherwise the text with leading and trailing whitespace
        // removed.
        return tv == null ? "" : tv.getText().toString().trim();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
