/*
 * Serializable bean for one service item of a store; price and work_hours are doubles and
 * price_type an int, unlike the String price of ServiceData.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

/**
 * A service item of a store; parent_id 0 marks a top-level item.
 */
public class StoreItemData implements Serializable {
    private int ID;
    private String name;
    private double price;
    private int price_type;
    /**
     * A double, so fractional hours such as 1.5 can be held.
     */
    private double work_hours;
    /**
     * Any value other than 0 places the item under another; this class does not check that the
     * other item exists.
     */
    private int parent_id;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public double getWork_hours() {
        return work_hours;
    }

    public void setWork_hours(double work_hours) {
        this.work_hours = work_hours;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
