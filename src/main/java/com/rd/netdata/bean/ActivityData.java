/*
 * Serializable record for a single activity, covering its name, type, descriptions, the tip texts
 * for success, failure and repeat, time stamps kept as preformatted strings, a store id and its
 * list of prize entries. Every accessor is a plain get or set with no validation, so numeric
 * fields default to zero and references to null until assigned.
 */
package com.rd.netdata.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityData implements Serializable {

	/**
	 * An explicit serial version keeps previously serialized instances loadable while the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 5818859332177845186L;
	/**
	 * Time fields ending in Cn are held as ready strings rather than dates, so no parsing or time
	 * zone handling happens here.
	 */
	private String end_timeCn;
   private String activity_type;
   /**
    * Status is a String here, unlike ActivityContentData where it is an int, so callers comparing
    * status must match the type for each class.
    */
   private String status;
   private String success_tip;
   private String fail_tip;
   private int ID;
   private String brief;
   
   private String end_brief;
   private String name;
   private String repeat_tip;
   private String statusCn;
   private String end_subject;
   /**
    * Prize entries, stored and returned by reference; null until setPrizeItems is called.
    */
   private List<PrizeItems> prizeItems;
   private int erp_store_id;
   private String create_timeCn;
   private String start_timeCn;
   private String act_desc;

   
   public String getAct_desc() {
	return act_desc;
}

public String getActivity_type() {
	return activity_type;
}

public String getBrief() {
	return brief;
}

public String getCreate_timeCn() {
	return create_timeCn;
}

public String getEnd_brief() {
	return end_brief;
}

public String getEnd_subject() {
	return end_subject;
}

public String getEnd_timeCn() {
	return end_timeCn;
}

public int getErp_store_id() {
	return erp_store_id;
}

public String getFail_tip() {
	return fail_tip;
}

public int getID() {
	return ID;
}

public String getName() {
	return name;
}

public List<PrizeItems> getPrizeItems() {
	return prizeItems;
}

public String getRepeat_tip() {
	return repeat_tip;
}

public String getStart_timeCn() {
	return start_timeCn;
}

public String getStatus() {
	return status;
}

public String getStatusCn() {
	return statusCn;
}

public String getSuccess_tip() {
	return success_tip;
}

public void setAct_desc(String act_desc) {
	this.act_desc = act_desc;
}

public void setActivity_type(String activity_type) {
	this.activity_type = activity_type;
}

public void setBrief(String brief) {
	this.brief = brief;
}

public void setCreate_timeCn(String create_timeCn) {
	this.create_timeCn = create_timeCn;
}

public void setEnd_brief(String end_brief) {
	this.end_brief = end_brief;
}

public void setEnd_subject(String end_subject) {
	this.end_subject = end_subject;
}

public void setEnd_timeCn(String end_timeCn) {
	this.end_timeCn = end_timeCn;
}

public void setErp_store_id(int erp_store_id) {
	this.erp_store_id = erp_store_id;
}

public void setFail_tip(String fail_tip) {
	this.fail_tip = fail_tip;
}

public void setID(int iD) {
	ID = iD;
}

public void setName(String name) {
	this.name = name;
}

public void setPrizeItems(List<PrizeItems> prizeItems) {
	this.prizeItems = prizeItems;
}

public void setRepeat_tip(String repeat_tip) {
	this.repeat_tip = repeat_tip;
}

public void setStart_timeCn(String start_timeCn) {
	this.start_timeCn = start_timeCn;
}

public void setStatus(String status) {
	this.status = status;
}

public void setStatusCn(String statusCn) {
	this.statusCn = statusCn;
}

public void setSuccess_tip(String success_tip) {
	this.success_tip = success_tip;
}


}
