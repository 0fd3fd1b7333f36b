/*
 * Holds one province as two strings, pno for its code and pname for its name, each behind a plain
 * getter and setter.
 */
package com.rd.netdata.bean;

/**
 * A province: code and name.
 */
public class ProvinceData {
    private String pno;
    private String pname;

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
