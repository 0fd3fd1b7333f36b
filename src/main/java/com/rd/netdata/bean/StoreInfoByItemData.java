/*
 * Holds one service item offered by a store, used as the element type of StoreInfoByItemName's
 * autoWorkList: store identity and location, ratings, several prices, and labour data as a single
 * work entry plus a list of WorkHoursLeveData. Every accessor only stores or returns a field, so
 * prices, hours and work entries are never combined or checked against each other here. It
 * implements Serializable; Java serialization of an instance succeeds only if work and the list
 * and its contents are serializable too, otherwise writing it throws NotSerializableException.
 */
package com.rd.netdata.bean;

import java.io.Serializable;
import java.util.List;

public class StoreInfoByItemData implements Serializable {
    private String autowork_type;
    /**
     * car_price, itemprice, price and priceHours are separate doubles; setting one does not change
     * another, so whichever the caller displays must be the one it filled.
     */
    private double car_price;
    private int category;
    private double distance;
    private int erp_store_id;
    private int ID;
    private double itemprice;
    /**
     * Coordinates here are ints, so a fractional degree cannot be stored, unlike the double
     * coordinates of StoreInfoByItemName.
     */
    private int latitude;
    private int longitude;
    private int match_platform_id;
    private String name;
    private double price;
    private String price_type;
    private int remarkCount;
    private int star;
    private String status;

    /**
     * Uses storeName, declared further down; Java lets methods refer to instance fields declared
     * later in the class body, so the order of these members has no effect.
     */
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    private String storeName;
    /**
     * work is a single entry held alongside workHourLeveItems; neither setter changes the other,
     * so they can disagree unless the caller keeps them in step.
     */
    private WorkHoursLeveData work;
    private List<WorkHoursLeveData> workHourLeveItems;
    private int workID;
    /**
     * work_hours and priceHours are stored separately; no total such as hours times rate is
     * computed here.
     */
    private double work_hours;
    private double priceHours;

    public double getPriceHours() {
        return priceHours;
    }

    public void setPriceHours(double priceHours) {
        this.priceHours = priceHours;
    }

    public String getAutowork_type() {
        return autowork_type;
    }

    public double getCar_price() {
        return car_price;
    }

    public int getCategory() {
        return category;
    }

    public double getDistance() {
        return distance;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public int getID() {
        return ID;
    }

    public double getItemprice() {
        return itemprice;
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

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPrice_type() {
        return price_type;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public int getStar() {
        return star;
    }

    public String getStatus() {
        return status;
    }

    public WorkHoursLeveData getWork() {
        return work;
    }

    /**
     * Returns the list reference itself, not a copy, and null until setWorkHourLeveItems is
     * called.
     */
    public List<WorkHoursLeveData> getWorkHourLeveItems() {
        return workHourLeveItems;
    }

    public int getWorkID() {
        return workID;
    }

    public double getWork_hours() {
        return work_hours;
    }

    public void setAutowork_type(String autowork_type) {
        this.autowork_type = autowork_type;
    }

    public void setCar_price(double car_price) {
        this.car_price = car_price;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setItemprice(double itemprice) {
        this.itemprice = itemprice;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWork(WorkHoursLeveData work) {
        this.work = work;
    }

    public void setWorkHourLeveItems(List<WorkHoursLeveData> workHourLeveItems) {
        this.workHourLeveItems = workHourLeveItems;
    }

    public void setWorkID(int workID) {
        this.workID = workID;
    }

    public void setWork_hours(double work_hours) {
        this.work_hours = work_hours;
    }
}
