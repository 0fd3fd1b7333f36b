/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the handle of a request
 * sent by HttpUtils.send. A cancelled request delivers no more callbacks.
 */
package com.lidroid.xutils.http;

import java.net.HttpURLConnection;

public class HttpHandler<T> {

    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        HttpURLConnection c = connection;
        if (mayInterruptIfRunning && c != null) {
            c.disconnect();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
