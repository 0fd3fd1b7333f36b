/*
 * Applies a cart load result to CartActivity. On success the list is replaced by the returned
 * items; on failure the current list is kept. Either way the empty view and the pull-to-refresh
 * state are updated and the loading dialog is closed.
 */
package com.rd.ui.home;

import com.rd.netdata.bean.CartData;
import com.rd.netdata.result.CartListResult;
import com.rd.request.CartListRequest;
import com.rd.ui.RdApplication;

import java.util.List;

class CartLoadCallback implements CartListRequest.CartListListener {

    final CartActivity activity;

    CartLoadCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // The empty view shows data only if the list kept from before is not empty.
        activity.emptyView.setHasData(activity.cartList.size() > 0);
        activity.ptrHandler.refreshComplete();
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(CartListResult result) {
        activity.cartList.clear();
        if (RdApplication.getInstance().loadMember().getID() == 0) {
            activity.cartList.clear();
        }
        List<CartData> list = result.getData();
        // A null or empty result leaves the list empty, so the empty view shows no data.
        if (list != null && list.size() > 0) {
            activity.cartList.addAll(list);
        }
        activity.emptyView.setHasData(activity.cartList.size() > 0);
        activity.ptrHandler.refreshComplete();
        activity.cartAdapter.notifyDataSetChanged();
        if (null != activity.loadingDialog) {
            activity.loadingDialog.dismiss();
        }
    }
}
