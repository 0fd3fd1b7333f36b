/*
 * Switches the cart to the tapped store: saves the current cart, closes the selector, marks the
 * row, stores the new index, ID and store, then binds that store's saved cart.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.AdapterView;

class CartItemSelectListener implements AdapterView.OnItemClickListener {
	final CartActivity2 activity;

	CartItemSelectListener(CartActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// saveCart runs while the previous store is still selected, before selectedStoreId changes
		// below.
		activity.saveCart();
		activity.pendingRefresh = false;
		activity.titleBar.setExpanded(false);
		activity.titleBar.setTitle((String) activity.storeNames.get(i));
		activity.storeAdapter.setSelectedPosition(i);
		activity.storeAdapter.notifyDataSetChanged();
		activity.hideStoreSelector();
		activity.selectedStoreIndex = i;
		activity.selectedStoreId = activity.storeGroups.get(i).getStore().getID();
		activity.selectedStore = activity.storeGroups.get(i).getStore();
		activity.bindCart(activity.app.loadMyCart(activity.selectedStoreId + ""));
	}
}
