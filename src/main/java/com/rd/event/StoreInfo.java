package com.rd.event;

import com.rd.netdata.bean.StoreNearData;

/**
 * 商店信息
 *
 */
public class StoreInfo {
    private StoreNearData store;

    /**
     * Build a new StoreInfo with a StoreNearData.
     * @param store the StoreNearData
     */
    public StoreInfo(StoreNearData store) {
        // Keeps the passed reference, so later changes to that object show through getStore.
        this.store = store;
    }

    /**
     * Returns the StoreNearData.
     * @return the StoreNearData.
     */
    public StoreNearData getStore() {
        return store;
    }
}
