/*
 * Holds one store result from a search by part name: location, contact, rating, a part price range
 * and image paths, with plain accessors. Nothing is computed here; distance, price bounds and
 * ratings are stored as supplied. addr, tel and storeResourcePathList are set to null explicitly,
 * which is the default Java gives every reference field, so an unset field reads null either way.
 */
package com.rd.netdata.bean;

import java.util.List;

/***
 * 店铺信息通过配件名字
 */
public class StoreInfoByGoodName {
    private String addr = null;// 店铺长地址
    /**
     * amount and sell_price are doubles set independently; nothing ensures amount does not exceed
     * sell_price, and binary doubles may not hold decimal prices exactly, as 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double amount;//	最小配件价格
    private double distance;
    private int erp_goods_category_id;
    private int erp_store_id;
    /**
     * ID and erp_store_id are separate ints; neither setter updates the other.
     */
    private int ID;
    private String image;
    /**
     * latitude and longitude are doubles here, so fractional degrees are kept.
     */
    private double latitude;
    private double longitude;
    private String name;
    private int remarkCount;
    private double sell_price;//	最大配件价格
    private int star;
    private String status;
    private String storeName;
    private String tel = null;// 电话
    private List<String> storeResourcePathList = null; //圖片集合

    public String getAddr() {
        return addr;
    }

    /**
     * Returns the list object itself, so changes a caller makes to it are seen by this instance;
     * it is null until setStoreResourcePathList is called.
     */
    public List<String> getStoreResourcePathList() {
        return storeResourcePathList;
    }

    public String getTel() {
        return tel;
    }

    public double getAmount() {
        return amount;
    }

    public double getDistance() {
        return distance;
    }

    public int getErp_goods_category_id() {
        return erp_goods_category_id;
    }

    public int getErp_store_id() {
        return erp_store_id;
    }

    public int getID() {
        return ID;
    }

    public String getImage() {
        return image;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getRemarkCount() {
        return remarkCount;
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

    public String getStoreName() {
        return storeName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setErp_goods_category_id(int erp_goods_category_id) {
        this.erp_goods_category_id = erp_goods_category_id;
    }

    public void setErp_store_id(int erp_store_id) {
        this.erp_store_id = erp_store_id;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public void setSell_price(double sell_price) {
        this.sell_price = sell_price;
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

    /**
     * Stores the caller's list reference without copying; later edits to that list show through
     * getStoreResourcePathList.
     */
    public void setStoreResourcePathList(List<String> storeResourcePathList) {
        this.storeResourcePathList = storeResourcePathList;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
