/*
 * Holds one staff member's contact details as plain fields with getters and setters; no value is
 * computed, converted or checked. Text fields stay null until they are set, and the numeric fields
 * start at 0.
 */
package com.rd.netdata.bean;

/**
 * A staff member as a chat contact; enter_date is "yyyy-MM-dd HH:mm:ss".
 */
public class FriStaffData {
    /**
     * Staff id as an int; it starts at 0 until set, so 0 cannot be told apart from a missing id.
     */
    private int ID;
    private String name;
    private String sex;
    private String mobile;
    private String addr;
    private String storeName;
    private String dept_name;
    private String work_no;
    /**
     * The technical level is a float, so it can hold fractional values such as 3.5, as can star.
     */
    private float tech_level;
    /**
     * Stored as a String; nothing in this class parses or checks it against the documented format.
     */
    private String enter_date;
    private String im_label;
    /**
     * The star rating is a float that starts at 0.0 when unset, the same value as a real zero
     * rating.
     */
    private float star;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getWork_no() {
        return work_no;
    }

    public void setWork_no(String work_no) {
        this.work_no = work_no;
    }

    public float getTech_level() {
        return tech_level;
    }

    public void setTech_level(float tech_level) {
        this.tech_level = tech_level;
    }

    public String getEnter_date() {
        return enter_date;
    }

    public void setEnter_date(String enter_date) {
        this.enter_date = enter_date;
    }

    public String getIm_label() {
        return im_label;
    }

    public void setIm_label(String im_label) {
        this.im_label = im_label;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
