/*
 * Groups one top-level category with its second-level groups, forming a category tree whose leaves
 * are the GoodByCategoryData items held by GoodLv2List.
 */
package com.rd.netdata.bean;

import java.util.List;

public class GoodLv1List {
	private GoodCategoryData goodLv1;
	private List<GoodLv2List>list;
	public GoodCategoryData getGoodLv1() {
		return goodLv1;
	}
	public List<GoodLv2List> getList() {
		return list;
	}
	public void setGoodLv1(GoodCategoryData goodLv1) {
		this.goodLv1 = goodLv1;
	}
	public void setList(List<GoodLv2List> list) {
		this.list = list;
	}
	
}
