/*
 * Holds one goods record as plain fields with a getter and setter for each, and no logic beyond
 * reading and writing them. Field and accessor names keep their underscore spelling, such as
 * getBrand_name, so any code that maps by property or field name must use those exact names. Int
 * fields start at 0 and String fields at null until a setter runs, so an unset number cannot be
 * told apart from an explicit 0.
 */
package com.rd.netdata.bean;

public class GoodsData {
	private int amount;
	private String brand_name;
	private String desc;
	/**
	 * The erp_ ids are plain ints with no link to the matching name fields, so erp_brand_id and
	 * brand_name, or erp_supplier_id and supplier_name, are set separately and can disagree.
	 */
	private int erp_brand_id;
	private int erp_goods_category_id;
	private int erp_store_id;
	private int erp_supplier_id;
	private String goods_category_name;
	private String goods_no;
	private String goods_short;
	private int ID;
	private String image;
	private String name;
	/**
	 * sell_price, total_price and amount are separate ints; no method computes total_price from
	 * the other two, so whoever fills the bean keeps them consistent.
	 */
	private int sell_price;
	private String status;
	private String supplier_name;
	private int total_price;
	private String unit;
	public int getAmount() {
		return amount;
	}
	public String getBrand_name() {
		return brand_name;
	}
	public String getDesc() {
		return desc;
	}
	public int getErp_brand_id() {
		return erp_brand_id;
	}
	public int getErp_goods_category_id() {
		return erp_goods_category_id;
	}
	public int getErp_store_id() {
		return erp_store_id;
	}
	public int getErp_supplier_id() {
		return erp_supplier_id;
	}
	public String getGoods_category_name() {
		return goods_category_name;
	}
	public String getGoods_no() {
		return goods_no;
	}
	public String getGoods_short() {
		return goods_short;
	}
	public int getID() {
		return ID;
	}
	public String getImage() {
		return image;
	}
	public String getName() {
		return name;
	}
	public int getSell_price() {
		return sell_price;
	}
	public String getStatus() {
		return status;
	}
	public String getSupplier_name() {
		return supplier_name;
	}
	public int getTotal_price() {
		return total_price;
	}
	public String getUnit() {
		return unit;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setErp_brand_id(int erp_brand_id) {
		this.erp_brand_id = erp_brand_id;
	}
	public void setErp_goods_category_id(int erp_goods_category_id) {
		this.erp_goods_category_id = erp_goods_category_id;
	}
	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}
	public void setErp_supplier_id(int erp_supplier_id) {
		this.erp_supplier_id = erp_supplier_id;
	}
	public void setGoods_category_name(String goods_category_name) {
		this.goods_category_name = goods_category_name;
	}
	public void setGoods_no(String goods_no) {
		this.goods_no = goods_no;
	}
	public void setGoods_short(String goods_short) {
		this.goods_short = goods_short;
	}
	/**
	 * The parameter iD differs from the field ID only by case, so the unqualified assignment below
	 * reaches the field without needing this.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSell_price(int sell_price) {
		this.sell_price = sell_price;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSupplier_name(String supplier_name) {
		this.supplier_name = supplier_name;
	}
	public void setTotal_price(int total_price) {
		this.total_price = total_price;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}

}
