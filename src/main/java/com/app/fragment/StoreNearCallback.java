/*
 * Receives the stores found in the current map region for the map fragment. It may first clear the
 * map, the shown stores and the markers. It then replaces nearStores with the reply and draws
 * them. It also clears pendingFlag, so marker taps show info windows again instead of loading
 * activity details.
 */
package com.app.fragment;

import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.result.SchStoreNearResult;
import com.rd.request.StoreInRegionRequest;

import java.util.ArrayList;
import java.util.List;

class StoreNearCallback implements StoreInRegionRequest.StoreInRegionCallback {
    final MapFragment fragment;

    StoreNearCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SchStoreNearResult resultStore) {

        // Clears the map when the tab changed, and always when currentSelected is 4.
        if (fragment.currentSelected == 4 || fragment.currentSelected != fragment.previousSelected) {
            fragment.baiduMap.clear();
            fragment.shownStores.clear();
            fragment.markers.clear();
        }
        // A null or empty reply leaves nearStores and pendingFlag as they were, even if the map
        // was already cleared above.
        if (resultStore.getData() != null && resultStore.getData().size() > 0) {
            List<StoreNearData> stores = new ArrayList<>();
            stores.addAll(resultStore.getData());
            fragment.pendingFlag = false;
            fragment.nearStores.clear();
            fragment.nearStores.addAll(stores);
            // While a wash filter is set, stores are drawn here only on the first load; after
            // that, taps on the filter rows redraw them from nearStores.
            if (fragment.serviceFilter == -1 || fragment.isFirstLoad) {
                fragment.isFirstLoad = false;
                fragment.showStores(fragment.nearStores);
            }
        }
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure() {
    }
}
