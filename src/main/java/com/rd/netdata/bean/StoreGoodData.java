/*
 * Plain bean for one entry of a store's goods list, read and written through getters and setters,
 * with no value derived from another.
 */
package com.rd.netdata.bean;

/**
 * Goods of a store; star is ten times the rating.
 */
public class StoreGoodData {
    private int ID;
    private String name;
    private String image;
    private double sell_price;
    /**
     * Divide by ten for the rating: a star of 45 stands for 4.5.
     */
    private float star;
    /**
     * remarkCount and amount are separate counts kept as given; neither is computed from the other
     * fields.
     */
    private int remarkCount;
    private int amount;
    /**
     * The category is held only by its numeric id, not as an object.
     */
    private int erp_goods_category_id;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getSell_price() {
        return sell_price;
    }

    public void setSell_price(double sell_price) {
        this.sell_price = sell_price;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public int getRemarkCount() {
        return remarkCount;
    }

    public void setRemarkCount(int remarkCount) {
        this.remarkCount = remarkCount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getErp_goods_category_id() {
        return erp_goods_category_id;
    }

    public void setErp_goods_category_id(int erp_goods_category_id) {
        this.erp_goods_category_id = erp_goods_category_id;
    }
}
