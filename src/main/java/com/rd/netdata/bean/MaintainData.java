/*
 * Holds one record of over fifty fields, each with a plain getter and setter and no logic between
 * them. The fields cover the item itself (name, price, amount, category), the car and store named
 * in it, work-hour pricing, and people linked by id and name strings. No getter derives a value
 * from another field, so every total or label is returned exactly as it was set, and int fields
 * read 0 and Strings null until filled.
 */
package com.rd.netdata.bean;

public class MaintainData {
	private int amount;
	private String autowork_type;
	private int car_brand_id;
	private int car_model_id;
	private String car_no;
	private int car_price;
	private int category;
	/**
	 * categoryDTO and workHourLevelDTO are Strings, not objects, so any structure in them has to
	 * be parsed by whoever reads them; category and category_name are kept beside categoryDTO with
	 * no link between them.
	 */
	private String categoryDTO;
	private String category_name;
	private int concost;
	/**
	 * create_time and update_time are Strings here, each next to a separate ...Cn String; setting
	 * one of a pair leaves the other unchanged, so both must be filled if both are read.
	 */
	private String create_time;
	private String create_timeCn;
	private int distance;
	private int erp_store_id;
	private int ID;
	/**
	 * is_temp is a String rather than a boolean, so checks against it compare text.
	 */
	private String is_temp;
	private int item_shopping_cart_id;
	/**
	 * latitude and longitude are int, so setLatitude and setLongitude take whole numbers only and
	 * any fractional coordinate must be converted by the caller first.
	 */
	private int latitude;
	private int longitude;
	private int match_platform_id;
	private int min_workprice;
	private String name;
	private int order_item_id;
	private int price;
	/**
	 * price_type is a String here, while ItemByCategoryData keeps its price_type as an int, so
	 * values moved between the two beans need converting.
	 */
	private String price_type;
	private int procost;
	private String remark;
	private int remarkCount;
	private String saleNames;
	/**
	 * sale_ids with saleNames, and worker_ids with workerNames, are parallel Strings; nothing here
	 * checks that the ids and names line up in count or order.
	 */
	private String sale_ids;
	private int service_cost;
	private int service_id;
	/**
	 * service_id is an int and service_no a String, stored separately; setting one does not fill
	 * the other.
	 */
	private String service_no;
	private String shortcut;
	private String spec;
	private int star;
	private String status;
	private String storeName;
	/**
	 * total_price, total_work_hour_price and work_hour_price are stored as given; none is
	 * recalculated from price, amount or work_hour, so whoever fills this bean keeps them
	 * consistent.
	 */
	private int total_price;
	private int total_work_hour_price;
	private String unit;
	private String update_time;
	private String update_timeCn;
	private String workHourLevelDTO;
	private String workHourLevelStr;
	private String workNameAndPrice;
	/**
	 * work_hour and work_hours are two separate ints with their own accessors; setWork_hour does
	 * not change what getWork_hours returns, so callers must read the one that was filled.
	 */
	private int work_hour;
	/**
	 * work_hour_level_id, workhour_level_name, workHourLevelStr and workHourLevelDTO each describe
	 * the level on their own; updating the id does not refresh the name or the strings.
	 */
	private int work_hour_level_id;
	private int work_hour_price;
	private int work_hours;
	private String workerNames;
	private String worker_ids;
	
	private String workhour_level_name;//theLevel

	public int getAmount() {
		return amount;
	}

	public String getAutowork_type() {
		return autowork_type;
	}

	public int getCar_brand_id() {
		return car_brand_id;
	}

	public int getCar_model_id() {
		return car_model_id;
	}

	public String getCar_no() {
		return car_no;
	}

	public int getCar_price() {
		return car_price;
	}

	public int getCategory() {
		return category;
	}

	public String getCategoryDTO() {
		return categoryDTO;
	}

	public String getCategory_name() {
		return category_name;
	}

