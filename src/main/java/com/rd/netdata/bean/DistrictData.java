/*
 * Holds one district as a String code and a name, with plain getters and setters and no other
 * logic.
 */
package com.rd.netdata.bean;

/**
 * A district: code and name.
 */
public class DistrictData {
    private String dno;
    private String dname;

    public String getDno() {
        return dno;
    }

    public void setDno(String dno) {
        this.dno = dno;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }
}
