package lib.goaltall.core.base.http;

/**
 * Result of a tagged request: the tag given with the request comes back unchanged.
 */
public interface OnSubscriber<T> {
    void onSuccess(T obj, String tag);

    void onError(String msg, String tag);
}
