/*
 * Holds one coupon's values as plain fields that callers fill through setters and read back
 * through getters, with no logic between them. Most values come in pairs, a raw field and a
 * same-named field ending in Cn, and each half is stored on its own, so setting one never changes
 * the other. Unset fields keep Java defaults: null for strings, 0 for ints and false for booleans.
 */
package com.rd.netdata.bean;

public class CouponData {
   private String create_time;
   private String create_timeCn;
   /**
    * deduction and min_amount are ints, so they carry whole numbers only; their Cn partners are
    * separate strings that are not derived from them.
    */
   private int deduction;
   private String deductionCn;
   private int ID;
   private int min_amount;
   private String min_amountCn;
   private String start;
   private String startCn;
   private String status;
   private String statusCn;
   private String title;
   private String end;
   private String endCn;
   /**
    * deleted, publish and unPublish are three independent flags; nothing here stops publish and
    * unPublish from both being true or both being false.
    */
   private boolean deleted;
   private boolean publish;
   private boolean unPublish;
   private int erp_store_id;

public String getCreate_time() {
	return create_time;
}
public String getCreate_timeCn() {
	return create_timeCn;
}
public int getDeduction() {
	return deduction;
}
public String getDeductionCn() {
	return deductionCn;
}
public String getEnd() {
	return end;
}
public String getEndCn() {
	return endCn;
}
public int getErp_store_id() {
	return erp_store_id;
}
public int getID() {
	return ID;
}
public int getMin_amount() {
	return min_amount;
}
public String getMin_amountCn() {
	return min_amountCn;
}
public String getStart() {
	return start;
}
public String getStartCn() {
	return startCn;
}
public String getStatus() {
	return status;
}
public String getStatusCn() {
	return statusCn;
}
public String getTitle() {
	return title;
}
public boolean isDeleted() {
	return deleted;
}
public boolean isPublish() {
	return publish;
}
public boolean isUnPublish() {
	return unPublish;
}
public void setCreate_time(String create_time) {
	this.create_time = create_time;
}
public void setCreate_timeCn(String create_timeCn) {
	this.create_timeCn = create_timeCn;
}
public void setDeduction(int deduction) {
	this.deduction = deduction;
}
public void setDeductionCn(String deductionCn) {
	this.deductionCn = deductionCn;
}
public void setDeleted(boolean deleted) {
	this.deleted = deleted;
}
public void setEnd(String end) {
	this.end = end;
}
public void setEndCn(String endCn) {
	this.endCn = endCn;
}
public void setErp_store_id(int erp_store_id) {
	this.erp_store_id = erp_store_id;
}
/**
 * The parameter is spelled iD, so the plain assignment reaches the field ID without needing this.
 */
public void setID(int iD) {
	ID = iD;
}
public void setMin_amount(int min_amount) {
	this.min_amount = min_amount;
}
public void setMin_amountCn(String min_amountCn) {
	this.min_amountCn = min_amountCn;
}
public void setPublish(boolean publish) {
	this.publish = publish;
}
public void setStart(String start) {
	this.start = start;
}
public void setStartCn(String startCn) {
	this.startCn = startCn;
}
public void setStatus(String status) {
	this.status = status;
}
public void setStatusCn(String statusCn) {
	this.statusCn = statusCn;
}
public void setTitle(String title) {
	this.title = title;
}
public void setUnPublish(boolean unPublish) {
	this.unPublish = unPublish;
}

   
}
