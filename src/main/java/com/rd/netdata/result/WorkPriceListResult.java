/*
 * Extends BaseResult with a list of WorkPriceData entries, stored by reference in setData and
 * returned unchanged by getData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.WorkPriceData;

import java.util.List;

public class WorkPriceListResult extends BaseResult {
    private List<WorkPriceData> data;

    public List<WorkPriceData> getData() {
        return data;
    }

    public void setData(List<WorkPriceData> data) {
        this.data = data;
    }
}
