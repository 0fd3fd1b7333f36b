/*
 * Like EmptyRequest: a NetRequest with a null context and a protected constructor.
 */
package com.rd.request;

/**
 * 空请求
 */
public class PlaceholderRequest extends NetRequest {

    protected PlaceholderRequest() {
        super(null);
    }

}
