/*
 * Extends BaseResult with one ServiceList object rather than a java.util.List, kept behind a
 * getter and setter.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.ServiceList;

public class ServiceListResult extends BaseResult {
    private ServiceList data;

    public ServiceList getData() {
        return data;
    }

    public void setData(ServiceList data) {
        this.data = data;
    }
}
