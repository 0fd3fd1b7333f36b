/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the answer of
 * HttpUtils.sendSync, already read from the connection.
 */
package com.lidroid.xutils.http;

public class ResponseStream {

    private final String body;

    public ResponseStream(String body) {
        this.body = body;
    }

    public String readString() {
        return body;
    }
}
