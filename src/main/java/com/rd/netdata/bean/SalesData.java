/*
 * Plain bean for one salesman: a numeric ID, a display name and a work number kept as a String, so
 * leading zeros or letters in it survive.
 */
package com.rd.netdata.bean;

/**
 * A salesman of a store.
 */
public class SalesData {
    private int ID;
    private String name;
    private String work_no;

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

    public String getWork_no() {
        return work_no;
    }

    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }
}
