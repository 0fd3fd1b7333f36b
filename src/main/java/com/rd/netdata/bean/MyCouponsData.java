/*
 * Holds one item of a coupon: its name, a count and a balance, with plain getters and setters and
 * no other logic.
 */
package com.rd.netdata.bean;

/**
 * An item of a coupon.
 */
public class MyCouponsData {
    private String item_name;
    private int item_count;
    /**
     * The balance is a double, unlike MembCardData where it is a String.
     */
    private double balance;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
