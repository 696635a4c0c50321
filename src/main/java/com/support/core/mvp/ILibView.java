package com.support.core.mvp;

import android.content.Context;

import java.util.List;

/**
 * View side of the MVP trio: showLoading when a fetch starts, hideLoading with the model's result
 * code and message when it ends.
 */
public interface ILibView {
    void showLoading();

    void hideLoading(String code, String msg, List<?> data);

    Context getContext();
}
