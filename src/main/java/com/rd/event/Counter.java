/*
 * Wraps a private int count that getCount returns; left unassigned, it holds 0.
 */
package com.rd.event;

public class Counter {
    private int count;

    public int getCount() {
        return count;
    }
}
