/*
 * Extends BaseResult with one CouponData payload held behind a plain getter and setter pair.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.CouponData;

public class CouponResult extends BaseResult {
    private CouponData data;

    public CouponData getData() {
        return data;
    }

    public void setData(CouponData data) {
        this.data = data;
    }
}
