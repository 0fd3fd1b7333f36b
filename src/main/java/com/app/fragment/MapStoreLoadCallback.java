/*
 * Receives the nearby-store search result for the map list fragment. On success it replaces the
 * fragment's store list, recomputes the price of tiered-hourly stores from the car's price, sorts
 * the list and refreshes the adapter. Both outcomes then update the empty view, end the
 * pull-to-refresh and dismiss any loading dialog.
 */
package com.app.fragment;

import com.rd.request.NearServiceRequest;
import com.rd.netdata.bean.StoreNearData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.netdata.result.SchStoreNearResult;

import java.util.List;

class MapStoreLoadCallback implements NearServiceRequest.NearServiceCallback {
    final MapListFragment fragment;

    MapStoreLoadCallback(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // On failure the previous list is kept, so the empty view reflects whatever was loaded
        // before.
        fragment.emptyView.setHasData(fragment.storeList.size() > 0);
        fragment.ptrListHelper.refreshComplete();

        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(SchStoreNearResult result) {
        // The list is cleared before the null check, so a missing or empty result leaves it empty.
        fragment.storeList.clear();

        if (result.getData() != null && result.getData().size() > 0) {
            fragment.storeList.addAll(result.getData());

            for (int a = 0; a < fragment.storeList.size(); a++) {
                StoreNearData data = fragment.storeList.get(a);

                // Only price type 2 is recomputed. The price stays 0 when the car price is not
                // positive or the store has no tiers.
                if (data.getPrice_type() == 2) {
                    double price = 0;
                    // tiered hourly rate: take the last tier whose car price the car's price reaches
                    if (fragment.carPrice > 0)
                        if (data.getWorkHourLeveItems() != null && data.getWorkHourLeveItems().size() > 0) {
                            List<WorkHoursLeveData> list = data.getWorkHourLeveItems();

                            // Tiers are expected in ascending car-price order. Example: with tiers
                            // at 100000 and 200000, a car price of 150000 takes the first tier's
                            // rate and breaks at the second, 250000 takes the last tier's rate
                            // directly, and 50000 breaks at once, leaving 0.
                            if (fragment.carPrice > list.get(list.size() - 1).getCar_price()) {
                                price = list.get(list.size() - 1).getYuanPerHour();
                            } else {
                                for (int b = 0; b < list.size(); b++) {
                                    if (fragment.carPrice < list.get(b).getCar_price()) {
                                        break;
                                    } else {
                                        price = list.get(b).getYuanPerHour();
                                    }
                                }
                            }
                        }

                    data.setPrice(price);
                }
            }
        }

        fragment.sortStores();
        fragment.storeAdapter.notifyDataSetChanged();

        fragment.emptyView.setHasData(fragment.storeList.size() > 0);
        fragment.ptrListHelper.refreshComplete();

        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
    }
}
