package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CarSerialData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of car series as CarSerialData; data stays null until
 * set.
 */
public class CarSerialListResult extends BaseResult {
    private List<CarSerialData> data;

    public List<CarSerialData> getData() {
        return data;
    }

    public void setData(List<CarSerialData> data) {
        this.data = data;
    }
}
