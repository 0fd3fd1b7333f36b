/*
 * Pairs an order record with an integer result code ret, both set and read through plain
 * accessors.
 */
package com.rd.netdata.bean;

public class AppoData {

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
