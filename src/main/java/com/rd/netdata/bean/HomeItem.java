/*
 * Holds one entry as plain fields with a getter and setter for each and no other logic.
 */
package com.rd.netdata.bean;

public class HomeItem {
	private int amount;
	/**
	 * create_time is typed Object while update_time and create_timeCn are Strings, so a caller
	 * reading create_time must check or cast the runtime type of whatever value was set.
	 */
	private Object create_time;
	private String create_timeCn;
	private int erp_store_id;
	private int ID;
	/**
	 * level and rootId are plain ints defaulting to 0; nothing here checks that rootId or
	 * parent_id refers to another existing entry.
	 */
	private int level;
	private String name;
	/**
	 * parent is also an Object and is kept apart from parent_id and parentName; setting one of the
	 * three never updates the others, so they can disagree.
	 */
	private Object parent;
	private String parentName;
	private int parent_id;
	private int price;
	private int rootId;
	private String status;
	private String update_time;
	private int work_hours;

	public int getAmount() {
		return amount;
	}

	public Object getCreate_time() {
		return create_time;
	}

	public String getCreate_timeCn() {
		return create_timeCn;
	}

	public int getErp_store_id() {
		return erp_store_id;
	}

	public int getID() {
		return ID;
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public Object getParent() {
		return parent;
	}

	public String getParentName() {
		return parentName;
	}

	public int getParent_id() {
		return parent_id;
	}

	public int getPrice() {
		return price;
	}

	public int getRootId() {
		return rootId;
	}

	public String getStatus() {
		return status;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public int getWork_hours() {
		return work_hours;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCreate_time(Object create_time) {
		this.create_time = create_time;
	}

	public void setCreate_timeCn(String create_timeCn) {
		this.create_timeCn = create_timeCn;
	}

	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setRootId(int rootId) {
		this.rootId = rootId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public void setWork_hours(int work_hours) {
		this.work_hours = work_hours;
	}

}
