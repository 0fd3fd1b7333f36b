/*
 * On pull-down it empties the store list and asks the activity to load stores again from scratch.
 */
package com.rd.ui.mall;

class TechListRefreshListener implements in.srain.cube.views.ptr.Refresh.SetRefreshHandler1 {

	final TechListActivity activity;
	TechListRefreshListener(TechListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPullDown() {
		activity.stores.clear();
		activity.loadStores();
	}

}
