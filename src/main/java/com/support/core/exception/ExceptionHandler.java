/*
 * Maps an exception to a user-facing message. An HTTP status gets a code prefix, and network,
 * parsing and other IO failures each get their own fixed text. Everything else gets a generic
 * message.
 */
package com.support.core.exception;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a request failure into text for the user. HTTP errors start with their status code
 * ("401:", "403:", "404:", "500:"), which the screens key on.
 */
public class ExceptionHandler {

    /** An HTTP response whose status is not 2xx. */
    public static class HttpStatusException extends IOException {
        private final int code;

        public HttpStatusException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * HttpStatusException and SocketTimeoutException both extend IOException, so they must be
     * tested before the plain IOException branch or they would get its generic text.
     */
    public String handlerByException(Exception e) {
        if (e instanceof HttpStatusException) {
            int code = ((HttpStatusException) e).getCode();
            if (code == 401) {
                return "401:登录信息已过期,请重新登录";
            } else if (code == 403) {
                return "403:无权限访问";
            } else if (code == 404) {
                return "404:请求的服务不存在";
            } else if (code >= 500) {
                return "500:服务器异常(" + code + ")";
            }
            // Any other non-2xx status keeps its own code as the prefix: 400 gives "400:" followed
            // by the generic failure text.
            return code + ":请求失败";
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时,请稍后重试";
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络连接失败,请检查网络";
        } else if (e instanceof JSONException) {
            return "数据解析异常";
        } else if (e instanceof IOException) {
            return "网络异常,请稍后重试";
        }
        return "请求失败";
    }
}
