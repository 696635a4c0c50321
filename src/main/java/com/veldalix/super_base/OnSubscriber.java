package com.veldalix.super_base;

/**
 * Callbacks for a request: show and hide a loading dialog, then report success or error.
 */
public interface OnSubscriber<T> {

    /**
     * 加载对话框
     *
     * @param msg 加载对话框提示
     */
    void showDialog(String msg);

    void hideDialog(String msg);

    /**
     * 成功执行
     *
     * @param tag 请求标志
     */
    void onSuccess(T obj, String tag);

    /**
     * 出现异常
     *
     * @param msg        异常信息
     */
    void onError(String msg, String tag);
}
