/*
 * Extends BaseResult with a list of StoreNearData entries, the element type also used by
 * FootPrintListResult and MyStoreListResult.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreNearData;

import java.util.List;

public class SchStoreNearResult extends BaseResult {
    private List<StoreNearData> data;

    public List<StoreNearData> getData() {
        return data;
    }

    public void setData(List<StoreNearData> data) {
        this.data = data;
    }
}
