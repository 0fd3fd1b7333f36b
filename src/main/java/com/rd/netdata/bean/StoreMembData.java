/*
 * Holds one store membership card as a serializable bean: balance, price and status as strings,
 * card, store and record ids, days of validity, expiry time, a list of SameCardData entries and
 * the card's item list. Each getter and setter only reads or writes its field, except the two
 * card-colour setters, which keep cardColor and card_color in step so that either key spelling
 * fills both. hasCard and isExpire stay false until their setters are called.
 */
package com.rd.netdata.bean;

import com.rd.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class StoreMembData implements Serializable{
	/**
	 * Fixing the id keeps Java serialization from deriving one from the class shape, so stored
	 * instances stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = -7735216699154644754L;
 	private String balance;
	/**
	 * Both spellings are kept as separate fields, and the two setters below copy between them.
	 */
	private String cardColor, card_color;;
	private int cardid;
	private String expire_op;
	/**
	 * A list of SameCardData entries, stored as given with no copy or null check.
	 */
	private List<SameCardData> cardid_list;
	private int erp_store_id;
	private String expireTime;
	private String name;
	private String price;
	private String status;

	private int valid_day;
	private int ID;
	private List<ItemListBean> itemList;// 项目
	private boolean hasCard=false;//是否已经绑定了该会员卡
	private boolean isExpire=false;

	
	public String getBalance() {
		return balance;
	}
	public String getCardColor() {
		return cardColor;
	}
	
	public String getCard_color() {
		return card_color;
	}
	public int getCardid() {
		return cardid;
	}
	public List<SameCardData> getCardid_list() {
		return cardid_list;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public String getExpireTime() {
		return expireTime;
	}
	public String getExpire_op() {
		return expire_op;
	}
	public int getID() {
		return ID;
	}
	public List<ItemListBean> getItemList() {
		return itemList;
	}
	
	public String getName() {
		return name;
	}
 
	public String getPrice() {
		return price;
	}
	
	public String getStatus() {
		return status;
	}
	public int getValid_day() {
		return valid_day;
	}
	public boolean isExpire() {
		return isExpire;
	}
	public boolean isHasCard() {
		return hasCard;
	}
	
	
	public void setBalance(String balance) {
		this.balance = balance;
	}
	
	// cardColor and card_color hold the same value; fill the other one if it is still blank
	public void setCardColor(String cardColor) {
		// The other field is filled only when it is still blank. If card_color already holds "A",
		// setCardColor("B") leaves card_color at "A" and sets only cardColor to "B".
		if(StringUtils.isBlank(this.card_color))
		   this.card_color=cardColor;
		this.cardColor = cardColor;
	}
	
	public void setCard_color(String card_color) {
		// This mirrors setCardColor: cardColor is copied into only when blank, while card_color
		// itself is always overwritten.
		if(StringUtils.isBlank(this.cardColor))
			this.cardColor=card_color;
		this.card_color = card_color;
	}
	
	public void setCardid(int cardid) {
		this.cardid = cardid;
	}
	
	public void setCardid_list(List<SameCardData> cardid_list) {
		this.cardid_list = cardid_list;
	}
	
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	
	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
	
	public void setExpire_op(String expire_op) {
		this.expire_op = expire_op;
	}
	
	public void setHasCard(boolean hasCard) {
		this.hasCard = hasCard;
	}
	
	public void setID(int iD) {
		ID = iD;
	}
	
	public void setIsExpire(boolean isExpire) {
		this.isExpire = isExpire;
	}
	
	public void setItemList(List<ItemListBean> itemList) {
		this.itemList = itemList;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public void setValid_day(int valid_day) {
		this.valid_day = valid_day;
	}

}
