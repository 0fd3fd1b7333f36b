/*
 * Carries one item entry of a membership card as plain fields with a getter and setter each.
 * Amounts and prices are ints, flag and type are Strings, and no field is computed from another,
 * so setting amount does not apply discount to memberPrice. Unlike some sibling beans it does not
 * implement Serializable.
 */
package com.rd.netdata.bean;

/****
 * 设置卡里面的信息
 */
public class SetCardInfoData {
    private int amount;
    private int discount;
    private String flag;
    /**
     * Any relation between initAmount and amount is kept by the caller, since neither setter
     * touches the other field.
     */
    private int initAmount;
    private int itemId;
    private String itemName;
    private int memberCardId;
    private int memberPrice;
    private String type;

    public int getAmount() {
        return amount;
    }

    public int getDiscount() {
        return discount;
    }

    public String getFlag() {
        return flag;
    }

    public int getInitAmount() {
        return initAmount;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getMemberCardId() {
        return memberCardId;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public String getType() {
        return type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInitAmount(int initAmount) {
        this.initAmount = initAmount;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMemberCardId(int memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setType(String type) {
        this.type = type;
    }
}
