package com.rd.ui.mall;

class TechListRefreshListener implements in.srain.cube.views.ptr.j.a_2 {

	final TechListActivity activity;
	TechListRefreshListener(TechListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void a() {
		// Cleared first because onSuccess appends with addAll.
		activity.stores.clear();
		activity.loadStores();
	}

}
