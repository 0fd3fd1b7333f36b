/*
 * Opens the store detail screen for a tapped store search result. If the user is not logged in, it
 * sends them to login instead.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.adapter.StoreAdapter;
import com.rd.netdata.bean.StoreInfoByStoreName;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;

/**
 * 商家点击事件
 */
class StoreItemClickListener implements StoreAdapter.StoreAdapterListener {
    
    final MainSearchActivity activity;

    StoreItemClickListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {

        if(RdApplication.getInstance().isLoggedIn()){
            // index is a position in activity.storeResults, so the adapter must show that list in
            // the same order.
            StoreInfoByStoreName storeInfoByStoreName = activity.storeResults.get(index);
            StoreNearData store = new StoreNearData();
            
            // The name comes from getName. The result's ID fills both ID and Erp_store_id, so the
            // detail screen gets the same store id through either getter. Coordinates, distance,
            // star and image paths are copied unchanged.
            store.setStoreName(storeInfoByStoreName.getName());
            store.setAddr(storeInfoByStoreName.getAddr());
            store.setTel(storeInfoByStoreName.getTel());
            store.setID(storeInfoByStoreName.getID());
            store.setErp_store_id(storeInfoByStoreName.getID());
            store.setLatitude(storeInfoByStoreName.getLatitude());
            store.setLongitude(storeInfoByStoreName.getLongitude());
            store.setDistance(storeInfoByStoreName.getDistance());
            store.setStar(storeInfoByStoreName.getStar());
            store.setStoreResourcePathList(storeInfoByStoreName.getStoreResourcePathList());
            
            Intent intentDetail = new Intent(activity.context, StoreDetailActivity2.class);
            intentDetail.putExtra("store", store);
            activity.startActivity(intentDetail);
        }else{
            activity.navigateToLogin();
        }
    }
}
