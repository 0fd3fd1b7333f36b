/*
 * Opens a store detail screen when a store row in the search results is tapped. The tapped
 * StoreInfoByStoreName is copied field by field into a new StoreNearData, which is passed as the
 * store extra.
 */
package com.app.fragment;

import android.content.Intent;

import com.rd.adapter.StoreAdapter;
import com.rd.netdata.bean.StoreInfoByStoreName;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

class SearchStoreItemClickListener implements StoreAdapter.StoreAdapterListener {
    final SearchServiceGoodFragment fragment;

    SearchStoreItemClickListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes storeList directly, so the adapter rows must follow that list's order.
        final StoreInfoByStoreName storeInfo = fragment.storeList.get(position);
        StoreNearData store = new StoreNearData();
        store.setStoreName(storeInfo.getName());
        store.setAddr(storeInfo.getAddr());
        store.setTel(storeInfo.getTel());
        store.setID(storeInfo.getID());
        // The same ID fills both the ID field and the erp store id field.
        store.setErp_store_id(storeInfo.getID());
        store.setLatitude(storeInfo.getLatitude());
        store.setLongitude(storeInfo.getLongitude());
        store.setDistance(storeInfo.getDistance());
        store.setStar(storeInfo.getStar());
        store.setStoreResourcePathList(storeInfo.getStoreResourcePathList());
        Intent intent = new Intent(fragment.activity,
                StoreDetailActivity2.class);
        intent.putExtra("store", store);
        fragment.startActivity(intent);
    }
}
