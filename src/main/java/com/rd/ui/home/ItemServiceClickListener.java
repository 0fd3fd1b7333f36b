/*
 * Opens the store detail screen from service search results. A row tap passes only the store. A
 * tap on one of the store's listed services also passes the chosen service as a one-element list,
 * the store's full service list, BOOK_TYPE, the maintain status and a store id. Both paths need a
 * logged-in user; otherwise they send the user to login instead. index selects the row in
 * itemResults, and position selects the service within that row's getAutoWorkList.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.adapter.ItemAdapter;
import com.rd.util.NumberUtils;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreInfoByItemName;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.RdApplication;

import java.util.ArrayList;

/**
 * 服务点击进入商家点击事件
 */
class ItemServiceClickListener implements ItemAdapter.ItemAdapterListener {
    
    final MainSearchActivity activity;

    ItemServiceClickListener(MainSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        if(RdApplication.getInstance().isLoggedIn()){
            StoreInfoByItemName storeInfoByItemName = activity.itemResults.get(index);
            StoreNearData store = new StoreNearData();
            
            // The result's ID fills both ID and Erp_store_id here; getErp_store_id is read only in
            // onServiceClick.
            store.setStoreName(storeInfoByItemName.getName());
            store.setAddr(storeInfoByItemName.getAddr());
            store.setTel(storeInfoByItemName.getTel());
            store.setID(storeInfoByItemName.getID());
            store.setErp_store_id(storeInfoByItemName.getID());
            store.setLatitude(storeInfoByItemName.getLatitude());
            store.setLongitude(storeInfoByItemName.getLongitude());
            store.setDistance(storeInfoByItemName.getDistance());
            store.setStar(storeInfoByItemName.getStar());
            store.setStoreResourcePathList(storeInfoByItemName.getStoreResourcePathList());
            
            Intent intentDetail = new Intent(activity.context, StoreDetailActivity2.class);
            intentDetail.putExtra("store", store);
            activity.startActivity(intentDetail);
        }else{
            activity.navigateToLogin();
        }
    }

    @Override
    public void onServiceClick(int index, int position) {
        if(RdApplication.getInstance().isLoggedIn()){
            StoreInfoByItemName storeInfoByItemName = activity.itemResults.get(index);
            StoreInfoByItemData ItemData = storeInfoByItemName.getAutoWorkList().get(position);
            StoreNearData store = new StoreNearData();
            Intent intentDetail = new Intent(activity.context, StoreDetailActivity2.class);
            // BOOK_TYPE true and the activity's maintainStatus are passed for the detail screen to
            // read.
            intentDetail.putExtra("BOOK_TYPE", true);
            
            intentDetail.putExtra("MAINTAIN", activity.maintainStatus);
            
            ArrayList<ServiceData> serviceList = new ArrayList<ServiceData>();
            ServiceData serviceData = new ServiceData();
            serviceData.setID(ItemData.getID());
            serviceData.setName(ItemData.getName());
            // Price and work hours are carried as strings, while the price type is parsed to an
            // int through NumberUtils.parseInt.
            serviceData.setPrice(ItemData.getPrice() + "");
            serviceData.setPrice_type(NumberUtils.parseInt(ItemData.getPrice_type()));
            
            serviceData.setWork_hours(ItemData.getWork_hours() + "");
            // Work hour levels are copied only when the list is non-empty; otherwise the
            // ServiceData keeps its default.
            if(ItemData.getWorkHourLeveItems() != null && ItemData.getWorkHourLeveItems().size() > 0){
                serviceData.setWorkHourLeveItems(ItemData.getWorkHourLeveItems());
            }
            
            serviceData.setAutowork_type(ItemData.getAutowork_type());
            serviceList.add(serviceData);
            
            store.setServiceList(serviceList);
            // The full service list goes along as TempautoWorkList, next to the one-element list
            // holding the chosen service.
            store.setTempautoWorkList(storeInfoByItemName.getAutoWorkList());
            store.setStoreName(storeInfoByItemName.getName());
            store.setAddr(storeInfoByItemName.getAddr());
            store.setTel(storeInfoByItemName.getTel());
            store.setLatitude(storeInfoByItemName.getLatitude());
            store.setLongitude(storeInfoByItemName.getLongitude());
            store.setDistance(storeInfoByItemName.getDistance());
            store.setStoreResourcePathList(storeInfoByItemName.getStoreResourcePathList());
            store.setID(storeInfoByItemName.getID());
            store.setErp_store_id(storeInfoByItemName.getID());
            store.setStar(storeInfoByItemName.getStar());
            intentDetail.putExtra("store", store);
            
            // The store's ERP id is preferred. When it is zero or negative, the service's own ERP
            // id is used instead, so store 0 and service 12 sends 12.
            int storeID = storeInfoByItemName.getErp_store_id();
            if(storeID <= 0){
                storeID = ItemData.getErp_store_id();
            }
            intentDetail.putExtra("storeid", storeID);
            
            activity.startActivity(intentDetail);
        }else{
            activity.navigateToLogin();
        }
    }
}
