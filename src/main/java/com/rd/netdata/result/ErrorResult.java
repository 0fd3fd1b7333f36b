package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * Reply that carries only status and info.
 */
public class ErrorResult extends BaseResult {
}
