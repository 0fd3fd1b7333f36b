/*
 * Loads the member's stores for the grouped store screen. Success gathers member-card, consumed
 * and collected stores into one list, tags each with my_type 0, 1 or 2, splits them into the
 * fragment's first three groups and refreshes the adapter. Failure only updates the empty view
 * from what the groups already hold, and both outcomes dismiss any loading dialog.
 */
package com.app.fragment;

import android.view.View;

import com.rd.netdata.bean.CollectStoreDTOs;
import com.rd.netdata.bean.ConsumedStoreDTOs;
import com.rd.netdata.bean.StoreCollectData;
import com.rd.netdata.result.StoreCollectResult;
import com.rd.request.StoreCollectRequest;

import java.util.ArrayList;
import java.util.List;

class MyStoreCollectCallback implements StoreCollectRequest.StoreCollectCallback{
    final MyStore2Fragment fragment;


    MyStoreCollectCallback(MyStore2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        // hasData becomes true if any group holds a store; OR-ing keeps it true once set.
        boolean hasData = false;
        for (int i = 0; i < fragment.stores.size(); i++) {
            hasData |= fragment.stores.get(i).storeData.size() > 0;
        }
        fragment.emptyView.setHasData(hasData);
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(StoreCollectResult result) {
        fragment.sortedStores.clear();
        List<ConsumedStoreDTOs> mlist = new ArrayList<ConsumedStoreDTOs>();
        StoreCollectData data = result.data;
        if (data != null) {
            if (data.memberCardStoreDTOs != null) {
                for (ConsumedStoreDTOs item : data.memberCardStoreDTOs) {
                    item.my_type = 0;
                    mlist.add(item);
                }
            }


            if (data.consumedStoreDTOs != null) {
                for (ConsumedStoreDTOs item : data.consumedStoreDTOs) {
                    item.my_type = 1;
                    mlist.add(item);
                }
            }


            // Collected stores arrive wrapped, so only the inner storeDTO is kept, and wrappers
            // without one are skipped.
            if (data.CollectStoreDTOs != null) {
                for (CollectStoreDTOs item : data.CollectStoreDTOs) {
                    if (item.storeDTO != null) {
                        item.storeDTO.my_type = 2;
                        mlist.add(item.storeDTO);
                    }
                }

            }
        }

        fragment.emptyView.setHasData(mlist.size() > 0);
        // When nothing was found the list view is hidden as well as the empty view being shown.
        if(mlist.size()<1){
            fragment.mListView.setVisibility(View.GONE);

        }else {
            fragment.mListView.setVisibility(View.VISIBLE);
        }

        // The fragment must already hold at least three groups. Each is cleared so a reload does
        // not duplicate stores.
        fragment.stores.get(0).storeData.clear();

        fragment.stores.get(1).storeData.clear();

        fragment.stores.get(2).storeData.clear();

        // The type tag set above picks the group, and order within each group follows the server's
        // order.
        for (ConsumedStoreDTOs item : mlist) {

            if (item.my_type == 0) {
                fragment.stores.get(0).storeData.add(item);
            } else if (item.my_type == 1) {
                fragment.stores.get(1).storeData.add(item);
            } else if (item.my_type == 2) {
                fragment.stores.get(2).storeData.add(item);
            }

        }


        fragment.adapter.notifyDataSetChanged();

        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.dismiss();
        }
    }
}
