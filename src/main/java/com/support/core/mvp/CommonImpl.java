/*
 * Model that never loads anything. Its loadData never calls the listener, so a presenter's fetch
 * with this model leaves the view in showLoading.
 */
package com.support.core.mvp;

import android.content.Context;

/**
 * Model for screens that load nothing.
 */
public class CommonImpl implements ILibModel {

    public CommonImpl() {
    }

    @Override
    public void setContext(Context context) {
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
    }
}
