/*
 * Extends BaseResult with one ActivityContentData payload, which stays null until setData stores
 * it and getData returns it.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ActivityContentData;

public class ActivityContentResult extends BaseResult {
    private ActivityContentData data;

    public ActivityContentData getData() {
        return data;
    }

    public void setData(ActivityContentData data) {
        this.data = data;
    }
}
