package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MyCoupons;

import java.util.List;

/**
 * Extends BaseResult with data, the list of the user's coupons as MyCoupons; data is null until
 * set.
 */
public class MyCouponResult extends BaseResult {
    private List<MyCoupons> data;

    public List<MyCoupons> getData() {
        return data;
    }

    public void setData(List<MyCoupons> data) {
        this.data = data;
    }
}
