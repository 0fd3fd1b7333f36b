/*
 * Handles the nearby-store activity reply. A non-empty list sets pendingFlag and is drawn as
 * activity markers, so later marker taps load activity details. A failure shows a long toast, and
 * an empty reply does nothing.
 */
package com.app.fragment;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.SchStoreNearResult;
import com.rd.request.NearStoreActivityRequest;

class StoreNearFailureCallback implements NearStoreActivityRequest.NearStoreActivityCallback {
    final MapFragment fragment;

    StoreNearFailureCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SchStoreNearResult result) {
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.pendingFlag = true;
            fragment.showActivityMarkers(result.getData());
        }
    }

    @Override
    public void onFailure() {
        ToastUtils.showLongToast(fragment.activity, "失败");
    }
}
