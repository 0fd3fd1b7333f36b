package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CarBrandData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of car brands as CarBrandData; data stays null until set.
 */
public class CarBrandListResult extends BaseResult {
    private List<CarBrandData> data;

    public List<CarBrandData> getData() {
        return data;
    }

    public void setData(List<CarBrandData> data) {
        this.data = data;
    }
}
