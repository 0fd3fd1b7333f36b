/*
 * NetRequest with a null context; only package code or subclasses construct it.
 */
package com.rd.request;

/**
 * 空请求
 */
public class EmptyRequest extends NetRequest {

	protected EmptyRequest() {
		super(null);
	}

}
