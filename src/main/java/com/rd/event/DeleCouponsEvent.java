/*
 * Fieldless class; an instance carries no data beyond its type.
 */
package com.rd.event;

public class DeleCouponsEvent {

    public DeleCouponsEvent() {
    }
}
