/*
 * Extends BaseResult with a single RedData payload kept behind a plain getter and setter.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.RedData;

public class RedResult extends BaseResult {
    private RedData data;

    public RedData getData() {
        return data;
    }

    public void setData(RedData data) {
        this.data = data;
    }
}
