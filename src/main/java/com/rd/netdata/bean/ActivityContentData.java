/*
 * Serializable holder for one activity content entry, with its ids, status, prize details, money
 * thresholds and nested item list; plain accessors with no checks leave each field at zero or null
 * until set.
 */
package com.rd.netdata.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityContentData implements Serializable{

	/**
	 * A fixed version id keeps serialized instances readable while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = -5132249940058941279L;
	private int ID;
   private String statusCn;
   private int erp_activity_id;
   /**
    * Stored and returned by reference, not copied; null until setItems is called.
    */
   private List<ActivityItemsData> items;
   private String prize_name;
   private int erp_prize_id;
   /**
    * deduction and min_money are plain ints, so amounts have no fractional part and read 0 when
    * unset.
    */
   private int deduction;

   private int min_money;

   private int status;

 
    public int getDeduction() {
	return deduction;
}

public int getErp_activity_id() {
	return erp_activity_id;
}

public int getErp_prize_id() {
	return erp_prize_id;
}

public int getID() {
	return ID;
}

public List<ActivityItemsData> getItems() {
	return items;
}

public int getMin_money() {
	return min_money;
}

public String getPrize_name() {
	return prize_name;
}

public int getStatus() {
	return status;
}

public String getStatusCn() {
	return statusCn;
}

public void setDeduction(int deduction) {
	this.deduction = deduction;
}

public void setErp_activity_id(int erp_activity_id) {
	this.erp_activity_id = erp_activity_id;
}

public void setErp_prize_id(int erp_prize_id) {
	this.erp_prize_id = erp_prize_id;
}

public void setID(int iD) {
	ID = iD;
}

public void setItems(List<ActivityItemsData> items) {
	this.items = items;
}

public void setMin_money(int min_money) {
	this.min_money = min_money;
}

public void setPrize_name(String prize_name) {
	this.prize_name = prize_name;
}

public void setStatus(int status) {
	this.status = status;
}

public void setStatusCn(String statusCn) {
	this.statusCn = statusCn;
}


}
