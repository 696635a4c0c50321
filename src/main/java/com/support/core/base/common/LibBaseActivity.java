/*
 * Base activity for the MVP screens, generic over the view type and its presenter. A subclass
 * supplies the presenter, the layout and its setup, and onCreate calls them in that order. The
 * presenter is detached in onDestroy, so model results that arrive later no longer reach this
 * activity.
 */
package com.support.core.base.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

/**
 * MVP activity base. onCreate creates the presenter, attaches this activity when it is an
 * ILibView, then calls setLayout and init.
 */
public abstract class LibBaseActivity<V extends ILibView, P extends ILibPresenter<V>> extends AppCompatActivity {

    protected Context context;
    protected P iLibPresenter;

    protected abstract P createPresenter();

    protected abstract void setLayout();

    protected abstract void init();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so subclasses can pass the activity wherever a Context is needed.
        context = this;
        iLibPresenter = createPresenter();
        // The unchecked cast is only reached when the activity implements ILibView; otherwise the
        // presenter keeps a null view and its fetch returns at once.
        if (iLibPresenter != null && this instanceof ILibView) {
            iLibPresenter.attachView((V) this);
        }
        // Runs after the presenter is attached, so init can already call fetch.
        setLayout();
        init();
    }

    public void toast(String msg) {
        // Empty or null text shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (iLibPresenter != null) {
            // Detaching before super.onDestroy sets the presenter's view to null, so its load
            // callback skips hideLoading for this destroyed activity.
            iLibPresenter.detachView();
        }
        super.onDestroy();
    }
}
