/*
 * Fills BookActivity's staff lists from a staff-by-store request. Three lists are rebuilt in step
 * so that one index refers to the same person in each: salesList holds the records, salesItems the
 * display text and headerList the IDs as strings. SalesItemClickListener relies on that alignment.
 */
package com.rd.ui.home;

import com.rd.netdata.result.SalesResult;
import com.rd.request.StaffByStoreRequest;

class SalesCallback implements StaffByStoreRequest.StaffByStoreCallback{
    final BookActivity activity;
    SalesCallback(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure() {
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(SalesResult result) {
        // Clearing first means null data leaves all three lists empty, and the adapter is still
        // refreshed.
        activity.salesList.clear();
        activity.headerList.clear();
        activity.salesItems.clear();
        if (result.getData() != null) {
            activity.salesList.addAll(result.getData());
            for (int i = 0; i < activity.salesList.size(); i++) {
                // For work number 12 and ID 5, the display text is "12-" followed by the name, and
                // the header entry is "5".
                activity.salesItems.add(activity.salesList.get(i)
                        .getWork_no()
                        + "-"
                        + activity.salesList.get(i)
                        .getName());
                activity.headerList.add(activity.salesList.get(i)
                        .getID() + "");
            }
        }
        activity.salesAdapter.notifyDataSetChanged();
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();

    }
}
