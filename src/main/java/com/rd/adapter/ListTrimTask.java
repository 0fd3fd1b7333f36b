/*
 * Trims a list so that it keeps only the rows the LinearLayoutManager shows completely, then
 * refreshes the StoreItemAdapter. It does nothing when the last fully visible position is 0 or
 * less, which covers -1 when no row is fully visible.
 */
package com.rd.adapter;

import android.support.v7.widget.LinearLayoutManager;

import java.util.List;

class ListTrimTask implements Runnable {
    final ItemAdapter adapter;
    final LinearLayoutManager layoutManager;
    final List list;
    final StoreItemAdapter storeAdapter;

    ListTrimTask(ItemAdapter adapter, LinearLayoutManager layoutManager, List list, StoreItemAdapter storeAdapter) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.list = list;
        this.storeAdapter = storeAdapter;
    }

    @Override
    public void run() {
        int lastVisibility = layoutManager.findLastCompletelyVisibleItemPosition();

        if (lastVisibility > 0) {
            int length = list.size() - 1;

            if (length > lastVisibility) {
                // Removing from the end keeps the lower indices valid. Example: lastVisibility 3
                // and size 7 give length 6, so indices 6, 5 and 4 are removed and entries 0 to 3
                // remain.
                for (int i= length; i>lastVisibility; i--) {
                    list.remove(i);
                }

                storeAdapter.notifyDataSetChanged();
            }
        }
    }
}
