package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CityData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of cities as CityData; data stays null until set.
 */
public class CityResult extends BaseResult {
    private List<CityData> data;

    public List<CityData> getData() {
        return data;
    }

    public void setData(List<CityData> data) {
        this.data = data;
    }
}
