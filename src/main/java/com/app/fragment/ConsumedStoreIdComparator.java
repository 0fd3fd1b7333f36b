/*
 * Orders consumed-store records by ascending numeric ID. The raw compare casts both arguments, so
 * only ConsumedStoreDTOs may be sorted with it.
 */
package com.app.fragment;

import com.rd.netdata.bean.ConsumedStoreDTOs;

import java.util.Comparator;

class ConsumedStoreIdComparator implements Comparator{
    final MyStore2Fragment fragment;
    ConsumedStoreIdComparator(MyStore2Fragment fragment) {
        this.fragment = fragment;
    }

    public int compareById(ConsumedStoreDTOs store1, ConsumedStoreDTOs store2) {
        // Equal IDs give 0; for example, IDs 5 and 3 give 1, and 3 and 5 give -1.
        return store1.ID == store2.ID ? 0
                : (store1.ID > store2.ID ? 1 : -1);
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareById((ConsumedStoreDTOs) object1, (ConsumedStoreDTOs) object2);
    }
}
