package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * The answer that com.rd.task reads only as the envelope (status, info).
 */
public class TechListResult extends BaseResult {
}
