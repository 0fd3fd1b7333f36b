/*
 * Holds one comment record as plain fields, each with a getter and setter: the text, the member's
 * name, nick and uuid, a creation time string, numeric ids, a star value and two counters. Nothing
 * validates or derives values, so ints read 0 and strings null until they are set.
 */
package com.rd.netdata.bean;

public class NewRemark {
	private int assist;
	private int follow_item;
	/**
	 * ID is upper-case; setID writes ID = iD, which compiles because the parameter differs only in
	 * case.
	 */
	private int ID;
	private String comment;
	private String memberName;
	private String memberUuid;
	private String memberNick;
	/**
	 * The creation time is kept as a raw string; nothing here parses it or checks its format.
	 */
	private String create_time;
	private int erp_goods_id;
	private int erp_item_id;
	private int erp_member_id;
	/**
	 * star, assist and stepon are plain ints with no range enforced, so any value, including a
	 * negative one, is stored as given.
	 */
	private int star;
	private int stepon;
	/**
	 * status is an int in this class, so callers compare it by number rather than as text.
	 */
	private int status;
	
	public int getAssist() {
		return assist;
	}
	public String getComment() {
		return comment;
	}
	public String getCreate_time() {
		return create_time;
	}
	public int getErp_goods_id() {
		return erp_goods_id;
	}
	public int getErp_item_id() {
		return erp_item_id;
	}
	public int getErp_member_id() {
		return erp_member_id;
	}
	public int getFollow_item() {
		return follow_item;
	}
	public int getID() {
		return ID;
	}
	public String getMemberName() {
		return memberName;
	}
	public String getMemberNick() {
		return memberNick;
	}
	public String getMemberUuid() {
		return memberUuid;
	}
	public int getStar() {
		return star;
	}
	public int getStatus() {
		return status;
	}
	public int getStepon() {
		return stepon;
	}
	public void setAssist(int assist) {
		this.assist = assist;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setErp_goods_id(int erp_goods_id) {
		this.erp_goods_id = erp_goods_id;
	}
	public void setErp_item_id(int erp_item_id) {
		this.erp_item_id = erp_item_id;
	}
	public void setErp_member_id(int erp_member_id) {
		this.erp_member_id = erp_member_id;
	}
	public void setFollow_item(int follow_item) {
		this.follow_item = follow_item;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setMemberNick(String memberNick) {
		this.memberNick = memberNick;
	}
	public void setMemberUuid(String memberUuid) {
		this.memberUuid = memberUuid;
	}
	public void setStar(int star) {
		this.star = star;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStepon(int stepon) {
		this.stepon = stepon;
	}
}
