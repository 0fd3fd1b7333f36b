/*
 * Holds one member's car entry as plain fields: car number, model name and id, member name and id,
 * mobile, price and status. QueryCarPricesData carries one of these as membercar. There is no
 * logic, so values read back exactly as set.
 */
package com.rd.netdata.bean;

public class QueryCarPriceData {
	/**
	 * car_price is an int, so it holds whole numbers only.
	 */
	private int car_price;
	private int erp_car_model_id;
	private int erp_member_id;
	private int ID;
	private String car_no;
	private String memberName;
	/**
	 * mobile is a free string; nothing here checks its format.
	 */
	private String mobile;
	private String modelName;
	/**
	 * status is a free string; nothing here limits it to a known set of values.
	 */
	private String status;
	
	public String getCar_no() {
		return car_no;
	}
	public int getCar_price() {
		return car_price;
	}
	public int getErp_car_model_id() {
		return erp_car_model_id;
	}
	public int getErp_member_id() {
		return erp_member_id;
	}
	public int getID() {
		return ID;
	}
	public String getMemberName() {
		return memberName;
	}
	public String getMobile() {
		return mobile;
	}
	public String getModelName() {
		return modelName;
	}
	public String getStatus() {
		return status;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public void setCar_price(int car_price) {
		this.car_price = car_price;
	}
	public void setErp_car_model_id(int erp_car_model_id) {
		this.erp_car_model_id = erp_car_model_id;
	}
	public void setErp_member_id(int erp_member_id) {
		this.erp_member_id = erp_member_id;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
