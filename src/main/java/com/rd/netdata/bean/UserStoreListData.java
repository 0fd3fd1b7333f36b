/*
 * Wraps a StoreNearData list in a Bean that extends DebugInfo, with a plain getter and setter.
 */
package com.rd.netdata.bean;

import com.rd.bean.Bean;
import com.rd.debug.DebugInfo;

import java.util.List;

public class UserStoreListData extends DebugInfo implements Bean {
	private List<StoreNearData> list;

	public List<StoreNearData> getList() {
		return list;
	}

	public void setList(List<StoreNearData> list) {
		this.list = list;
	}
}
