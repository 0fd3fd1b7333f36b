/*
 * Serializable record of a prize's name, ID and erp_store_id, with plain accessors.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

public class PrizeItems implements Serializable{

	/**
	 * Fixed so that serialized instances stay readable after edits that keep the fields
	 * compatible; change it only when older serialized forms should be rejected.
	 */
	private static final long serialVersionUID = -3033152703151014229L;
	
	private int erp_store_id;
	private int ID;
	private String prize_name;
	
	public int getErp_store_id() {
		return erp_store_id;
	}
	public int getID() {
		return ID;
	}
	public String getPrize_name() {
		return prize_name;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setPrize_name(String prize_name) {
		this.prize_name = prize_name;
	}
}
