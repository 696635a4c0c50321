package com.support.core.mvp;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ILibPresenterTest {

    private final List<String> events = new ArrayList<>();

    private class View implements ILibView {
        ILibPresenter<ILibView> presenter;
        int again;

        @Override
        public void showLoading() {
            events.add("showLoading");
        }

        @Override
        public void hideLoading(String code, String msg, List<?> data) {
            events.add("hideLoading:" + code + ":" + msg);
            if (again-- > 0) {
                presenter.fetch();
            }
        }

        @Override
        public Context getContext() {
            return null;
        }
    }

    private class Model implements ILibModel {
        @Override
        public void setContext(Context context) {
            events.add("setContext");
        }

        @Override
        public void loadData(OnLoadListener l) {
            events.add("loadData");
            l.onComplete("ok", "done");
        }
    }

    @Test
    public void fetchOrder() {
        View v = new View();
        v.presenter = new ILibPresenter<>(new Model());
        v.presenter.attachView(v);
        v.again = 1;
        v.presenter.fetch();
        List<String> one = Arrays.asList("showLoading", "setContext", "loadData", "hideLoading:ok:done");
        List<String> expected = new ArrayList<>(one);
        expected.addAll(one);
        assertEquals(expected, events);
    }

    @Test
    public void commonImplOnlyShowsLoadingAndDetachedViewGetsNothing() {
        View v = new View();
        ILibPresenter<ILibView> p = new ILibPresenter<>(new CommonImpl());
        p.attachView(v);
        p.fetch();
        assertEquals(Arrays.asList("showLoading"), events);
        p.detachView();
        p.fetch();
        assertEquals(1, events.size());
    }
}
