/*
 * Wraps one StoreNearData reference set in the constructor; with no setter it stays fixed.
 */
package com.rd.event;

import com.rd.netdata.bean.StoreNearData;

public class StoreItemEvent {
    private StoreNearData store;

    public StoreItemEvent(StoreNearData store) {
        this.store = store;
    }


    public StoreNearData getStore() {
        return store;
    }
}
