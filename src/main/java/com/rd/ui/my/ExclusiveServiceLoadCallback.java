/*
 * Turns the consultant response into staff-store pairs for the activity. Nested loops join member
 * stores, staff and stores. A pair is kept where the member's manager id equals the staff id and
 * its erp store id equals the store id; when activity.storeId is set, the store must also be that
 * one. Matches are appended to activity.staffStores, and then the store list is bound and the
 * empty view updated. If any of the four parts of the response is null, nothing is added, but the
 * list and the empty view are still refreshed.
 */
package com.rd.ui.my;

import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreAndStaffData;
import com.rd.netdata.bean.StoreList;
import com.rd.netdata.result.ServiceListResult;
import com.rd.request.ConsultantRequest;

/**
 * 加载员工信息的回调。
 */
class ExclusiveServiceLoadCallback implements ConsultantRequest.ConsultantCallback {
    
    final ExclusiveServiceActivity activity;

    ExclusiveServiceLoadCallback(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // On failure the empty view reflects whatever pairs were already loaded.
        activity.emptyView.setHasData(activity.staffStores.size() > 0); 
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }    
    }

    @Override
    public void onSuccess(ServiceListResult result) {
        if (result.getData() != null
                && result.getData().getStaffs() != null
                && result.getData().getStore() != null
                && result.getData().getMemberStore() != null) {
            // Every combination is tested, so lists of 2, 5 and 3 entries give 30 checks. A
            // membership row that matches more than one store entry with the same id adds one pair
            // per match.
            for (int i = 0; i < result.getData().getMemberStore().size(); i++) {
                StoreAndStaffData itemm = result.getData().getMemberStore().get(i);
                for (int j = 0; j < result.getData().getStaffs().size(); j++) {
                    ServiceStaffData items = result.getData().getStaffs().get(j);
                    for (int k = 0; k < result.getData().getStore().size(); k++) {
                        StoreList stores = result.getData().getStore().get(k);
                        // With storeId 0, pairs from every store are kept.
                        if (activity.storeId != 0) {
                            if (activity.storeId == stores.getID()
                                    && itemm.getMember_manager_id() == items.getID()
                                    && itemm.getErp_store_id() == stores.getID()) {
                                // StaffStoreInfo is an inner class, so it is created through the
                                // activity instance.
                                ExclusiveServiceActivity.StaffStoreInfo staffStore = activity.new StaffStoreInfo();
                                staffStore.setStaff(items);
                                staffStore.setStore(stores);
                                activity.staffStores.add(staffStore);
                            }
                        } else {
                            if (itemm.getMember_manager_id() == items.getID()
                                    && itemm.getErp_store_id() == stores.getID()) {
                                ExclusiveServiceActivity.StaffStoreInfo staffStore = activity.new StaffStoreInfo();
                                staffStore.setStaff(items);
                                staffStore.setStore(stores);
                                activity.staffStores.add(staffStore);
                            }
                        }
                    }
                }
            }
        }
        // Runs even when no pairs matched, so the list is always rebound from the current
        // staffStores.
        activity.bindStoreList();        
        activity.emptyView.setHasData(activity.staffStores.size() > 0);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }    
        
    }
    
    
}