	public int getConcost() {
		return concost;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getCreate_timeCn() {
		return create_timeCn;
	}

	public int getDistance() {
		return distance;
	}

	public int getErp_store_id() {
		return erp_store_id;
	}

	public int getID() {
		return ID;
	}

	public String getIs_temp() {
		return is_temp;
	}

	public int getItem_shopping_cart_id() {
		return item_shopping_cart_id;
	}

	public int getLatitude() {
		return latitude;
	}

	public int getLongitude() {
		return longitude;
	}

	public int getMatch_platform_id() {
		return match_platform_id;
	}

	public int getMin_workprice() {
		return min_workprice;
	}

	public String getName() {
		return name;
	}

	public int getOrder_item_id() {
		return order_item_id;
	}

	public int getPrice() {
		return price;
	}

	public String getPrice_type() {
		return price_type;
	}

	public int getProcost() {
		return procost;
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

	public int getService_cost() {
		return service_cost;
	}

	public int getService_id() {
		return service_id;
	}

	public String getService_no() {
		return service_no;
	}

	public String getShortcut() {
		return shortcut;
	}

	public String getSpec() {
		return spec;
	}

	public int getStar() {
		return star;
	}

	public String getStatus() {
		return status;
	}

	public String getStoreName() {
		return storeName;
	}

	public int getTotal_price() {
		return total_price;
	}

	public int getTotal_work_hour_price() {
		return total_work_hour_price;
	}

	public String getUnit() {
		return unit;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public String getUpdate_timeCn() {
		return update_timeCn;
	}

	public String getWorkHourLevelDTO() {
		return workHourLevelDTO;
	}

	public String getWorkHourLevelStr() {
		return workHourLevelStr;
	}

	public String getWorkNameAndPrice() {
		return workNameAndPrice;
	}

	public int getWork_hour() {
		return work_hour;
	}

	public int getWork_hour_level_id() {
		return work_hour_level_id;
	}

	public int getWork_hour_price() {
		return work_hour_price;
	}

	public int getWork_hours() {
		return work_hours;
	}

	public String getWorkerNames() {
		return workerNames;
	}

	public String getWorker_ids() {
		return worker_ids;
	}

	public String getWorkhour_level_name() {
		return workhour_level_name;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAutowork_type(String autowork_type) {
		this.autowork_type = autowork_type;
	}

	public void setCar_brand_id(int car_brand_id) {
		this.car_brand_id = car_brand_id;
	}

	public void setCar_model_id(int car_model_id) {
		this.car_model_id = car_model_id;
	}

	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}

	public void setCar_price(int car_price) {
		this.car_price = car_price;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setCategoryDTO(String categoryDTO) {
		this.categoryDTO = categoryDTO;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public void setConcost(int concost) {
		this.concost = concost;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setCreate_timeCn(String create_timeCn) {
		this.create_timeCn = create_timeCn;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setErp_store_id(int erp_store_id) {
		this.erp_store_id = erp_store_id;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public void setIs_temp(String is_temp) {
		this.is_temp = is_temp;
	}

	public void setItem_shopping_cart_id(int item_shopping_cart_id) {
		this.item_shopping_cart_id = item_shopping_cart_id;
	}

	public void setLatitude(int latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(int longitude) {
		this.longitude = longitude;
	}

	public void setMatch_platform_id(int match_platform_id) {
		this.match_platform_id = match_platform_id;
	}

	public void setMin_workprice(int min_workprice) {
		this.min_workprice = min_workprice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrder_item_id(int order_item_id) {
		this.order_item_id = order_item_id;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPrice_type(String price_type) {
		this.price_type = price_type;
	}

	public void setProcost(int procost) {
		this.procost = procost;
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

	public void setService_cost(int service_cost) {
		this.service_cost = service_cost;
	}

	public void setService_id(int service_id) {
		this.service_id = service_id;
	}

	public void setService_no(String service_no) {
		this.service_no = service_no;
	}

	public void setShortcut(String shortcut) {
		this.shortcut = shortcut;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setTotal_price(int total_price) {
		this.total_price = total_price;
	}

	public void setTotal_work_hour_price(int total_work_hour_price) {
		this.total_work_hour_price = total_work_hour_price;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public void setUpdate_timeCn(String update_timeCn) {
		this.update_timeCn = update_timeCn;
	}

	public void setWorkHourLevelDTO(String workHourLevelDTO) {
		this.workHourLevelDTO = workHourLevelDTO;
	}

	public void setWorkHourLevelStr(String workHourLevelStr) {
		this.workHourLevelStr = workHourLevelStr;
	}

	public void setWorkNameAndPrice(String workNameAndPrice) {
		this.workNameAndPrice = workNameAndPrice;
	}

	public void setWork_hour(int work_hour) {
		this.work_hour = work_hour;
	}

	public void setWork_hour_level_id(int work_hour_level_id) {
		this.work_hour_level_id = work_hour_level_id;
	}

	public void setWork_hour_price(int work_hour_price) {
		this.work_hour_price = work_hour_price;
	}

	public void setWork_hours(int work_hours) {
		this.work_hours = work_hours;
	}

	public void setWorkerNames(String workerNames) {
		this.workerNames = workerNames;
	}

	public void setWorker_ids(String worker_ids) {
		this.worker_ids = worker_ids;
	}

	public void setWorkhour_level_name(String workhour_level_name) {
		this.workhour_level_name = workhour_level_name;
	}

}
