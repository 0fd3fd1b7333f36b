/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: the request methods
 * that the app's calls to HttpUtils name.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET, POST
    }
}
