/*
 * Extends BaseResult with a list of StoreNearData entries, the same shape as FootPrintListResult
 * and SchStoreNearResult, behind a getter and setter.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreNearData;

import java.util.List;

public class MyStoreListResult extends BaseResult {
    private List<StoreNearData> data;

    public List<StoreNearData> getData() {
        return data;
    }

    public void setData(List<StoreNearData> data) {
        this.data = data;
    }
}
