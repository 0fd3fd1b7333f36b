/*
 * Wraps a CarData list in a Bean that extends DebugInfo, with a plain getter and setter.
 */
package com.rd.netdata.bean;

import com.rd.bean.Bean;
import com.rd.debug.DebugInfo;

import java.util.List;

public class UserCarListData extends DebugInfo implements Bean{
	private List<CarData> list;

	public List<CarData> getList() {
		return list;
	}

	public void setList(List<CarData> list) {
		this.list = list;
	}
}
