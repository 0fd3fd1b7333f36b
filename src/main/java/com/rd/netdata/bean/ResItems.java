/*
 * Plain serializable bean for one line of an order, set and read through getters and setters; Java
 * serialization lets a whole item be written out as one object.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

/**
 * An item of an order: type "1" goods, "2" service. star is set by the comment screen.
 */
public class ResItems implements Serializable {
    private int resId;
    private String name;
    private String type;
    private double price;
    /**
     * Unlike the int price_type of ServiceData and StoreItemData, this one is a String.
     */
    private String price_type;
    private int amount;
    /**
     * total is stored as given; nothing here derives it from price and amount, so changing either
     * leaves total as it was.
     */
    private double total;
    private double workHourPrice;
    /**
     * star stays 0 until a rating is set.
     */
    private float star;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getWorkHourPrice() {
        return workHourPrice;
    }

    public void setWorkHourPrice(double workHourPrice) {
        this.workHourPrice = workHourPrice;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
