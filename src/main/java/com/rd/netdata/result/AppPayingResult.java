package com.rd.netdata.result;

import com.rd.bean.BaseResult;

/**
 * Outcome handed to the pay callbacks once a payment went through.
 */
public class AppPayingResult extends BaseResult {
}
