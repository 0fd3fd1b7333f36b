/*
 * Builds the staff-store pairs for the store fragment from the consultant response. For each
 * member-store link it finds every staff member whose ID equals the link's manager ID and every
 * store whose ID equals the link's ERP store ID, and adds a pair for each match. The store view is
 * redrawn and the loading dialog dismissed whether or not data arrived.
 */
package com.app.fragment;

import com.rd.netdata.bean.ServiceStaffData;
import com.rd.netdata.bean.StoreAndStaffData;
import com.rd.netdata.bean.StoreList;
import com.rd.netdata.result.ServiceListResult;
import com.rd.request.ConsultantRequest;

class ServiceListCallback implements ConsultantRequest.ConsultantCallback{
    final MyStoreFragment fragment;

    ServiceListCallback(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ServiceListResult result) {
        // All four parts must be non-null; if any is missing, no pairs are added.
        if (result.getData() != null) {
            if (result.getData().getStaffs() != null) {
                if (result.getData().getStore() != null) {
                    if (result.getData().getMemberStore() != null) {
                        for (int a = 0; a < result.getData().getMemberStore().size(); a++) {
                            StoreAndStaffData data = result.getData().getMemberStore().get(a);

                            for (int b = 0; b < result.getData().getStaffs().size(); b++) {
                                ServiceStaffData data2 = result.getData().getStaffs().get(b);

                                for (int c = 0; c < result.getData().getStore().size(); c++) {
                                    StoreList data3 = result.getData().getStore().get(c);

                                    // The three loops visit every link, staff and store, so the
                                    // work grows with the product of their sizes, and duplicate
                                    // IDs give duplicate pairs.
                                    if (data.getMember_manager_id() == data2.getID()
                                            && data.getErp_store_id() == data3.getID()) {
                                        MyStoreFragment.StaffStorePair pair = fragment.new StaffStorePair();
                                        pair.setStaff(data2);
                                        pair.setStore(data3);
                                        // Pairs are appended to the existing list, which is not
                                        // cleared here.
                                        fragment.staffList.add(pair);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        fragment.refreshStoreView();
        fragment.loadingDialog.dismiss();
    }
}
