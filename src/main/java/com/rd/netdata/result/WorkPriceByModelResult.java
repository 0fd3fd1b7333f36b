/*
 * Extends BaseResult with a map from String keys to WorkHoursLeveData values, unlike
 * WorkHoursLeveListResult, which holds the same type in a list.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.WorkHoursLeveData;

import java.util.Map;

/**
 * 工时等级
 */
public class WorkPriceByModelResult extends BaseResult {
    private Map<String, WorkHoursLeveData> data;

    public Map<String, WorkHoursLeveData> getData() {
        return data;
    }

    public void setData(Map<String, WorkHoursLeveData> data) {
        this.data = data;
    }
}
