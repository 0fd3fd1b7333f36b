/*
 * Applies a store-coupon result to StoreCouponActivity. Success appends any returned coupons,
 * toggles the empty view by whether the list has items, refreshes the adapter and dismisses the
 * loading dialog. Failure only updates the empty view and dismisses the dialog.
 */
package com.rd.ui.mystore;

import com.rd.request.CouponListRequest;
import com.rd.netdata.result.SchCouponsResult;

class StoreCouponLoadCallback implements CouponListRequest.CouponListCallback {
    final StoreCouponActivity activity;
    StoreCouponLoadCallback(StoreCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        activity.emptyView.setHasData(activity.coupons.size() > 0);
        if(activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(SchCouponsResult result) {
        // The list is cleared first only when storeId is 0. Otherwise new results are added after
        // the entries already there.
        if(activity.storeId == 0 ){
            activity.coupons.clear();
        }
        if(result.getData() != null){
            if(result.getData().size() > 0 ){
                activity.coupons.addAll(result.getData());
            }
        }
        activity.emptyView.setHasData(activity.coupons.size() > 0);
        activity.adapter.notifyDataSetChanged();
        if(activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
    }


}
