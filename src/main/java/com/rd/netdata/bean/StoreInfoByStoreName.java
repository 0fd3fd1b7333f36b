/*
 * Holds one store from a search by store name: location, logo, address, phone, rating and image
 * paths, with accessors that store and return values unchecked. It carries only ID for identity,
 * with no separate erp_store_id as the other store search results have.
 */
package com.rd.netdata.bean;

import java.util.List;

/***
 * 店铺信息通过店铺名字
 */
public class StoreInfoByStoreName {
    private String addr = null;// 店铺长地址
    /**
     * distance is stored as given; nothing here computes it from latitude and longitude or sorts
     * by it.
     */
    private double distance;//	排序距离
    private int ID;
    private String img_store_logo;
    /**
     * Coordinates are ints, so a fractional degree cannot be held; casting a double to fit
     * truncates it, so 31.23 becomes 31.
     */
    private int latitude;
    private int longitude;
    private String name;
    private int remarkCount;//	评论人数
    private int star;
    private String status;
    private String tel = null;// 电话
    private List<String> storeResourcePathList = null; //圖片集合

    public String getAddr() {
        return addr;
    }

    /**
     * Returns the stored list reference, not a copy, and null until setStoreResourcePathList is
     * called.
     */
    public List<String> getStoreResourcePathList() {
        return storeResourcePathList;
    }

    public String getTel() {
        return tel;
    }

    public double getDistance() {
        return distance;
    }

    public int getID() {
        return ID;
    }

    public String getImg_store_logo() {
        return img_store_logo;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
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

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImg_store_logo(String img_store_logo) {
        this.img_store_logo = img_store_logo;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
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
