/*
 * Opens StoreDetailActivity2 for a store row, passing the store's display fields in a
 * StoreNearData under the "store" extra; unlike a service tap, it adds no BOOK_TYPE or storeid
 * extra.
 */
package com.rd.adapter;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.ConsumedStoreDTOs;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

class StoreItemClickListener2 implements View.OnClickListener {
    final StoreAdapter2 adapter;
    final ConsumedStoreDTOs store;

    StoreItemClickListener2(StoreAdapter2 adapter, ConsumedStoreDTOs store) {

        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View view) {
        // A new StoreNearData is built on each tap, so it carries the store's fields as they are
        // at tap time.
        StoreNearData storeNearData = new StoreNearData();
        storeNearData.setStoreName(store.name);
        storeNearData.setAddr(store.addr);
        storeNearData.setTel(store.tel);
        storeNearData.setLatitude(store.latitude);
        storeNearData.setLongitude(store.longitude);
        storeNearData.setStoreResourcePathList(store.storeResourcePathList);
        storeNearData.setID(store.ID);
        storeNearData.setErp_store_id(store.ID);
        storeNearData.setDistance(store.distance);
        storeNearData.setStar(store.star);
        Intent intent_store_detailed = new Intent(
                adapter.activity, StoreDetailActivity2.class);
        intent_store_detailed.putExtra("store", storeNearData);
        adapter.activity.startActivity(intent_store_detailed);
    }
}
