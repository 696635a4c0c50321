/*
 * Base fragment for the MVP screens. Subclasses supply the presenter, the view and the setup
 * through three abstract methods, and onDestroyView detaches the presenter again. toast passes
 * messages to the host activity's own toast when the host is a LibBaseActivity, and otherwise
 * shows them directly.
 */
package lib.goaltall.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.support.core.base.common.LibBaseActivity;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

/**
 * MVP fragment base. onCreateView creates the presenter, attaches this fragment when it is an
 * ILibView, then builds the view with setLayout and calls init.
 */
public abstract class GTBaseFragment extends Fragment {

    /**
     * Set to the host activity at the start of onCreateView, and null before that.
     */
    protected Context context;
    protected View view;
    protected ILibPresenter<ILibView> iLibPresenter;

    /**
     * May return null. In that case nothing is attached or detached.
     */
    protected abstract ILibPresenter<ILibView> createPresenter();

    protected abstract View setLayout(LayoutInflater inflater);

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is set first so that createPresenter, setLayout and init can all use it.
        context = getActivity();
        iLibPresenter = createPresenter();
        // The fragment is attached only if it implements ILibView. It is attached before the
        // layout is built and before init, so requests started in init already have a view to
        // report to.
        if (iLibPresenter != null && this instanceof ILibView) {
            iLibPresenter.attachView((ILibView) this);
        }
        view = setLayout(inflater);
        init();
        return view;
    }

    protected View getLayoutView(LayoutInflater inflater, @LayoutRes int layoutRes) {
        // The null root means the layout's own root layout params are not applied. The container
        // decides the size when it adds the view.
        return inflater.inflate(layoutRes, null);
    }

    /** Shown through the host activity's toast (which handles the 401/403/404/500 texts). */
    public void toast(String msg) {
        // The host activity's toast is preferred. The fallback skips empty messages and does
        // nothing while context is still null.
        if (getActivity() instanceof LibBaseActivity) {
            ((LibBaseActivity) getActivity()).toast(msg);
        } else if (!TextUtils.isEmpty(msg) && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down, so later results are not
        // delivered to a dead view.
        if (iLibPresenter != null) {
            iLibPresenter.detachView();
        }
        super.onDestroyView();
    }
}
