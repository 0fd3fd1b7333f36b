/*
 * Holds one record of amounts, counts, a probability, start and end times, type and status, each
 * with plain accessors. Several values come in pairs of a raw string and a Cn string, such as end
 * and endCn. These are stored separately and nothing here derives one from the other, so whoever
 * fills the record must set both.
 */
package com.rd.netdata.bean;

public class RedData {
	/**
	 * create_time, start and end are raw strings; nothing parses them or checks that start comes
	 * before end.
	 */
	private String create_time;
	private String end;
	/**
	 * endCn is independent of end, so updating end leaves endCn unchanged; the same holds for
	 * startCn, statusCn and typeCn.
	 */
	private String endCn;
	private String remark;
	private String start;
	private String startCn;
	private String status;
	private String statusCn;
	private String type;
	private String typeCn;
	/**
	 * deleted defaults to false, so a record built without setting it reads as not deleted.
	 */
	private boolean deleted;
	/**
	 * publish and unPublish are separate booleans; nothing keeps them opposite, so both can be
	 * true or both false.
	 */
	private boolean publish;
	private boolean unPublish;
	/**
	 * total_amount, single_amount, num and probability are ints with no range or relation
	 * enforced, so any value, including a negative one, is stored as given.
	 */
	private int total_amount;
	private int erp_store_id;
	private int ID;
	private int staff_id;
	private int num;
	private int probability;
	private int single_amount;
	/**
	 * Getters and setters keep the field names exactly, as in getCreate_time and setUnPublish, so
	 * callers must use those names.
	 */
	public String getCreate_time() {
		return create_time;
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
	public int getNum() {
		return num;
	}
	public int getProbability() {
		return probability;
	}
	public String getRemark() {
		return remark;
	}
	public int getSingle_amount() {
		return single_amount;
	}
	public int getStaff_id() {
		return staff_id;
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
	public int getTotal_amount() {
		return total_amount;
	}
	public String getType() {
		return type;
	}
	public String getTypeCn() {
		return typeCn;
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
	public void setID(int iD) {
		ID = iD;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setProbability(int probability) {
		this.probability = probability;
	}
	public void setPublish(boolean publish) {
		this.publish = publish;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSingle_amount(int single_amount) {
		this.single_amount = single_amount;
	}
	public void setStaff_id(int staff_id) {
		this.staff_id = staff_id;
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
	public void setTotal_amount(int total_amount) {
		this.total_amount = total_amount;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeCn(String typeCn) {
		this.typeCn = typeCn;
	}
	public void setUnPublish(boolean unPublish) {
		this.unPublish = unPublish;
	}
}
