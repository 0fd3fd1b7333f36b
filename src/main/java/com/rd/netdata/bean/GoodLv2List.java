/*
 * Pairs one second-level category with the goods under it; both fields stay null until their
 * setters run.
 */
package com.rd.netdata.bean;

import java.util.List;

public class GoodLv2List {
	private GoodCategoryData goodLv2;
	private List<GoodByCategoryData>list;
	public GoodCategoryData getGoodLv2() {
		return goodLv2;
	}
	public List<GoodByCategoryData> getList() {
		return list;
	}
	public void setGoodLv2(GoodCategoryData goodLv2) {
		this.goodLv2 = goodLv2;
	}
	public void setList(List<GoodByCategoryData> list) {
		this.list = list;
	}
	

}
