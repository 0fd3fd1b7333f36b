/*
 * NetRequest with a null context, creatable only within its package or subclasses.
 */
package com.rd.request;

public class DefaultNetRequest extends NetRequest {


    protected DefaultNetRequest(){
        super(null);

    }
}
