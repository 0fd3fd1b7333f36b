/*
 * Fills GoodDetail2Activity's cart list from a cart-list reply and sets the cart badge from it.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.netdata.result.CartListResult;
import com.rd.request.CartListRequest;

class GoodDetail2CartListCallback implements CartListRequest.CartListListener {
    final GoodDetail2Activity activity;

    GoodDetail2CartListCallback(GoodDetail2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(CartListResult result) {
        int i = 0;
        if (result.getData() != null && result.getData().size() > 0) {
            // Items are appended to cartList and the whole list is walked: every item's count adds
            // to selectedCount, and the item whose goods id equals goodId sets cartCount; e.g.
            // counts 2 and 3, the second being this good, add 5 to selectedCount and set cartCount
            // to 3.
            activity.cartList.addAll(result.getData());
            for (i = 0; i < activity.cartList.size(); i++) {
                activity.selectedCount += activity.cartList.get(i).getCount();
                if (activity.cartList.get(i).getGoods_id() == activity.goodId) {
                    activity.cartCount = activity.cartList.get(i).getCount();
                }
            }
            if (i >= activity.cartList.size()) {
                activity.mTvCartNum.setText("0");
                activity.mTvCartNum.setVisibility(View.INVISIBLE);
            }
            // The badge ends showing selectedCount and visible; a missing or empty reply shows 0
            // and hides it.
            activity.mTvCartNum.setText("" + activity.selectedCount);
            activity.mTvCartNum.setVisibility(View.VISIBLE);
        } else {
            activity.mTvCartNum.setText("0");
            activity.mTvCartNum.setVisibility(View.INVISIBLE);
        }
    }
}
