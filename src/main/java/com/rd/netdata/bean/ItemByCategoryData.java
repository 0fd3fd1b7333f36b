/*
 * Holds one item within a category together with its list of WorkHoursLeveData, plus a selection
 * flag. All values are read and written through plain accessors; price and work_hours are double
 * here, unlike the int fields around them.
 */
package com.rd.netdata.bean;

import java.util.List;

public class ItemByCategoryData {
	private int amount;
	private String autowork_type;
	private int category;
	private String category_name;
	private String create_timeCn;
	private int ID;
	private String name;
	private int num;
	private double price;
	/**
	 * price_type is an int kept beside the double price; no method here picks or adjusts a price
	 * based on it.
	 */
	private int price_type;
	private String remark;
	private String shortcut;
	private double work_hours;
	/**
	 * isselect starts false and changes only through setIsselect; the getter is called isselect(),
	 * so callers must use that exact name.
	 */
	private boolean isselect = false;

	/**
	 * The list is stored and returned as the same reference, with no copy, so changes a caller
	 * makes through getWorkHourLeveItems show up in this bean; it is null until set.
	 */
	private List<WorkHoursLeveData> workHourLeveItems;

	public int getAmount() {
		return amount;
	}

	public String getAutowork_type() {
		return autowork_type;
	}

	public int getCategory() {
		return category;
	}

	public String getCategory_name() {
		return category_name;
	}

	public String getCreate_timeCn() {
		return create_timeCn;
	}

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public int getNum() {
		return num;
	}

	public double getPrice() {
		return price;
	}

	public int getPrice_type() {
		return price_type;
	}

	public String getRemark() {
		return remark;
	}

	public String getShortcut() {
		return shortcut;
	}

	public List<WorkHoursLeveData> getWorkHourLeveItems() {
		return workHourLeveItems;
	}

	public double getWork_hours() {
		return work_hours;
	}

	public boolean isselect() {
		return isselect;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAutowork_type(String autowork_type) {
		this.autowork_type = autowork_type;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public void setCreate_timeCn(String create_timeCn) {
		this.create_timeCn = create_timeCn;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public void setIsselect(boolean isselect) {
		this.isselect = isselect;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setPrice_type(int price_type) {
		this.price_type = price_type;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setShortcut(String shortcut) {
		this.shortcut = shortcut;
	}

	public void setWorkHourLeveItems(List<WorkHoursLeveData> workHourLeveItems) {
		this.workHourLeveItems = workHourLeveItems;
	}

	public void setWork_hours(double work_hours) {
		this.work_hours = work_hours;
	}

}
