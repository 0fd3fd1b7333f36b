/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the error that
 * HttpUtils hands to RequestCallBack.onFailure and throws from sendSync.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
