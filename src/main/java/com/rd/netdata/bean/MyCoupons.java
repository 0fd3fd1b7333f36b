/*
 * Holds one coupon record as plain fields with matching getters and setters. No method computes or
 * checks anything, so each value reads back exactly as last set. Until set, numbers read 0,
 * booleans false and strings null. A nested list of MyCouponsData is carried in items.
 */
package com.rd.netdata.bean;

import java.util.List;

public class MyCoupons {
	/**
	 * ID is upper-case, so setID can write ID = iD without this, because the parameter differs
	 * only in case.
	 */
	private int ID;
	private int activity_type;
	private double balance;
	/**
	 * balance, deduction and min_money are doubles stored as given; nothing here rounds them or
	 * enforces any relation between them.
	 */
	private double deduction;
	private int erp_activity_id;
	private int erp_member_id;
	private int erp_store_id;
	private String expire_time;
	private double min_money;
	private String prize_name;
	private String prize_timeCn;
	private String status;
	private String store_name;
	/**
	 * The getter is isuse() rather than isIsuse(), while the setter is setIsuse, so callers must
	 * use these exact names.
	 */
	private boolean isuse;
	private boolean expire;
	/**
	 * setItems keeps the caller's list reference and getItems returns that same list, so edits
	 * made through either one show up in this coupon.
	 */
	private List<MyCouponsData> items;
	
	public int getActivity_type() {
		return activity_type;
	}
	public double getBalance() {
		return balance;
	}
	public double getDeduction() {
		return deduction;
	}
	public int getErp_activity_id() {
		return erp_activity_id;
	}
	public int getErp_member_id() {
		return erp_member_id;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public String getExpire_time() {
		return expire_time;
	}
	public int getID() {
		return ID;
	}
	public List<MyCouponsData> getItems() {
		return items;
	}
	public double getMin_money() {
		return min_money;
	}
	public String getPrize_name() {
		return prize_name;
	}
	public String getPrize_timeCn() {
		return prize_timeCn;
	}
	public String getStatus() {
		return status;
	}
	public String getStore_name() {
		return store_name;
	}
	public boolean isExpire() {
		return expire;
	}
	public boolean isuse() {
		return isuse;
	}
	public void setActivity_type(int activity_type) {
		this.activity_type = activity_type;
	}
	public void setBalance(double balance) {
		this.balance = balance;
	}
	public void setDeduction(double deduction) {
		this.deduction = deduction;
	}
	public void setErp_activity_id(int erp_activity_id) {
		this.erp_activity_id = erp_activity_id;
	}
	public void setErp_member_id(int erp_member_id) {
		this.erp_member_id = erp_member_id;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setExpire(boolean expire) {
		this.expire = expire;
	}
	public void setExpire_time(String expire_time) {
		this.expire_time = expire_time;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setIsuse(boolean isuse) {
		this.isuse = isuse;
	}
	public void setItems(List<MyCouponsData> items) {
		this.items = items;
	}
	public void setMin_money(double min_money) {
		this.min_money = min_money;
	}
	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}
	public void setPrize_timeCn(String prize_timeCn) {
		this.prize_timeCn = prize_timeCn;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
}
