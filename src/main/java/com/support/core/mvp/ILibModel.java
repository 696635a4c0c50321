package com.support.core.mvp;

import android.content.Context;

/**
 * Model side of the MVP trio. loadData reports once through the listener with a result code.
 */
public interface ILibModel {
    void setContext(Context context);

    void loadData(OnLoadListener onLoadListener);

    interface OnLoadListener {
        void onComplete(String code, String msg);
    }
}
