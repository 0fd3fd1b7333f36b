/*
 * Returns the tapped usable coupon to the calling screen with result code 1019 and closes the
 * coupon picker.
 */
package com.rd.ui.mystore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CouponSelectListener implements AdapterView.OnItemClickListener {
    final UseCouponsActivity activity;
    CouponSelectListener(UseCouponsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent= new Intent();
        // The position indexes usableCoupons directly, which matches the rows because
        // UseCouponAdapter draws that same list in order.
        intent.putExtra("COUPONS_ID",activity.usableCoupons.get(position).getID());
        intent.putExtra("COUPONS_NAME",activity.usableCoupons.get(position).getPrize_name());
        // Activity types 2, 5 and 6 map to a label. Any other type leaves COUPONS_TYPE unset, so
        // the receiver must allow the extra to be absent.
        if (activity.usableCoupons.get(position).getActivity_type() == 2){
            intent.putExtra("COUPONS_TYPE","刮刮卡");
        }else if(activity.usableCoupons.get(position).getActivity_type() == 5){
            intent.putExtra("COUPONS_TYPE","优惠券");
        }else if(activity.usableCoupons.get(position).getActivity_type() == 6){
            intent.putExtra("COUPONS_TYPE","大转盘");
        }
        activity.setResult(1019,intent);
        activity.finish();
    }
}
