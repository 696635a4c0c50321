package com.support.core.http;

/**
 * Result of one request, delivered on the main thread.
 */
public interface IDataListener<T> {
    void onSuccess(T response);

    void onFailure(Exception e);
}
