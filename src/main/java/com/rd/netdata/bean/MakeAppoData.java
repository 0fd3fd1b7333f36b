/*
 * Pairs a MyOrderListData order with an int ret, each set and read on its own.
 */
package com.rd.netdata.bean;

public class MakeAppoData {
	private MyOrderListData order;
	private int ret;

	public MyOrderListData getOrder() {
		return order;
	}

	public int getRet() {
		return ret;
	}

	public void setOrder(MyOrderListData order) {
		this.order = order;
	}

	public void setRet(int ret) {
		this.ret = ret;
	}

}
