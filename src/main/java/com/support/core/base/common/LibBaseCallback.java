package com.support.core.base.common;

/**
 * Generic callback: a key naming the event and its data.
 */
public interface LibBaseCallback<T> {
    void callback(String key, T data);
}
