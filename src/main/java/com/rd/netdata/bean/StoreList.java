/*
 * Serializable bean for one store in the consultant list: a numeric ID, a name and an address
 * string, each with a getter and setter and nothing derived.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

/**
 * A store of the consultant list.
 */
public class StoreList implements Serializable {
    private int ID;
    private String name;
    private String addr;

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

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
