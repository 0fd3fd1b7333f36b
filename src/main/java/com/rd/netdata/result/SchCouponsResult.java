/*
 * Extends BaseResult with a list of StoreCouponData entries; getData returns the list last passed
 * to setData, or null before that.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreCouponData;

import java.util.List;

public class SchCouponsResult extends BaseResult {
    private List<StoreCouponData> data;

    public List<StoreCouponData> getData() {
        return data;
    }

    public void setData(List<StoreCouponData> data) {
        this.data = data;
    }
}
