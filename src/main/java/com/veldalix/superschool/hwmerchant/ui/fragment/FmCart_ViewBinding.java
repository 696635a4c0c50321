/*
 * Unbinder for FmCart: the view-based constructor passes the view's context to the context-based
 * one, neither binds any views, and unbind releases nothing.
 */
package com.veldalix.superschool.hwmerchant.ui.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class FmCart_ViewBinding implements Unbinder {


	@Deprecated
	@UiThread
	public FmCart_ViewBinding(FmCart target, View source) {
		this(target, source.getContext());
	}

	@UiThread
	public FmCart_ViewBinding(FmCart target, Context context) {

	}

	@Override
	@CallSuper
	public void unbind() {
	}
}
