/*
 * Toggles the store selector of CartActivity2, but only when there is more than one store name;
 * pendingRefresh tracks whether it is open, and the title bar's expanded state follows it.
 */
package com.rd.ui.my;

import android.view.View;

class CartEditToggleListener implements View.OnClickListener {
	final CartActivity2 activity;

	CartEditToggleListener(CartActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.storeNames.size() > 1) {
			if (activity.pendingRefresh) {
				activity.pendingRefresh = false;
				activity.titleBar.setExpanded(false);
				activity.hideStoreSelector();
			} else {
				activity.pendingRefresh = true;
				activity.titleBar.setExpanded(true);
				activity.showStoreSelector();
			}
		}
	}

}
