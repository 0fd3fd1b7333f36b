/*
 * Opens the detail screen of the store selected in the cart by copying its fields into a
 * StoreNearData sent as the store extra, then finishes the cart; with no selected store a tap does
 * nothing.
 */
package com.rd.ui.my;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.StoreDetailActivity2;

class CartStoreClickListener implements View.OnClickListener {
	final CartActivity2 activity;

	CartStoreClickListener(CartActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedStore != null) {
			StoreNearData store = new StoreNearData();
			store.setStoreName(activity.selectedStore.getName());
			store.setAddr(activity.selectedStore.getAddr());
			store.setTel(activity.selectedStore.getTel());
			store.setID(activity.selectedStore.getID());
			// The selected store's single ID fills both the ID and the erp_store_id fields of the
			// copy.
			store.setErp_store_id(activity.selectedStore.getID());
			store.setLatitude(activity.selectedStore.getLatitude());
			store.setLongitude(activity.selectedStore.getLongitude());
			store.setDistance(activity.selectedStore.getDistance());
			store.setStar(activity.selectedStore.getStar());
			store.setStoreResourcePathList(activity.selectedStore.getStoreResourcePathList());
			Intent intent = new Intent(activity.context, StoreDetailActivity2.class);
			intent.putExtra("store", store);
			activity.startActivity(intent);
			// finish runs after startActivity, so the cart screen closes behind the store detail
			// screen.
			activity.finish();
		}
	}
}
