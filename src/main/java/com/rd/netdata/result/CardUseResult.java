/*
 * Extends BaseResult with a map from Integer keys to CardUseData values, stored as given by
 * setData and returned by getData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CardUseData;

import java.util.Map;

public class CardUseResult extends BaseResult {
    private Map<Integer, CardUseData> data;

    public Map<Integer, CardUseData> getData() {
        return data;
    }

    public void setData(Map<Integer, CardUseData> data) {
        this.data = data;
    }
}
