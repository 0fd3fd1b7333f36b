/*
 * NetRequest subclass with a null context; only subclasses or same-package code may construct it.
 */
package com.rd.request;

public class DefaultRequest extends NetRequest {

    protected DefaultRequest() {
        super(null);
    }

}
