/*
 * Holds one store from a search by item name together with the items it offers, as a list of
 * StoreInfoByItemData in autoWorkList. Store fields are plain values with unchecked accessors; the
 * nested items carry their own erp_store_id and name, which nothing here keeps in line with this
 * store's fields.
 */
package com.rd.netdata.bean;

import java.util.List;

public class StoreInfoByItemName {
    /**
     * addr, tel and storeResourcePathList are set to null explicitly, the same value Java gives
     * any reference field, so unset fields read null.
     */
    private String addr = null;// 店铺长地址
    private List<StoreInfoByItemData> autoWorkList;
    private double distance;
    private int erp_store_id;
    private int ID;
    private String img_store_logo;
    /**
     * Coordinates are doubles here, while each StoreInfoByItemData in autoWorkList holds int
     * coordinates, so moving a value from here into one of them needs a cast that drops the
     * fraction.
     */
    private double latitude;
    private double longitude;
    private String name;
    private int remarkCount;
    private int star;
    private String status;
    private String tel = null;// 电话
    private List<String> storeResourcePathList = null; //圖片集合

    public String getAddr() {
        return addr;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * items; null until setAutoWorkList is called.
     */
    public List<StoreInfoByItemData> getAutoWorkList() {
        return autoWorkList;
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

    public String getImg_store_logo() {
        return img_store_logo;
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

    public int getStar() {
        return star;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getStoreResourcePathList() {
        return storeResourcePathList;
    }

    public String getTel() {
        return tel;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAutoWorkList(List<StoreInfoByItemData> autoWorkList) {
        this.autoWorkList = autoWorkList;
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

    public void setImg_store_logo(String img_store_logo) {
        this.img_store_logo = img_store_logo;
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

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreResourcePathList(List<String> storeResourcePathList) {
        this.storeResourcePathList = storeResourcePathList;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
