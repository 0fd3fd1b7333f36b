package com.rd.netdata.bean;

/**
 * One entry of the pay-type wheel: a picture and a name. id is -1 for the built-in choices.
 */
public class BillData {
    private int id;
    private int imgId;
    private String name;

    public BillData(int id, int imgId, String name) {
        this.id = id;
        this.imgId = imgId;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
