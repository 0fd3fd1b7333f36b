/*
 * Holds one car model as an int ID and a name, with plain getters and setters and no other logic.
 */
package com.rd.netdata.bean;

/**
 * A model of a car series.
 */
public class CarModelData {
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
