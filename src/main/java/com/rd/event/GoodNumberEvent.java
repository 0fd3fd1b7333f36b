/*
 * Wraps one int, goodcount, set at construction and replaceable later through the setter.
 */
package com.rd.event;

public class GoodNumberEvent {
    private int goodcount;

    public GoodNumberEvent(int goodcount) {
        this.goodcount = goodcount;
    }

    public int getGoodcount() {
        return goodcount;
    }

    public void setGoodcount(int goodcount) {
        this.goodcount = goodcount;
    }
}
