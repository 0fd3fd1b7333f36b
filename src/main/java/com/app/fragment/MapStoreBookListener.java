/*
 * Click handler for a map store row's book action. It wraps the row's own service into a one-item
 * service list on the store, then opens the store detail screen with the booking flag set and the
 * store attached.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.ServiceData;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

import java.util.ArrayList;

class MapStoreBookListener implements View.OnClickListener {
    final MapListFragment.StoreAdapter2 owner;
    final StoreNearData store;

    MapStoreBookListener(MapListFragment.StoreAdapter2 owner, StoreNearData store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(owner.fragment.mainActivity, StoreDetailActivity2.class);
        intent.putExtra("BOOK_TYPE", true); //标记
        ArrayList<ServiceData> a = new ArrayList<ServiceData>();
        ServiceData s = new ServiceData();
        s.setID(store.getID());
        s.setName(store.getName());
        // Price and work hours are turned into strings by concatenation before being set on the
        // service.
        s.setPrice(store.getPrice() + "");
        s.setPrice_type(store.getPrice_type());
        s.setWork_hours(store.getWork_hours() + "");
        s.setAutowork_type(store.getAutowork_type());
        // Hour-level tiers are copied only when present and non-empty; otherwise they are left
        // unset on the service.
        if (store.getWorkHourLeveItems() != null && store.getWorkHourLeveItems().size() > 0) {
            s.setWorkHourLeveItems(store.getWorkHourLeveItems());
        }
        a.add(s);
        // This replaces any service list the store already carried, and the same store object is
        // then put into the intent.
        store.setServiceList(a);
        intent.putExtra("store", store);
        intent.putExtra("storeid", store.getErp_store_id());
        owner.fragment.startActivity(intent);
    }
}
