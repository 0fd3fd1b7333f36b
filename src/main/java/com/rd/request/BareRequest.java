/*
 * NetRequest subclass built with a null context; only subclasses or package code can construct it.
 */
package com.rd.request;

public class BareRequest extends NetRequest {
    protected BareRequest() {
        super(null);
    }
}
