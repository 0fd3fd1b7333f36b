/*
 * Opens a store's detail screen from a quick search row for logged-in users, and otherwise sends
 * them to login. It copies the row's display fields into a fresh StoreNearData and passes it as
 * the store extra, with SELECT set to 3.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;

class StoreItemClickListener2 implements View.OnClickListener {
    final QuickSearchActivity.StoreAdapter2 holder;
    final StoreNearData store;

    StoreItemClickListener2(QuickSearchActivity.StoreAdapter2 holder, StoreNearData store) {
        this.holder = holder;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        if (RdApplication.getInstance().isLoggedIn()) {
            // Unlike the copy built in ActivityItemClickListener, this one carries the store ID
            // but no activity.
            StoreNearData tempStore = new StoreNearData();
            tempStore.setStoreName(store.getName());
            tempStore.setAddr(store.getAddr());
            tempStore.setTel(store.getTel());
            tempStore.setID(store.getID());
            // The same store ID fills both ID and Erp_store_id, so the two fields match in the
            // copy.
            tempStore.setErp_store_id(store.getID());
            tempStore.setLatitude(store.getLatitude());
            tempStore.setLongitude(store.getLongitude());
            tempStore.setDistance(store.getDistance());
            tempStore.setStar(store.getStar());
            tempStore.setStoreResourcePathList(store.getStoreResourcePathList());
            Intent intent = new Intent(holder.activity.context, StoreDetailActivity2.class);
            intent.putExtra("store", tempStore);
            intent.putExtra("SELECT", 3);
            holder.activity.startActivity(intent);
        } else {
            holder.activity.navigateToLogin();
        }
    }
}
