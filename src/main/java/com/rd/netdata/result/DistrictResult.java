package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.DistrictData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of districts as DistrictData; data stays null until set.
 */
public class DistrictResult extends BaseResult {
    private List<DistrictData> data;

    public List<DistrictData> getData() {
        return data;
    }

    public void setData(List<DistrictData> data) {
        this.data = data;
    }
}
