/*
 * Extends BaseResult with a list of StoreItemData entries, read and written through a plain getter
 * and setter on a private field.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreItemData;

import java.util.List;

public class StoreItemListResult extends BaseResult {
    private List<StoreItemData> data;

    public List<StoreItemData> getData() {
        return data;
    }

    public void setData(List<StoreItemData> data) {
        this.data = data;
    }
}
