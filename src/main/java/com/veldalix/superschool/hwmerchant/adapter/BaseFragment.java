/*
 * Base for fragments that load their data lazily. onCreateView inflates the subclass layout, binds
 * views with ButterKnife, and calls initView and addListener before it marks the view as created.
 * loadData runs from setUserVisibleHint or onActivityCreated, but only once the view exists and
 * the fragment is visible; isLoadCompleted stops setUserVisibleHint from loading a second time.
 * The context stored in onAttach backs the helper methods. showToast turns server error prefixes
 * into messages and sends expired-login errors to loginTip, which clears the stored login data and
 * closes the host activity.
 */
package com.veldalix.superschool.hwmerchant.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldalix.superschool.hwmerchant.R;
import com.support.core.base.common.BaseApplication;
import com.support.core.db.SharePreferenceTools;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.base.http.OnSubscriber;
import com.veldalix.super_base.widget.dialog.DialogConfrim;
import com.veldalix.super_base.utils.LKToastUtil;

/**
 *
 * 实现fragment延迟加载的一个基类
 */

public abstract class BaseFragment extends Fragment implements OnSubscriber {

    public boolean isUIVisible;                   //当前是否可见
    public boolean isViewCreated;
    protected boolean isLoadCompleted = false;    //是否渲染成功
    protected Unbinder unbinder;
    private View rootView;            //缓存Fragment的View
    /**
     * Set in onAttach. getViewByRes, getValuesColor and loginTip read it, so they need the
     * fragment to be attached first.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        addListener();
        // Set last, so no gated loadData call can run before initView and addListener have
        // finished.
        isViewCreated = true;
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only records visibility. Showing a hidden fragment does not call loadData from
        // here.
        isUIVisible = !hidden;
    }

    //可见且视图已创建时只加载一次数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUIVisible = isVisibleToUser;
        // Example: if the page becomes visible before its view is created, nothing loads here, and
        // onActivityCreated picks it up later. isLoadCompleted is set before loadData, so later
        // visibility changes skip loading.
        if (isVisibleToUser && isViewCreated && isUIVisible && !isLoadCompleted) {
            isLoadCompleted = true;
            loadData();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //进入页面回调
        if (isViewCreated && isUIVisible) {
            // Unlike setUserVisibleHint, this path does not check isLoadCompleted before it loads.
            loadData();
            isLoadCompleted = true;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //Unbinder.bind注解解除绑定可选
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    //加载布局ID添加抽象类，由子类实现返回对应界面布局ID
    protected abstract int getLayoutId();

    //在Fragment中初始化View
    protected abstract void initView();

    //在Fragment中添加监听器
    protected abstract void addListener();

    //加载界面要显示的数据
    protected abstract void loadData();


    public View getViewByRes(@LayoutRes int resId) {
        // With a null parent the inflated root comes back unattached, and its layout_ attributes
        // are not applied.
        return LayoutInflater.from(context).inflate(resId, null);
    }

    public String getTv(TextView tv) {
        // A null view gives an empty string. Text is trimmed, so "  12 " becomes "12".
        if (tv == null) return "";
        return tv.getText().toString().trim();
    }

    public int getValuesColor(int color) {
        return context.getResources().getColor(color);
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // "401:" only matches with the colon, so "401 x" falls through and is shown as it is.
            // "403", "404" and "500" need no colon, and all three show one generic message. A null
            // or empty msg shows nothing.
            if (msg.startsWith("401:")) {
                loginTip();
            } else if (msg.startsWith("403") || msg.startsWith("404") || msg.startsWith("500")) {

                LKToastUtil.showToastShort("系统异常，请稍后重试");
            } else {
                LKToastUtil.showToastShort(msg);
            }

        }

    }

    public void loginTip() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        final DialogConfrim confrim = new DialogConfrim(context, "您的登录信息已过期,或您的帐号在别处登录,请您重新登录!", bitmap);
        confrim.setVisibale(0,1);
        confrim.setOkText("我知道了");
        confrim.buildShow();
        confrim.setI((dig,v)->{
            confrim.dismiss();
            // Removes the four stored login keys, broadcasts finish_login to the main activity,
            // and then finishes the host activity if the fragment is still attached.
            SharePreferenceTools.delConfig("LOGIN_USER",context);
            SharePreferenceTools.delConfig("LOGIN_PASS",context);
            SharePreferenceTools.delConfig("SERVER_TOKEN",context);
            SharePreferenceTools.delConfig("SCHOOL_NUMBER",context);
            Map<String,Object> map = new HashMap<>();
            map.put("arg","finish_login");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            if(getActivity()!=null){
                getActivity().finish();
            }
        });

    }
}
