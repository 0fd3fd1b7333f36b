package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CartData;

import java.util.List;

/**
 * Extends BaseResult with data, the list of cart entries as CartData; data stays null until set.
 */
public class CartListResult extends BaseResult {
    private List<CartData> data;

    public List<CartData> getData() {
        return data;
    }

    public void setData(List<CartData> data) {
        this.data = data;
    }
}
