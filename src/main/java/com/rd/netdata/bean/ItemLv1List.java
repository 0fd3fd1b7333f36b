/*
 * Pairs one ItemCategoryData, itemLv1, with a list of ItemByCategoryData; both are held by
 * reference and null until set.
 */
package com.rd.netdata.bean;

import java.util.List;

public class ItemLv1List {
	private ItemCategoryData itemLv1;
	private List<ItemByCategoryData> list;

	public ItemCategoryData getItemLv1() {
		return itemLv1;
	}

	public List<ItemByCategoryData> getList() {
		return list;
	}

	public void setItemLv1(ItemCategoryData itemLv1) {
		this.itemLv1 = itemLv1;
	}

	public void setList(List<ItemByCategoryData> list) {
		this.list = list;
	}

}
