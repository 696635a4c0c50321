package com.support.core.mvp;

/**
 * Connects one model to the attached view. fetch calls showLoading at once, hands the view's
 * context to the model, then loads; the model's result goes to hideLoading. A view may fetch again
 * from hideLoading.
 */
public class ILibPresenter<V extends ILibView> {

    private final ILibModel model;
    private V view;

    public ILibPresenter(ILibModel model) {
        this.model = model;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void fetch() {
        if (view == null || model == null) {
            return;
        }
        view.showLoading();
        model.setContext(view.getContext());
        model.loadData(new ILibModel.OnLoadListener() {
            @Override
            public void onComplete(String code, String msg) {
                if (view != null) {
                    view.hideLoading(code, msg, null);
                }
            }
        });
    }
}
