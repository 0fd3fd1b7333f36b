/*
 * Fills CartBookActivity's selected items from a cart load. Every service entry whose autowork
 * type is "0" is added, and then the activity collects the ids. The loading dialog is closed on
 * both outcomes.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;

class CartBookLoadCallback implements CartRequest.CartListener {
    
    final CartBookActivity activity;
    
    CartBookLoadCallback(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MyCart2ListResult result) {
        MyCart2Data myCart = result.getData();
        if (myCart != null && myCart.getListOfService() != null && myCart.getListOfService().size() > 0) {
            int sc = myCart.getListOfService().size();
            for (int i = 0; i < sc; i++) {
                // Entries of any other type are skipped, and because the literal comes first a
                // null type simply fails the test.
                if ("0".equals(myCart.getListOfService().get(i).getAutowork_type())) {
                    activity.selectedItems.add(myCart.getListOfService().get(i));
                }
            }
        }
        // Runs even when the cart is missing or empty, so the ids come from whatever selectedItems
        // already holds.
        activity.collectItemIds();
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }
}
