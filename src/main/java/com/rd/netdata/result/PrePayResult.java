/*
 * Extends BaseResult with a map from Integer keys to PrePayData values, stored and returned by
 * reference through setData and getData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.PrePayData;

import java.util.Map;

public class PrePayResult extends BaseResult {
    private Map<Integer, PrePayData> data;

    public Map<Integer, PrePayData> getData() {
        return data;
    }

    public void setData(Map<Integer, PrePayData> data) {
        this.data = data;
    }
}
