/*
 * Holds one of the member's cards as plain fields with getters and setters, plus a nested list of
 * ItemListBean entries. No value is computed or converted here, and the list stays null unless it
 * is set.
 */
package com.rd.netdata.bean;

import java.util.List;

/**
 * A member card of the member; expireTime is "yyyy-MM-dd HH:mm:ss".
 */
public class MembCardData {
    /**
     * ID and cardId are two separate ints; this class does not relate them to each other.
     */
    private int ID;
    private int cardId;
    private String cardName;
    private String cardColor;
    /**
     * The balance is kept as a String while price is a double, so arithmetic on the balance needs
     * a parse first.
     */
    private String balance;
    private double price;
    /**
     * status is a String, so compare it with equals, not ==.
     */
    private String status;
    private int storeId;
    private String storeName;
    /**
     * The expiry time is kept as text; nothing here parses it or compares it with the current
     * time.
     */
    private String expireTime;
    /**
     * Holds the reference it is given and returns that same list, so changes made through the
     * getter's result show up in this object.
     */
    private List<ItemListBean> memberCardInfoList;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardColor() {
        return cardColor;
    }

    public void setCardColor(String cardColor) {
        this.cardColor = cardColor;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public List<ItemListBean> getMemberCardInfoList() {
        return memberCardInfoList;
    }

    public void setMemberCardInfoList(List<ItemListBean> memberCardInfoList) {
        this.memberCardInfoList = memberCardInfoList;
    }
}
