package com.rd.netdata.bean;

import com.rd.bean.BaseResult;

/**
 * Reply that carries only status and info.
 */
public class InfoData extends BaseResult {
}
