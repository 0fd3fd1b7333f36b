/*
 * Wraps a MyCart2Data list in a Bean that extends DebugInfo, with a plain getter and setter.
 */
package com.rd.netdata.bean;

import com.rd.bean.Bean;
import com.rd.debug.DebugInfo;

import java.util.List;

public class UserCartData extends DebugInfo implements Bean{
	private List<MyCart2Data> list;

	public List<MyCart2Data> getList() {
		return list;
	}

	public void setList(List<MyCart2Data> list) {
		this.list = list;
	}
}
