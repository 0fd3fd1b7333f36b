/*
 * Fieldless class with a no-argument constructor; instances hold no data.
 */
package com.rd.event;

public class StoreEvent {

    public StoreEvent() {
    }


}
