/*
 * Extends BaseResult with a single MyInfoData payload, which is null until setData stores one.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MyInfoData;

public class MyInfoResult extends BaseResult {
    private MyInfoData data;

    public MyInfoData getData() {
        return data;
    }

    public void setData(MyInfoData data) {
        this.data = data;
    }
}
