package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * 我的返回
 */
public class MySelfResult extends BaseResult {
}
