/*
 * Holds a balance and an expiry time as strings, an id, an expiry flag and a list of ItemListBean
 * entries, all behind plain accessors.
 */
package com.rd.netdata.bean;

import java.util.List;

public class SameCardData {

    /**
     * balance is a string, so callers must parse it themselves before doing arithmetic.
     */
    private String balance;
    private String expiretime;
    private int id;
    private List<ItemListBean> memberCardInfoList;


    public String getBalance() {
        return balance;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public int getId() {
        return id;
    }

    /**
     * Declared among the getters, this starts false and changes only through setIsExpire; nothing
     * compares it with expiretime.
     */
    private boolean isExpire = false;

    public boolean isExpire() {
        return isExpire;
    }

    public List<ItemListBean> getMemberCardInfoList() {
        return memberCardInfoList;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getMemberCardInfoList.
     */
    public void setMemberCardInfoList(List<ItemListBean> memberCardInfoList) {
        this.memberCardInfoList = memberCardInfoList;
    }


    public void setIsExpire(boolean isExpire) {
        this.isExpire = isExpire;
    }
}
