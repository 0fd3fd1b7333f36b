/*
 * Serializable BaseResult with three public string fields; workStatus starts as "8" unless
 * overwritten.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;

import java.io.Serializable;

public class AutoWashResult extends BaseResult implements Serializable {
    public String orderId;
    public String workStatus = "8";
    public String event;
}
