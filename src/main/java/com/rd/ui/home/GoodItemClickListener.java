/*
 * Handles taps on goods search results. Tapping the store part opens the goods detail screen, and
 * tapping the row opens the store detail screen. Both paths need a logged-in user; otherwise they
 * send the user to login instead. Each one builds a StoreNearData from the result row, because
 * both detail screens take the store under the "store" extra.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.adapter.GoodAdapter;
import com.rd.netdata.bean.StoreInfoByGoodName;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;

/**
 * 商品点击事件
 */
class GoodItemClickListener implements GoodAdapter.GoodActionListener {
    
    final MainSearchActivity activity;

    GoodItemClickListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStoreClick(int index) {

        // index is a position in activity.goodResults, so the adapter must show that list in the
        // same order.
        if(RdApplication.getInstance().isLoggedIn()){
            StoreInfoByGoodName storeInfoByGoodName = activity.goodResults.get(index);
            Intent intent = new Intent(activity.context, GoodDetail2Activity.class);
            intent.putExtra("goodid", storeInfoByGoodName.getID());
            intent.putExtra("goodamount", storeInfoByGoodName.getAmount());

            // ID and Erp_store_id both receive the ERP store id, so the detail screen sees the
            // same value through either getter.
            StoreNearData storeData = new StoreNearData();
            storeData.setID(storeInfoByGoodName.getErp_store_id());
            storeData.setErp_store_id(storeInfoByGoodName.getErp_store_id());
            storeData.setStoreName(storeInfoByGoodName.getStoreName());
            storeData.setAddr(storeInfoByGoodName.getAddr());
            storeData.setTel(storeInfoByGoodName.getTel());
            storeData.setLatitude(storeInfoByGoodName.getLatitude());
            storeData.setLongitude(storeInfoByGoodName.getLongitude());
            storeData.setDistance(storeInfoByGoodName.getDistance());
            storeData.setStar(storeInfoByGoodName.getStar());
            storeData.setStoreResourcePathList(storeInfoByGoodName.getStoreResourcePathList());
            intent.putExtra("store", storeData);

            // Besides the store, the good's id, amount and image go along, the image under
            // GOOD_URL.
            intent.putExtra("GOOD_URL", storeInfoByGoodName.getImage());

            activity.startActivity(intent);
        }else{
            activity.navigateToLogin();
        }
    }

    @Override
    public void onLayoutClick(int index) {
        if(RdApplication.getInstance().isLoggedIn()){
            // Uses the same store mapping as onStoreClick, but without the good-specific extras,
            // and opens StoreDetailActivity2.
            StoreInfoByGoodName stroeInfo = activity.goodResults.get(index);
            StoreNearData store = new StoreNearData();
           
            store.setStoreName(stroeInfo.getStoreName());
            store.setAddr(stroeInfo.getAddr());
            store.setTel(stroeInfo.getTel());
            store.setID(stroeInfo.getErp_store_id());
            store.setErp_store_id(stroeInfo.getErp_store_id());
            store.setLatitude(stroeInfo.getLatitude());
            store.setLongitude(stroeInfo.getLongitude());
            store.setDistance(stroeInfo.getDistance());
            store.setStar(stroeInfo.getStar());
            store.setStoreResourcePathList(stroeInfo.getStoreResourcePathList());
           
            Intent intentDetail = new Intent(activity.context, StoreDetailActivity2.class);
            intentDetail.putExtra("store", store);
            activity.startActivity(intentDetail);
        }else{
            activity.navigateToLogin();
        }
    }
}
