/*
 * Extends BaseResult with one AppoData payload, reached through getData and setData on a private
 * field.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.AppoData;

public class OrderCardResult extends BaseResult {
    private AppoData data;

    public AppoData getData() {
        return data;
    }

    public void setData(AppoData data) {
        this.data = data;
    }
}
