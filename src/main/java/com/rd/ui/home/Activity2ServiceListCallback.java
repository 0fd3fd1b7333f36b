/*
 * Handles the consultant request's reply for StoreDetailActivity2 by joining three lists from the
 * result: member-store links, staff and stores. Each link whose manager id equals a staff ID and
 * whose store id equals a store ID becomes a StoreBinding that is appended to the activity's
 * storeBindings. PhoneCallClickListener later scans that list. Success and failure both dismiss
 * the loading dialog when one exists.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreAndStaffData;
import com.rd.netdata.bean.StoreList;
import com.rd.netdata.result.ServiceListResult;
import com.rd.request.ConsultantRequest.ConsultantCallback;

class Activity2ServiceListCallback implements ConsultantCallback {
    final StoreDetailActivity2 activity;

    Activity2ServiceListCallback(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceListResult data) {
        // All three lists must be present. If any of them is null, no binding is added, but the
        // dialog is still dismissed below.
        if (data.getData() != null
                && data.getData().getStaffs() != null
                && data.getData().getStore() != null
                && data.getData().getMemberStore() != null) {
            for (int i = 0; i < data.getData().getMemberStore().size(); i++) {
                StoreAndStaffData staffStore = data.getData().getMemberStore()
                        .get(i);
                for (int j = 0; j < data.getData().getStaffs().size(); j++) {
                    ServiceStaffData staff = data.getData().getStaffs().get(j);
                    for (int k = 0; k < data.getData().getStore().size(); k++) {
                        StoreList storeList = data.getData().getStore().get(k);
                        // Every link, staff and store triple is tested, so a store that appears
                        // twice with the same ID yields two bindings for one link. For example, a
                        // link with manager 7 and store 3 matches only staff 7 paired with store
                        // 3.
                        if (staffStore.getMember_manager_id() == staff.getID()
                                && staffStore.getErp_store_id() == storeList.getID()) {
                            // StoreBinding is an inner class of the activity, so it has to be
                            // created through the activity instance.
                            StoreDetailActivity2.StoreBinding storeBinding = activity.new StoreBinding();
                            storeBinding.setStaff(staff);
                            storeBinding.setStoreList(storeList);
                            activity.storeBindings.add(storeBinding);
                        }
                    }
                }
            }
        }

        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

}
