/*
 * Holds one of the member's orders as plain fields with getters and setters, with nested lists of
 * items and staff. No value is computed here; the class doc fixes the meaning of a few codes.
 * getiD is a second getter over the same ID field.
 */
package com.rd.netdata.bean;

import java.util.List;

/**
 * An order of the member. status "4" is a withdrawn order; orderType "3" and "4" are car-wash orders.
 * cardId, couponId and exchangeId are 0 when the order uses none.
 */
public class MyOrderListData {
    private int ID;
    private String orderNo;
    /**
     * orderType is a String, so the car-wash check in the class doc must use equals("3") or
     * equals("4"), not a numeric comparison.
     */
    private String orderType;
    /**
     * status is a String too; the withdrawn case is status.equals("4").
     */
    private String status;
    /**
     * isComment is an int that starts at 0 when unset; this class gives its values no meaning.
     */
    private int isComment;
    private int storeId;
    private String storeName;
    private String storeTel;
    private String carNo;
    /**
     * The create, update and booking times are kept as text, and nothing here parses them.
     */
    private String createTime;
    private String updateTime;
    private String bookingTime;
    /**
     * The totals are doubles, so sums such as 0.1 + 0.2 do not come out exactly at 0.3; round
     * before showing or comparing them.
     */
    private double totalMoney;
    private double actualMoney;
    private int autoDeduct;
    /**
     * Being ints, these ids also read 0 when the value was never set, so a missing id and an id
     * marking "none used" look the same.
     */
    private int cardId;
    private int couponId;
    private int exchangeId;
    /**
     * resItems and staffList hold the references they are given and are null unless set.
     */
    private List<ResItems> resItems;
    private List<StaffList> staffList;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public int getAutoDeduct() {
        return autoDeduct;
    }

    public void setAutoDeduct(int autoDeduct) {
        this.autoDeduct = autoDeduct;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(int exchangeId) {
        this.exchangeId = exchangeId;
    }

    public List<ResItems> getResItems() {
        return resItems;
    }

    public void setResItems(List<ResItems> resItems) {
        this.resItems = resItems;
    }

    public List<StaffList> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffList> staffList) {
        this.staffList = staffList;
    }

    /**
     * The same id as getID.
     */
    public int getiD() {
        // Reads the same ID field as getID, so setID changes what both getters return.
        return ID;
    }
}
