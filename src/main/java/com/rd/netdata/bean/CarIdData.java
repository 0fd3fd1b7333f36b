/*
 * Result object that adds a member car id to the shared BaseResult fields.
 */
package com.rd.netdata.bean;

import com.rd.bean.BaseResult;

public class CarIdData extends BaseResult {
	private int memCarId;

	public int getMemCarId() {
		return memCarId;
	}

	public void setMemCarId(int memCarId) {
		this.memCarId = memCarId;
	}

}
