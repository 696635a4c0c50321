package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.support.core.mvp.ILibModel;

/**
 * Model of the process detail tabs. The detail and the flow load in their own fragments, so the tabs
 * themselves have nothing to fetch: loading ends at once with "ok".
 */
public class ProcDetailTabsImpl implements ILibModel {

    @Override
    public void setContext(Context context) {
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        onLoadListener.onComplete("ok", "");
    }
}
