/*
 * Receives the nearby-store result for the tech list screen and appends any new stores. In both
 * outcomes it updates the empty view, dismisses the loading dialog when there is one and ends the
 * pull-to-refresh.
 */
package com.rd.ui.mall;

import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.SchStoreNearResult;
import com.rd.request.NearServiceRequest;

import java.util.List;

class TechListDataCallback implements NearServiceRequest.NearServiceCallback {
	
	final TechListActivity activity;
	TechListDataCallback(TechListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		// On failure the stores already held are kept, so the empty view reflects them.
		activity.emptyView.setHasData(activity.stores.size() > 0);
		activity.ptrHandler.refreshComplete();
		
		if(null != activity.loadingDialog){
			activity.loadingDialog.dismiss();
		}

	}

	@Override
	public void onSuccess(SchStoreNearResult mResult) {
		List<StoreNearData> list = mResult.getData();
		if (list != null && list.size() > 0) {
			// drop later entries that repeat an earlier store id
			for(int j=0;j<list.size()-1;j++){
				for(int k=list.size()-1;k>j;k--){
					if(list.get(k).getErp_store_id()==(list.get(j).getErp_store_id())){
						list.remove(k);
					}
				}
			}
			
			activity.stores.addAll(list);
		}

		activity.emptyView.setHasData(activity.stores.size() > 0);

		if(null != activity.loadingDialog){
			activity.loadingDialog.dismiss();
		}

		activity.adapter.notifyDataSetChanged();
		activity.ptrHandler.refreshComplete();
	}

}
