/*
 * Groups three separate lists: goods as CartGoodsData, services as CartItemData and store infos as
 * CartStoreData. Each list is stored and returned by reference and is null until set, and nothing
 * checks the lists against one another.
 */
package com.rd.netdata.bean;

import java.util.List;

public class MyCart2Data {
	private List<CartGoodsData> listOfGoods;
	private List<CartItemData> listOfService;
	private List<CartStoreData> listOfStoreInfos;

	public List<CartGoodsData> getListOfGoods() {
		return listOfGoods;
	}

	public List<CartItemData> getListOfService() {
		return listOfService;
	}

	public List<CartStoreData> getListOfStoreInfos() {
		return listOfStoreInfos;
	}

	public void setListOfGoods(List<CartGoodsData> listOfGoods) {
		this.listOfGoods = listOfGoods;
	}

	public void setListOfService(List<CartItemData> listOfService) {
		this.listOfService = listOfService;
	}

	public void setListOfStoreInfos(List<CartStoreData> listOfStoreInfos) {
		this.listOfStoreInfos = listOfStoreInfos;
	}

}
