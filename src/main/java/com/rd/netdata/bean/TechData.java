/*
 * Serializable bean for one technician record: ID, uuid and work number, contact and address,
 * store id and name, level, tech_level and star as ints, and status, store status and entry date
 * as strings. statusCn and enter_dateCn are stored next to their raw values. Every getter and
 * setter only reads or writes its field with no checks or conversion, so nulls and any int value
 * pass through unchanged.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

public class TechData implements Serializable{
	private String addr;
	/**
	 * enter_date and enter_dateCn are independent fields, so setting one never updates the other
	 * and whoever fills the bean must set both.
	 */
	private String enter_date;
	private String enter_dateCn;
	private int erp_store_id;
	private int ID;
	private String im_label;
	/**
	 * level and tech_level are two separate ints, and nothing here ties or orders them.
	 */
	private int level;
	private String mobile;
	private String name;
	private String sex;
	private int star;
	/**
	 * status and statusCn are set separately, and neither setter derives the other.
	 */
	private String status;
	private String statusCn;
	private String storeName;
	private String storeStatus;
	private int tech_level;
	private String uuid;
	private String work_no;
	
	public String getAddr() {
		return addr;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public String getEnter_date() {
		return enter_date;
	}
	public void setEnter_date(String enter_date) {
		this.enter_date = enter_date;
	}
	public String getEnter_dateCn() {
		return enter_dateCn;
	}
	public void setEnter_dateCn(String enter_dateCn) {
		this.enter_dateCn = enter_dateCn;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public int getID() {
		return ID;
	}
	/**
	 * The parameter is named iD, but it writes the field ID.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	public String getIm_label() {
		return im_label;
	}
	public void setIm_label(String im_label) {
		this.im_label = im_label;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public int getStar() {
		return star;
	}
	public void setStar(int star) {
		this.star = star;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatusCn() {
		return statusCn;
	}
	public void setStatusCn(String statusCn) {
		this.statusCn = statusCn;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public String getStoreStatus() {
		return storeStatus;
	}
	public void setStoreStatus(String storeStatus) {
		this.storeStatus = storeStatus;
	}
	public int getTech_level() {
		return tech_level;
	}
	public void setTech_level(int tech_level) {
		this.tech_level = tech_level;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getWork_no() {
		return work_no;
	}
	public void setWork_no(String work_no) {
		this.work_no = work_no;
	}
	
	
}
