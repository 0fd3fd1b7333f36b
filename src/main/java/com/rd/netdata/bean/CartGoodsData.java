/*
 * Mutable entry for one cart row that can describe goods or a car, holding goods and store
 * details, car number and price, quantity, price, stock, status, a type string, a selection flag
 * and a layout value. Unlike CartData it is not Serializable, so Java serialization of it throws
 * NotSerializableException. The accessors do nothing beyond storing and returning fields.
 */
package com.rd.netdata.bean;

public class CartGoodsData {

	private int ID;
	private String car_no;
	/**
	 * car_price is an int while sell_price is a double, so a car price carries no fractional part.
	 */
	private int car_price;

	private int count;
	private String create_time;

	private int erp_store_id;

	private int goodsCategoryId;
	private String goodsImage;
	private String goodsName;
	private int goods_id;

	/**
	 * layout starts at -1 rather than 0, so a row whose layout was never set can be told apart
	 * from one set to 0.
	 */
	private int layout = -1;

	private int member_id;
	private double sell_price;
	private String status;
	/**
	 * stockCount is a double here, so fractional stock quantities are kept.
	 */
	private double stockCount;
	private String storeName;
	/**
	 * type is free text; no set of accepted values is enforced here.
	 */
	private String type;
	/**
	 * The selection flag starts false for every new row and changes only through setIsselect.
	 */
	private boolean isselect = false;
	private String unit;

	/**
	 * Separate from ID, so a row carries both its own id and this shopping-cart item id; both
	 * default to 0 until set.
	 */
	private int item_shopping_cart_id;

	public int getItem_shopping_cart_id() {
		return item_shopping_cart_id;
	}

	public void setItem_shopping_cart_id(int item_shopping_cart_id) {
		this.item_shopping_cart_id = item_shopping_cart_id;
	}

	public String getCar_no() {
		return car_no;
	}

	public int getCar_price() {
		return car_price;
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

	public int getGoodsCategoryId() {
		return goodsCategoryId;
	}

	public String getGoodsImage() {
		return goodsImage;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getGoods_id() {
		return goods_id;
	}

	public int getID() {
		return ID;
	}

	public int getLayout() {
		return layout;
	}

	public int getMember_id() {
		return member_id;
	}

	public double getSell_price() {
		return sell_price;
	}

	public String getStatus() {
		return status;
	}

	public double getStockCount() {
		return stockCount;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getType() {
		return type;
	}

	public String getUnit() {
		return unit;
	}

	public boolean isselect() {
		return isselect;
	}

	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}

	public void setCar_price(int car_price) {
		this.car_price = car_price;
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

	public void setGoodsCategoryId(int goodsCategoryId) {
		this.goodsCategoryId = goodsCategoryId;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoods_id(int goods_id) {
		this.goods_id = goods_id;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setIsselect(boolean isselect) {
		this.isselect = isselect;
	}

	public void setLayout(int layout) {
		this.layout = layout;
	}

	public void setMember_id(int member_id) {
		this.member_id = member_id;
	}

	public void setSell_price(double sell_price) {
		this.sell_price = sell_price;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStockCount(double stockCount) {
		this.stockCount = stockCount;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
