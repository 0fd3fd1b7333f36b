package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * Extends BaseResult with a String data field, which is null until set.
 */
public class StringResult extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
