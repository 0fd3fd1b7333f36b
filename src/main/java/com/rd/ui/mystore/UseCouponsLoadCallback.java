/*
 * Turns the member-coupon result into UseCouponsActivity's lists. It appends the returned coupons
 * to allCoupons, copies each one whose ID is in selectedIds into usableCoupons, then refreshes the
 * adapter and dismisses the loading dialog. Failure only dismisses the dialog.
 */
package com.rd.ui.mystore;

import com.rd.request.CouponRequest;
import com.rd.netdata.result.MyCouponResult;
import com.rd.ui.RdApplication;

class UseCouponsLoadCallback implements CouponRequest.CouponListener {
    final UseCouponsActivity activity;
    UseCouponsLoadCallback(UseCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if( activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyCouponResult result) {
        // allCoupons is cleared before appending only when the member ID is 0.
        if( RdApplication.getInstance().loadMember().getID() == 0){
            activity.allCoupons.clear();
        }
        if( result.getData() != null){
            if( result.getData().size() > 0 ){
                activity.allCoupons.addAll(result.getData());
                // keep only the coupons whose ids were passed in
                for (int i = 0; i <activity.selectedIds.size() ; i++) {
                    for (int j = 0; j <activity.allCoupons.size() ; j++) {
                        // IDs are compared as text, so "42" matches a coupon whose ID is 42. A
                        // selected ID listed twice, or two coupons sharing one ID, adds that
                        // coupon more than once.
                        if(activity.selectedIds.get(i).equals(""+activity.allCoupons.get(j).getID())){
                            activity.usableCoupons.add(activity.allCoupons.get(j));
                        }
                    }
                }
            }
        }
        activity.usableCoupons.size();
        activity.adapter.notifyDataSetChanged();
        if( activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }
    }
}
