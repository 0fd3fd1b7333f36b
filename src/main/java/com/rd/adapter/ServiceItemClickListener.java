/*
 * Handles a tap on one service in a store row's horizontal strip by opening StoreDetailActivity2
 * in booking mode for that store. It is built in StoreAdapter2.getChildView with the same list the
 * ServiceAdapter shows, so the tapped position indexes that list, and with the store whose row it
 * belongs to. onSelect copies the service into a single-entry ServiceData list and the store's
 * display fields into a StoreNearData, then starts the activity from the adapter's activity.
 */
package com.rd.adapter;

import android.content.Intent;

import com.rd.util.NumberUtils;
import com.rd.netdata.bean.ConsumeServicesList;
import com.rd.netdata.bean.ConsumedStoreDTOs;
import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

import java.util.ArrayList;
import java.util.List;

class ServiceItemClickListener implements ServiceAdapter.ServiceSelectListener {

    final StoreAdapter2 adapter;
    final List services;
    final ConsumedStoreDTOs store;

    ServiceItemClickListener(StoreAdapter2 adapter, List services, ConsumedStoreDTOs store) {
        this.adapter = adapter;
        this.services = services;
        this.store = store;
    }

    @Override
    public void onSelect(int position) {
        // The list is raw, so the element type is only checked by this cast.
        ConsumeServicesList service = (ConsumeServicesList) services.get(position);

        StoreNearData storeNearData = new StoreNearData();
        Intent intent_store_detailed = new Intent(adapter.activity, StoreDetailActivity2.class);
        intent_store_detailed.putExtra("BOOK_TYPE", true);//预约服务
        ArrayList<ServiceData> serviceList = new ArrayList<ServiceData>();
        ServiceData serviceData = new ServiceData();
        // ServiceData keeps its id as an int, as the booking requests do.
        serviceData.setID((int) service.ID);
        serviceData.setName(service.name);
        serviceData.setPrice_type(NumberUtils.parseInt(service.price_type));
        serviceData.setWork_hours(service.work_hours + "");
        serviceData.setAutowork_type(service.autowork_type);
        serviceData.setPrice(service.price + "");
        // A null or empty workHourLeveItems list is not copied, leaving the ServiceData's own
        // default.
        if (service.workHourLeveItems != null && service.workHourLeveItems.size() > 0)
            serviceData.setWorkHourLeveItems(service.workHourLeveItems);
        serviceList.add(serviceData);
        storeNearData.setServiceList(serviceList);
        storeNearData.setStoreName(store.name);
        storeNearData.setAddr(store.addr);
        storeNearData.setTel(store.tel);
        storeNearData.setLatitude(store.latitude);
        storeNearData.setLongitude(store.longitude);
        storeNearData.setDistance(store.distance);
        storeNearData.setStar(store.star);
        storeNearData.setStoreResourcePathList(store.storeResourcePathList);
        intent_store_detailed.putExtra("store", storeNearData);

        // The store's erp_store_id is used when positive, otherwise the service's; for example
        // store 0 and service 12 give 12.
        intent_store_detailed.putExtra("storeid", store.erp_store_id > 0 ? store.erp_store_id : service.erp_store_id);
        adapter.activity.startActivity(intent_store_detailed);
    }
}
