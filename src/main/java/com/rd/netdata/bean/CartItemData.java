/*
 * Serializable bean for one item shared by the cart and the order list. Its private fields each
 * have one public getter and one public setter that read or store the value unchanged. Nothing is
 * computed, validated or kept in step between fields, so whoever fills an instance decides every
 * value, including totals and display strings. Only isselect and layout have explicit initial
 * values (false and 0). The rest start at Java defaults: zero for numbers, and null for strings
 * and the nested WorkHoursLeveData.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

public class CartItemData implements Serializable {
    /** 购物车 与订单列表有公共字段 */

    /**
     * 购物车 服务id
     */
    private int service_id;

    /**
     * 清空购物车 清空键 取 item_shopping_cart_id 云购物车
     * 订单列表里面数据键 取 service_id 为服务id
     */
    private int item_shopping_cart_id;

    /**
     * 配件图片
     */
    private String shortcut;

    /**
     * 配件名称
     */
    private String name;

    /**
     * 原价
     */

    private double price;

    /**
     * 单位
     */
    private String price_type;
    /**
     * worker_ids and sale_ids are single strings rather than lists, and they are stored apart from
     * workerNames and saleNames. Setting the ids never updates the names, or the reverse, so a
     * caller must set each pair together to keep them consistent.
     */
    private String worker_ids;
    private String status;
    private String sale_ids;
    private String storeName;
    private int remarkCount;
    private int work_hour_level_id;
    /**
     * amount is an int, so it cannot hold a fractional quantity; it reads 0 on a new item until
     * set.
     */
    private int amount;
    private int erp_store_id;
    /**
     * Nested level object, null until setWorkHourLevelDTO is called. Java serialization of this
     * item writes it too, so serialization succeeds only if the referenced object is serializable
     * or the field is null.
     */
    private WorkHoursLeveData workHourLevelDTO;
    /**
     * Explicitly false, so every new item starts unset. It is read through isselect() and written
     * through setIsselect, not through a getIsselect method.
     */
    private boolean isselect = false;
    /**
     * Stored text, not built from name and price; changing either of those leaves this string as
     * it was.
     */
    private String workNameAndPrice;
    /**
     * work_hours is a double, while work_hour further down is an int. They are separate fields, so
     * writing one never changes the other.
     */
    private double work_hours;
    private int work_hour_price;
    /**
     * create_timeCn and create_time, declared further down, are separate strings, and nothing here
     * converts one into the other. The same holds for update_time and update_timeCn.
     */
    private String create_timeCn;
    private String spec;
    /**
     * Not derived from work_hour_price and work_hours. With work_hour_price 50 and work_hours 2.0
     * set on a new item, this still reads 0 until a caller stores 100 or another value.
     */
    private int total_work_hour_price;
    private String update_time;
    private String category_name;
    /**
     * 云购物车字段
     */
    private String update_timeCn;
    /**
     * categoryDTO is a String, category is an int and category_name another string; all three are
     * set independently.
     */
    private String categoryDTO;
    private int min_workprice;
    private String create_time;
    private int star;
    private String autowork_type;
    /**
     * longitude and latitude are ints, so a fractional coordinate has to be narrowed before it is
     * stored; casting 120.56 to int keeps 120.
     */
    private int longitude;
    private String is_temp;
    private int work_hour;
    private int match_platform_id;
    private int category;
    /**
     * ID is independent of service_id, item_shopping_cart_id and order_item_id. Each of the four
     * ids is set on its own, and none defaults from another.
     */
    private int ID;
    private int car_model_id;
    /**
     * total_price is an int although price is a double, and neither is computed from amount: a
     * price of 9.5 with amount 2 does not fill this with 19.
     */
    private int total_price;
    private int latitude;
    private int procost;
    private int car_series_id;
    private int distance;
    private String remark;
    private int concost;
    private String workerNames;
    private String workhour_level_name;
    private int car_brand_id;
    private int service_cost;
    private String workHourLevelStr;
    private String unit;
    private String saleNames;
    private String service_no;


    /**
     * The explicit 0 matches the int default, and setLayout accepts any int without a range check.
     */
    private int layout = 0;
    /**
     * 订单列表字段-----------------------------------------------------------------------
     */

    private int order_item_id;

    /**
     * The getters and setters below pass values straight through with no conversion or checks.
     * Each getter returns the last value given to its setter, or the field's initial value.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getAutowork_type() {
        return autowork_type;
    }

    public void setAutowork_type(String autowork_type) {
        this.autowork_type = autowork_type;
    }

    public int getCar_brand_id() {
        return car_brand_id;
    }

    public void setCar_brand_id(int car_brand_id) {
        this.car_brand_id = car_brand_id;
    }

    public int getCar_model_id() {
        return car_model_id;
    }

    public void setCar_model_id(int car_model_id) {
        this.car_model_id = car_model_id;
    }

    public int getCar_series_id() {
        return car_series_id;
    }

    public void setCar_series_id(int car_series_id) {
        this.car_series_id = car_series_id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCategoryDTO() {
        return categoryDTO;
    }

    public void setCategoryDTO(String categoryDTO) {
        this.categoryDTO = categoryDTO;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getConcost() {
        return concost;
    }

    public void setConcost(int concost) {
        this.concost = concost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_timeCn() {
        return create_timeCn;
    }

    public void setCreate_timeCn(String create_timeCn) {
        this.create_timeCn = create_timeCn;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getIs_temp() {
        return is_temp;
    }

    public void setIs_temp(String is_temp) {
        this.is_temp = is_temp;
    }

    public int getItem_shopping_cart_id() {
        return item_shopping_cart_id;
    }

    public void setItem_shopping_cart_id(int item_shopping_cart_id) {
        this.item_shopping_cart_id = item_shopping_cart_id;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getMatch_platform_id() {
        return match_platform_id;
    }

    public void setMatch_platform_id(int match_platform_id) {
        this.match_platform_id = match_platform_id;
    }

    public int getMin_workprice() {
        return min_workprice;
    }

    public void setMin_workprice(int min_workprice) {
        this.min_workprice = min_workprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(int order_item_id) {
        this.order_item_id = order_item_id;
    }

    /**
     * Returns the double price as stored; total_price is read separately through getTotal_price.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getProcost() {
        return procost;
    }

    public void setProcost(int procost) {
        this.procost = procost;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public String getSaleNames() {
        return saleNames;
    }

    public void setSaleNames(String saleNames) {
        this.saleNames = saleNames;
    }

    public String getSale_ids() {
        return sale_ids;
    }

    public void setSale_ids(String sale_ids) {
        this.sale_ids = sale_ids;
    }

    public int getService_cost() {
        return service_cost;
    }

    public void setService_cost(int service_cost) {
        this.service_cost = service_cost;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_no() {
        return service_no;
    }

    public void setService_no(String service_no) {
        this.service_no = service_no;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public int getTotal_work_hour_price() {
        return total_work_hour_price;
    }

    public void setTotal_work_hour_price(int total_work_hour_price) {
        this.total_work_hour_price = total_work_hour_price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_timeCn() {
        return update_timeCn;
    }

    public void setUpdate_timeCn(String update_timeCn) {
        this.update_timeCn = update_timeCn;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are visible
     * through this item.
     */
    public WorkHoursLeveData getWorkHourLevelDTO() {
        return workHourLevelDTO;
    }

    /**
     * Keeps the caller's object rather than a copy, and accepts null.
     */
    public void setWorkHourLevelDTO(WorkHoursLeveData workHourLevelDTO) {
        this.workHourLevelDTO = workHourLevelDTO;
    }

    public String getWorkHourLevelStr() {
        return workHourLevelStr;
    }

    public void setWorkHourLevelStr(String workHourLevelStr) {
        this.workHourLevelStr = workHourLevelStr;
    }

    public String getWorkNameAndPrice() {
        return workNameAndPrice;
    }

    public void setWorkNameAndPrice(String workNameAndPrice) {
        this.workNameAndPrice = workNameAndPrice;
    }

    public int getWork_hour() {
        return work_hour;
    }

    public void setWork_hour(int work_hour) {
        this.work_hour = work_hour;
    }

    public int getWork_hour_level_id() {
        return work_hour_level_id;
    }

    public void setWork_hour_level_id(int work_hour_level_id) {
        this.work_hour_level_id = work_hour_level_id;
    }

    public int getWork_hour_price() {
        return work_hour_price;
    }

    public void setWork_hour_price(int work_hour_price) {
        this.work_hour_price = work_hour_price;
    }

    public double getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(double work_hours) {
        this.work_hours = work_hours;
    }

    public String getWorkerNames() {
        return workerNames;
    }

    public void setWorkerNames(String workerNames) {
        this.workerNames = workerNames;
    }

    public String getWorker_ids() {
        return worker_ids;
    }

    public void setWorker_ids(String worker_ids) {
        this.worker_ids = worker_ids;
    }

    public String getWorkhour_level_name() {
        return workhour_level_name;
    }

    public void setWorkhour_level_name(String workhour_level_name) {
        this.workhour_level_name = workhour_level_name;
    }


    /**
     * Boolean accessor named after the field; it reports what setIsselect last stored, which is
     * false on a new item.
     */
    public boolean isselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }
}
