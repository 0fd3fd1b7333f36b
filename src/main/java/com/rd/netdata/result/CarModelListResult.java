package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CarModelData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of car models as CarModelData; data stays null until set.
 */
public class CarModelListResult extends BaseResult {
    private List<CarModelData> data;

    public List<CarModelData> getData() {
        return data;
    }

    public void setData(List<CarModelData> data) {
        this.data = data;
    }
}
