package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * Extends BaseResult with an int data field, which is 0 until set.
 */
public class IntResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
