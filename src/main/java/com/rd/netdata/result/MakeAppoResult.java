/*
 * Extends BaseResult with a single MakeAppoData payload kept in a private field behind getData and
 * setData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.MakeAppoData;

public class MakeAppoResult extends BaseResult {
    private MakeAppoData data;

    public MakeAppoData getData() {
        return data;
    }

    public void setData(MakeAppoData data) {
        this.data = data;
    }
}
