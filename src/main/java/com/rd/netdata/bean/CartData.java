/*
 * Serializable shopping-cart line for one goods item, with quantity, store and goods ids, goods
 * image, name and category, status, stock, sale price, an amount, unit and owning member, plus a
 * selection flag. Fields are read and written only through plain accessors, so no total is derived
 * here: goodamount is stored as given rather than computed from count and sell_price.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

public class CartData implements Serializable {

	/**
	 * An explicit serial version keeps serialized cart lines readable across compatible builds.
	 */
	private static final long serialVersionUID = 5791016913668700117L;
	private int count;
	private String create_time;

	private int erp_store_id;
	private int goods_id;
	private String goodsImage;
	private String goodsName;
	private int goodsCategoryId;
	private String status;
	/**
	 * Stock is an int here, unlike the double stockCount in CartGoodsData, so a value copied
	 * between them loses any fraction.
	 */
	private int stockCount;
	/**
	 * The selection flag starts false on every new instance and changes only through setIsselect;
	 * it is not transient, so it is serialized with the rest.
	 */
	private boolean isselect = false;

	public boolean isselect() {
		return isselect;
	}

	public void setIsselect(boolean isselect) {
		this.isselect = isselect;
	}

	private String storeName;
	private double sell_price;
	private double goodamount;
	private String unit;

	private int member_id;

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public double getSell_price() {
		return sell_price;
	}

	public void setSell_price(double sell_price) {
		this.sell_price = sell_price;
	}

	public double getGoodamount() {
		return goodamount;
	}

	public void setGoodamount(double goodamount) {
		this.goodamount = goodamount;
	}

	public int getStockCount() {
		return stockCount;
	}

	public void setStockCount(int stockCount) {
		this.stockCount = stockCount;
	}

	public int getMember_id() {
		return member_id;
	}

	public void setMember_id(int member_id) {
		this.member_id = member_id;
	}

	public int getCount() {
		return count;
	}

	public String getCreate_time() {
		return create_time;
	}

	public int getErp_store_id() {
		return erp_store_id;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public String getGoodsImage() {
		return goodsImage;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getGoodsCategoryId() {
		return goodsCategoryId;
	}

	public String getStatus() {
		return status;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsCategoryId(int goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * The row id is declared after the accessors but is an ordinary field, defaulting to 0 until
	 * setID is called.
	 */
	private int ID;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

}
