/*
 * Recomputes GoodDetail2Activity's cart badge from the user's cart reply. Here cartCount is the
 * total, every good's quantity plus one per service, and selectedCount is the quantity of the good
 * on this screen.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;

class GoodDetail2MyCartCallback implements CartRequest.CartListener {
    final GoodDetail2Activity activity;

    GoodDetail2MyCartCallback(GoodDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyCart2ListResult result) {
        MyCart2Data carts = result.getData();
        int i;
        if (carts != null) {
            // Both counters are reset before summing, so a repeated reply replaces the counts
            // instead of adding to them; null data leaves the counters and the badge unchanged.
            activity.cartCount = 0;
            activity.selectedCount = 0;
            if (carts.getListOfGoods() != null && carts.getListOfGoods().size() > 0) {
                for (i = 0; i < carts.getListOfGoods().size(); i++) {
                    // Goods add their quantity and services add one each, e.g. goods with
                    // quantities 2 and 3 plus two services give 7.
                    activity.cartCount += carts.getListOfGoods().get(i).getCount();
                    if (carts.getListOfGoods().get(i).getGoods_id() == activity.goodId) {
                        activity.selectedCount = carts.getListOfGoods().get(i).getCount();
                    }
                }
            }
            if (carts.getListOfService() != null && carts.getListOfService().size() > 0) {
                activity.cartCount += carts.getListOfService().size();
            }
            // A total of zero hides the badge entirely rather than showing 0.
            if (activity.cartCount <= 0) {
                activity.mTvCartNum.setVisibility(View.GONE);
            } else {
                activity.mTvCartNum.setVisibility(View.VISIBLE);
                activity.mTvCartNum.setText("" + activity.cartCount);
            }
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

    }

}
