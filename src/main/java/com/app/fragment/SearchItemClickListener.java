/*
 * Handles taps in the service-item search results of SearchServiceGoodFragment. Both methods read
 * the store at the given position in itemList and copy its fields into a new StoreNearData, then
 * open StoreDetailActivity2 with it under "store". A tap on a service inside a store also marks
 * the visit as a booking and limits the store's service list to that one service.
 */
package com.app.fragment;

import android.content.Intent;

import com.rd.adapter.ItemAdapter;
import com.rd.util.NumberUtils;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreInfoByItemData;
import com.rd.netdata.bean.StoreInfoByItemName;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

import java.util.ArrayList;

class SearchItemClickListener implements ItemAdapter.ItemAdapterListener {
    final SearchServiceGoodFragment fragment;

    SearchItemClickListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        StoreInfoByItemName data = fragment.itemList.get(position);
        StoreNearData store = new StoreNearData();
        store.setStoreName(data.getName());
        store.setAddr(data.getAddr());
        store.setTel(data.getTel());
        // The search entry's own ID fills both ID and erp_store_id of the store.
        store.setID(data.getID());
        store.setErp_store_id(data.getID());
        store.setLatitude(data.getLatitude());
        store.setLongitude(data.getLongitude());
        store.setDistance(data.getDistance());
        store.setStar(data.getStar());
        store.setStoreResourcePathList(data.getStoreResourcePathList());

        Intent intent = new Intent(fragment.activity, StoreDetailActivity2.class);
        intent.putExtra("store", store);
        fragment.startActivity(intent);
    }

    @Override
    public void onServiceClick(int position, int idx) {
        // 跳转到店铺详情, 并带上所点击的项目
        StoreInfoByItemName data = fragment.itemList.get(position);
        // idx selects one service from the store's work list and must be in range.
        StoreInfoByItemData itemData = data.getAutoWorkList().get(idx);

        // 构造新的店铺信息
        StoreNearData store = new StoreNearData();

        // 构造新的intent, 服务列表只包含 itemData
        Intent intent = new Intent(fragment.activity, StoreDetailActivity2.class);
        // 预约标记
        intent.putExtra("BOOK_TYPE", true);
        // The store's service list holds exactly this one ServiceData, built from the tapped item.
        ArrayList<ServiceData> serviceList = new ArrayList<>();
        ServiceData service = new ServiceData();
        service.setID(itemData.getID());
        service.setName(itemData.getName());
        // Price and work hours become strings by concatenation, for example 120.0 becomes "120.0",
        // while the price type string is parsed to an int.
        service.setPrice(itemData.getPrice() + "");
        service.setPrice_type(NumberUtils.parseInt(itemData.getPrice_type()));
        service.setWork_hours(itemData.getWork_hours() + "");
        // Level items are copied only when present and non-empty; otherwise the ServiceData keeps
        // its own value.
        if (itemData.getWorkHourLeveItems() != null && itemData.getWorkHourLeveItems().size() > 0) {
            service.setWorkHourLeveItems(itemData.getWorkHourLeveItems());
        }
        service.setAutowork_type(itemData.getAutowork_type());
        serviceList.add(service);
        store.setServiceList(serviceList);

        store.setStoreName(data.getName());
        store.setAddr(data.getAddr());
        store.setTel(data.getTel());
        store.setLatitude(data.getLatitude());
        store.setLongitude(data.getLongitude());
        store.setDistance(data.getDistance());
        store.setStoreResourcePathList(data.getStoreResourcePathList());
        store.setID(data.getID());
        store.setErp_store_id(data.getID());
        store.setStar(data.getStar());
        intent.putExtra("store", store);
        // The store's erp ID is preferred; if it is 0 or less the item's is sent, so erp 0 with
        // item erp 57 sends 57.
        int id = data.getErp_store_id();
        intent.putExtra("storeid", id > 0 ? id : itemData.getErp_store_id());
        fragment.startActivity(intent);
    }
}
