/*
 * Holds one city as a String code and a name, with plain getters and setters and no other logic.
 */
package com.rd.netdata.bean;

/**
 * A city: code and name.
 */
public class CityData {
    private String cno;
    private String cname;

    public String getCno() {
        return cno;
    }

    public void setCno(String cno) {
        this.cno = cno;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
