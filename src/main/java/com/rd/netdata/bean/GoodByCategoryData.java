/*
 * Holds one goods item as a flat record of stock, pricing, category, supplier, staff and display
 * fields, each set and read through a plain getter and setter with nothing computed in between.
 * Several values appear twice in different forms, such as worker_ids beside workerNames, sale_ids
 * beside saleNames, desc beside descOk, and image beside imageOk and image_all. The class never
 * derives one form from the other. GoodLv2List keeps these items in its list, so one instance can
 * sit under a second-level category when goods are grouped by category.
 */
package com.rd.netdata.bean;

public class GoodByCategoryData {
    /**
     * amount is a double, stock_amount is an int, and min_amount and max_amount are strings, so
     * these quantity-like fields differ in type and are not compared or checked against each other
     * here.
     */
    private double amount;
    private String brand_name;
    private String desc;
    private int erp_brand_id;
    private int erp_goods_category_id;
    private int erp_store_id;
    private int erp_supplier_id;
     /**
      * worker_ids and sale_ids are single strings, so any set of ids they carry is packed into one
      * string whose format this class does not parse.
      */
     private String worker_ids;
    private String goods_alarm_content;
    private String goods_category_name;
    private String goods_code;
    private String goods_no;
    private String goods_short;
    private String is_grounding;
    private String max_amount;
    private String min_amount;
    private String model;
    private String name;
    private String remark;
    private String sale_ids;
    /**
     * sell_price is the only price held as a double; batch_price, total_price, actual_money,
     * discount and purchase_price are ints and so carry whole numbers only.
     */
    private double sell_price;
    private String status;
    private String stockStatus;
    /**
     * stockId is an int that defaults to 0, so a bean whose stock id was never set cannot be told
     * apart from one set to 0.
     */
    private int stockId;
    private int stock_amount;
    private String unit;
    private String update_time;
    private String saleNames;
    private String workerNames;
    private String descOk;
    private int batch_price;
    private int ID;
    /**
     * is_inside, is_parts, useCard and onAppShelf are ints rather than booleans, so any number can
     * be stored and nothing limits them to two values; is_grounding, by contrast, is a string.
     */
    private int is_inside;
    private int total_price;
    private int actual_money;
    private int discount;
    private int purchase_price;
    private int order_item_id;
    /**
     * image_all is a separate string from image and imageOk, and setting one leaves the others
     * unchanged.
     */
    private String image_all;
    private int is_parts;
    /**
     * goodsPartsDTO is kept as a plain string, not as an object, so any structure it carries stays
     * unparsed here.
     */
    private String goodsPartsDTO;
    private String image;
    private String imageOk;
    private String goods_type;
    private String supplier_name;
    private int num;
    private int useCard;
    /**
     * star and remarkCount default to 0, as do num and order_item_id, until their setters run.
     */
    private int star;
    private int remarkCount;
    private int onAppShelf;
    /**
     * goodsDetail is a string held apart from desc and descOk, and none of the three is filled
     * from another.
     */
    private String goodsDetail;
	public int getActual_money() {
		return actual_money;
	}
	public double getAmount() {
		return amount;
	}
	public int getBatch_price() {
		return batch_price;
	}
	public String getBrand_name() {
		return brand_name;
	}
	public String getDesc() {
		return desc;
	}
	public String getDescOk() {
		return descOk;
	}
	public int getDiscount() {
		return discount;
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

	public String getGoodsDetail() {
		return goodsDetail;
	}
	public String getGoodsPartsDTO() {
		return goodsPartsDTO;
	}
	public String getGoods_alarm_content() {
		return goods_alarm_content;
	}
	public String getGoods_category_name() {
		return goods_category_name;
	}
	public String getGoods_code() {
		return goods_code;
	}
	public String getGoods_no() {
		return goods_no;
	}
	public String getGoods_short() {
		return goods_short;
	}
	public String getGoods_type() {
		return goods_type;
	}
	public int getID() {
		return ID;
	}
	
	public String getImage() {
		return image;
	}
	public String getImageOk() {
		return imageOk;
	}
	public String getImage_all() {
		return image_all;
	}
	public String getIs_grounding() {
		return is_grounding;
	}
	public int getIs_inside() {
		return is_inside;
	}
	public int getIs_parts() {
		return is_parts;
	}
	public String getMax_amount() {
		return max_amount;
	}
	public String getMin_amount() {
		return min_amount;
	}
	public String getModel() {
		return model;
	}
	public String getName() {
		return name;
	}
	public int getNum() {
		return num;
	}
	public int getOnAppShelf() {
		return onAppShelf;
	}
	public int getOrder_item_id() {
		return order_item_id;
	}
	public int getPurchase_price() {
		return purchase_price;
	}
	public String getRemark() {
		return remark;
	}
	public int getRemarkCount() {
		return remarkCount;
	}
	public String getSaleNames() {
		return saleNames;
	}
	public String getSale_ids() {
		return sale_ids;
	}
	public double getSell_price() {
		return sell_price;
	}
	public int getStar() {
		return star;
	}
	public String getStatus() {
		return status;
	}
	public int getStockId() {
		return stockId;
	}
	public String getStockStatus() {
		return stockStatus;
	}
	public int getStock_amount() {
		return stock_amount;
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
	public String getUpdate_time() {
		return update_time;
	}
	public int getUseCard() {
		return useCard;
	}
	public String getWorkerNames() {
		return workerNames;
	}
	public String getWorker_ids() {
		return worker_ids;
	}
	public void setActual_money(int actual_money) {
		this.actual_money = actual_money;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setBatch_price(int batch_price) {
		this.batch_price = batch_price;
	}
	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setDescOk(String descOk) {
		this.descOk = descOk;
	}
	public void setDiscount(int discount) {
		this.discount = discount;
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

	public void setGoodsDetail(String goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	public void setGoodsPartsDTO(String goodsPartsDTO) {
		this.goodsPartsDTO = goodsPartsDTO;
	}
	public void setGoods_alarm_content(String goods_alarm_content) {
		this.goods_alarm_content = goods_alarm_content;
	}
	public void setGoods_category_name(String goods_category_name) {
		this.goods_category_name = goods_category_name;
	}
	public void setGoods_code(String goods_code) {
		this.goods_code = goods_code;
	}
	public void setGoods_no(String goods_no) {
		this.goods_no = goods_no;
	}
	public void setGoods_short(String goods_short) {
		this.goods_short = goods_short;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	/**
	 * The parameter is spelled iD, so the plain assignment reaches the field ID; the field is an
	 * int here, unlike the long ID in GoodCategoryData.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setImageOk(String imageOk) {
		this.imageOk = imageOk;
	}
	
	public void setImage_all(String image_all) {
		this.image_all = image_all;
	}
	public void setIs_grounding(String is_grounding) {
		this.is_grounding = is_grounding;
	}
	public void setIs_inside(int is_inside) {
		this.is_inside = is_inside;
	}
	public void setIs_parts(int is_parts) {
		this.is_parts = is_parts;
	}
	public void setMax_amount(String max_amount) {
		this.max_amount = max_amount;
	}
	public void setMin_amount(String min_amount) {
		this.min_amount = min_amount;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public void setOnAppShelf(int onAppShelf) {
		this.onAppShelf = onAppShelf;
	}
	public void setOrder_item_id(int order_item_id) {
		this.order_item_id = order_item_id;
	}
	public void setPurchase_price(int purchase_price) {
		this.purchase_price = purchase_price;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRemarkCount(int remarkCount) {
		this.remarkCount = remarkCount;
	}
	public void setSaleNames(String saleNames) {
		this.saleNames = saleNames;
	}
	public void setSale_ids(String sale_ids) {
		this.sale_ids = sale_ids;
	}
	/**
	 * Stores the price as given; a double keeps fractional amounts but, being binary floating
	 * point, may not hold decimal values such as 0.1 exactly.
	 */
	public void setSell_price(double sell_price) {
		this.sell_price = sell_price;
	}
	public void setStar(int star) {
		this.star = star;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStockId(int stockId) {
		this.stockId = stockId;
	}
	public void setStockStatus(String stockStatus) {
		this.stockStatus = stockStatus;
	}
	public void setStock_amount(int stock_amount) {
		this.stock_amount = stock_amount;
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
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public void setUseCard(int useCard) {
		this.useCard = useCard;
	}
	public void setWorkerNames(String workerNames) {
		this.workerNames = workerNames;
	}
	public void setWorker_ids(String worker_ids) {
		this.worker_ids = worker_ids;
	}
	
    
}
