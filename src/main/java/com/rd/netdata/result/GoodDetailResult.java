/*
 * Extends BaseResult with one GoodDetailData payload; getData returns the last value given to
 * setData, or null before any.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.GoodDetailData;

/**
 * 商品详情信息
 */
public class GoodDetailResult extends BaseResult {
    private GoodDetailData data;

    public GoodDetailData getData() {
        return data;
    }

    public void setData(GoodDetailData data) {
        this.data = data;
    }
}
