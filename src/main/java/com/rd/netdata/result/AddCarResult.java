/*
 * Extends BaseResult with a single CarIdData payload, held in a private field behind a getter and
 * setter.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CarIdData;

public class AddCarResult extends BaseResult {
    private CarIdData data;

    public CarIdData getData() {
        return data;
    }

    public void setData(CarIdData data) {
        this.data = data;
    }
}
