/*
 * Extends BaseResult with one public StoreCollectData field and no accessor methods.
 */
package com.rd.netdata.result;

import com.rd.bean.BaseResult;
import com.rd.netdata.bean.StoreCollectData;

public class StoreCollectResult extends BaseResult {
    public StoreCollectData data;
}
