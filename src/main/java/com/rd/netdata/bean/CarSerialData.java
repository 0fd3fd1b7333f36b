/*
 * Holds one car series as an int ID and a name, with plain getters and setters and no other logic.
 */
package com.rd.netdata.bean;

/**
 * A series of a car brand.
 */
public class CarSerialData {
    private int ID;
    private String name;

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
}
