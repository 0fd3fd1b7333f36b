/*
 * Extends BaseResult with a single QueryCarPriceData under membercar, which stays null until set.
 */
package com.rd.netdata.bean;

import com.rd.bean.BaseResult;

public class QueryCarPricesData extends BaseResult{
	private QueryCarPriceData membercar;

	public QueryCarPriceData getMembercar() {
		return membercar;
	}

	public void setMembercar(QueryCarPriceData membercar) {
		this.membercar = membercar;
	}
	
	
}
