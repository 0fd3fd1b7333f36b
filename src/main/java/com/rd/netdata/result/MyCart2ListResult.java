/*
 * Extends BaseResult with one MyCart2Data object, not a list despite the class name, behind a
 * getter and setter.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MyCart2Data;

public class MyCart2ListResult extends BaseResult {
    private MyCart2Data data;

    public MyCart2Data getData() {
        return data;
    }

    public void setData(MyCart2Data data) {
        this.data = data;
    }
}
