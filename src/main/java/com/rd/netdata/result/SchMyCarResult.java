/*
 * Extends BaseResult with one SchMyCarData object, whereas CarInfoListResult holds a list of the
 * same type.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.SchMyCarData;

public class SchMyCarResult extends BaseResult {
    private SchMyCarData data;

    public SchMyCarData getData() {
        return data;
    }

    public void setData(SchMyCarData data) {
        this.data = data;
    }
}
