/*
 * Wraps one MyCart2Data in data, extending DebugInfo and implementing Bean.
 */
package com.rd.netdata.bean;

import com.rd.bean.Bean;
import com.rd.debug.DebugInfo;

public class MyCartJson extends DebugInfo implements Bean {
	private MyCart2Data data;

	public MyCart2Data getData() {
		return data;
	}

	public void setData(MyCart2Data data) {
		this.data = data;
	}

}
