/*
 * Extends BaseResult with a list of WorkHoursLeveData entries, the same element type that
 * WorkPriceByModelResult holds as map values instead.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.WorkHoursLeveData;

import java.util.List;

public class WorkHoursLeveListResult extends BaseResult {
    private List<WorkHoursLeveData> data;

    public List<WorkHoursLeveData> getData() {
        return data;
    }

    public void setData(List<WorkHoursLeveData> data) {
        this.data = data;
    }
}
