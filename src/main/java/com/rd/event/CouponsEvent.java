/*
 * Holds a single int id, set through the one-argument constructor or the setter, and nothing else.
 */
package com.rd.event;

public class CouponsEvent {
    private int id;

    public CouponsEvent(int id) {
        this.id = id;
    }

    public CouponsEvent() {
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
