/*
 * Extends BaseResult with a list of StoreMembData entries; getData returns null until setData has
 * been called with a list.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreMembData;

import java.util.List;

public class StoreMembListResult extends BaseResult {
    private List<StoreMembData> data;

    public List<StoreMembData> getData() {
        return data;
    }

    public void setData(List<StoreMembData> data) {
        this.data = data;
    }
}
