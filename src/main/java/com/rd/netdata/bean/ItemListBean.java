/*
 * Holds one item line that may be filled under either camelCase or underscore names, such as
 * itemId or item_id. Each pair of getters falls back to the other spelling when its own field is
 * unset, so callers get a value whichever spelling was filled. The class is Serializable with a
 * fixed serialVersionUID.
 */
package com.rd.netdata.bean;

import com.rd.util.StringUtils;

import java.io.Serializable;

public class ItemListBean  implements Serializable{
	/**
	 * Changing this number makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 39179734606419755L;
	private double amount;
	
	private String flag;
	private int ID;
	/**
	 * initAmount starts at -1, while the other int fields start at 0.
	 */
	private int initAmount=-1;
	private int itemId=0;
	private String  itemName="";
	private String  memberPrice="";
	private String type;
	private String typeCn;
	private String unit;
	private int item_id = 0;
	private String item_name = "";
	private String item_price;
	private String member_price = "";
	private int erp_store_id;
	
	private int memberCardId;
	private double discount;
	private int erp_card_id;
	public double getAmount() {
		return amount;
	}
	public double getDiscount() {
		return discount;
	}
	public int getErp_card_id() {
		return erp_card_id;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public String getFlag() {
		return flag;
	}
	public int getID() {
		return ID;
	}
	public int getInitAmount() {
		return initAmount;
	}
	public int getItemId() {
		// Returns itemId when it is above 0, otherwise item_id; for example itemId=0 and item_id=7
		// gives 7, and getItem_id also gives 7. If both are positive and differ, the two getters
		// return different values.
		return itemId<=0?item_id:itemId;
	}
	public String getItemName() {
		// Uses itemName unless StringUtils.isBlank reports it blank, then item_name; since both
		// start as "", with neither set both name getters return "".
		return StringUtils.isBlank(itemName)?item_name:itemName;
	}
	public int getItem_id() {
		return item_id<=0?itemId:item_id;
	}
	public String getItem_name() {
		return StringUtils.isBlank(item_name)?itemName:item_name;
	}
	public String getItem_price() {
		return item_price;
	}
	public int getMemberCardId() {
		return memberCardId;
	}
	public String getMemberPrice() {
		// Same fallback for the member price pair; memberPrice and member_price both start as "",
		// while item_price has no partner field and starts null.
		return StringUtils.isBlank(memberPrice)?member_price:memberPrice;
	}
	public String getMember_price() {
		return StringUtils.isBlank(member_price)?memberPrice:member_price;
	}
	public String getType() {
		return type;
	}
	public String getTypeCn() {
		return typeCn;
	}
	public String getUnit() {
		return unit;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setDiscount(double discount) {
		this.discount = discount;
	}
	public void setErp_card_id(int erp_card_id) {
		this.erp_card_id = erp_card_id;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setInitAmount(int initAmount) {
		this.initAmount = initAmount;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setItem_id(int item_id) {
		this.item_id = item_id;
	}
	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}
	public void setItem_price(String item_price) {
		this.item_price = item_price;
	}
	public void setMemberCardId(int memberCardId) {
		this.memberCardId = memberCardId;
	}
	public void setMemberPrice(String memberPrice) {
		this.memberPrice = memberPrice;
	}
	public void setMember_price(String member_price) {
		this.member_price = member_price;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypeCn(String typeCn) {
		this.typeCn = typeCn;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

}
