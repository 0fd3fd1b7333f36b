/*
 * Serializable bean for one staff member on an order: a numeric ID, a name, a uuid string and a
 * float star, each with a getter and setter.
 */
package com.rd.netdata.bean;

import java.io.Serializable;

/**
 * A staff member who served an order.
 */
public class StaffList implements Serializable {
    private int ID;
    private String name;
    private String uuid;
    /**
     * star stays 0 until a rating is set.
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
