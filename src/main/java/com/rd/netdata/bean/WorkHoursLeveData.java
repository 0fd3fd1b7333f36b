/*
 * Serializable bean for one work-hour level at a store: name, car price, the next level's end
 * price and autowork id, an hourly rate as a double, a price string and a display label. Getters
 * and setters only read and write the fields.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

public class WorkHoursLeveData implements Serializable {
	private String name;
	/**
	 * car_price and end_price are ints while price is a String, so callers convert between them.
	 */
	private int car_price;
	private int erp_store_id;
	private int ID;
	private int end_price;// 下一等级的价格；
	private int erp_autowork_id;// 下一等级的workHourid
	private double yuanPerHour;// 每钟点的价格
	/**
	 * Filled only by its own setter, since setName and setPrice leave it unchanged, so it must be
	 * set again when either of them changes.
	 */
	private String nameAndPrice;// 用来显示到snnipper上
	private String price;

	public int getCar_price() {
		return car_price;
	}

	public int getEnd_price() {
		return end_price;
	}

	public int getErp_autowork_id() {
		return erp_autowork_id;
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

	public double getYuanPerHour() {
		return yuanPerHour;
	}

	public void setCar_price(int car_price) {
		this.car_price = car_price;
	}

	public void setEnd_price(int end_price) {
		this.end_price = end_price;
	}

	public void setErp_autowork_id(int erp_autowork_id) {
		this.erp_autowork_id = erp_autowork_id;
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

	public void setYuanPerHour(double yuanPerHour) {
		this.yuanPerHour = yuanPerHour;
	}
}
