/*
 * Holds one work price entry: name, begin and car prices, store id, an int hourly rate, a price
 * string and a display label. Each is read and written through plain accessors.
 */
package com.rd.netdata.bean;

public class WorkPriceData {
	private String name;
	private int begin_price;
	private int car_price;
	private int erp_store_id;
	private int ID;
	/**
	 * Held as an int here, while WorkHoursLeveData keeps its yuanPerHour as a double.
	 */
	private int yuanPerHour;//每钟点的价格
	/**
	 * setName and setPrice never update this label, so it is set on its own.
	 */
	private String nameAndPrice;//用来显示到snnipper上
	private String price;
	public int getBegin_price() {
		return begin_price;
	}
	public int getCar_price() {
		return car_price;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public int getID() {
		return ID;
	}
	public String getName() {
		return name;
	}
	public String getNameAndPrice() {
		return nameAndPrice;
	}
	public String getPrice() {
		return price;
	}
	public int getYuanPerHour() {
		return yuanPerHour;
	}
	public void setBegin_price(int begin_price) {
		this.begin_price = begin_price;
	}
	public void setCar_price(int car_price) {
		this.car_price = car_price;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNameAndPrice(String nameAndPrice) {
		this.nameAndPrice = nameAndPrice;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	/**
	 * The parameter is named eachPrice, but it writes yuanPerHour.
	 */
	public void setYuanPerHour(int eachPrice) {
		this.yuanPerHour = eachPrice;
	}
}
