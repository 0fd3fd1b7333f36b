/*
 * Extends BaseResult with a list of HomeItem entries, stored by reference in setData and handed
 * back as is by getData.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.HomeItem;

import java.util.List;

/**
 * 首页内容
 */
public class HomeConResult extends BaseResult {
    private List<HomeItem> data;

    public List<HomeItem> getData() {
        return data;
    }

    public void setData(List<HomeItem> data) {
        this.data = data;
    }
}
