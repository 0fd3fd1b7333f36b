/*
 * Runs once after a store row's service strip is laid out, removes every entry after the last
 * completely visible one from the shared services list, then refreshes the strip.
 */
package com.rd.adapter;

import android.support.v7.widget.LinearLayoutManager;

import java.util.List;

class ServiceListTrimmer implements Runnable {
    final StoreAdapter2 adapter;
    final LinearLayoutManager manager;
    final List services;
    final ServiceAdapter listAdapter;

    ServiceListTrimmer(StoreAdapter2 adapter, LinearLayoutManager manager, List services, ServiceAdapter listAdapter) {
        this.adapter = adapter;
        this.manager = manager;
        this.services = services;
        this.listAdapter = listAdapter;
    }

    @Override
    public void run() {
        int firstPos = manager.findLastCompletelyVisibleItemPosition();
        // Both -1 (nothing fully shown) and 0 skip trimming. With six services and index 3 the
        // last one fully shown, entries 5 and then 4 are removed.
        if (firstPos > 0) {
            int lastPos = services.size() - 1;
            if (lastPos > firstPos) {
                while (lastPos > firstPos) {
                    services.remove(lastPos);
                    lastPos--;
                }
                listAdapter.notifyDataSetChanged();
            }
        }
    }
}
