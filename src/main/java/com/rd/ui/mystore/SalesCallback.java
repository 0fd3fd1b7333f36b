/*
 * Fills PayCardActivity's sales-staff lists from a staff-by-store result and dismisses the loading
 * dialog on either outcome.
 */
package com.rd.ui.mystore;

import com.rd.request.StaffByStoreRequest;
import com.rd.netdata.result.SalesResult;

class SalesCallback implements StaffByStoreRequest.StaffByStoreCallback {
    final PayCardActivity activity;
    SalesCallback(PayCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if(activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
    }
    @Override
    public void onSuccess(SalesResult result) {
        // All three lists are cleared together and refilled in one loop, so index i refers to the
        // same staff member in salesList, salesNames and saleOptions.
        activity.salesList.clear();
        activity.salesNames.clear();
        activity.saleOptions.clear();
        if(result.getData() != null){
            activity.salesList.addAll(result.getData());
            for (int i = 0; i <activity.salesList.size() ; i++) {
                // Each label is the work number, a dash, then the name, e.g. work number 12 gives
                // "12-" followed by the name. The matching option is the staff ID as text.
                activity.salesNames.add(activity.salesList.get(i).getWork_no()+"-"+activity.salesList.get(i).getName());
                activity.saleOptions.add(""+activity.salesList.get(i).getID());
            }
        }
        // This also runs when data is null, so the lists redraw empty.
        activity.salesAdapter.notifyDataSetChanged();
        if(activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
    }
}
