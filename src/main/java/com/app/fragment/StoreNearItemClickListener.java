/*
 * Handles a pick in the store selector. It closes the selector and makes the picked store current
 * across the header, name and address views, the list highlight, the banner and the fragment's
 * cached store fields, then announces it with a StoreInfo event.
 */
package com.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.rd.event.StoreInfo;
import de.greenrobot.event.EventBus;

class StoreNearItemClickListener implements AdapterView.OnItemClickListener {
    final MyStoreFragment fragment;

    StoreNearItemClickListener(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.selectorOpen = false;
        fragment.headerBar.setExpanded(false);
        fragment.slideOutSelector();
        // The index i is used for both storeNames and stores, so the two lists must stay aligned.
        fragment.headerBar.setTitle(fragment.storeNames.get(i));
        fragment.mTvStoreName.setText(fragment.stores.get(i).getName());
        // storeName is set from the store's own name before the store is cached and posted.
        fragment.stores.get(i).setStoreName(fragment.stores.get(i).getName());
        fragment.mTvAddress1.setText(fragment.stores.get(i).getAddr());
        fragment.selectedIndex = i;
        fragment.storeListAdapter.setSelectedPosition(i);
        fragment.storeListAdapter.notifyDataSetChanged();
        fragment.storeImagePaths = fragment.stores.get(i).getStoreResourcePathList();
        fragment.showBanner(fragment.storeImagePaths);
        fragment.selectedStore = fragment.stores.get(i);
        fragment.storeTel = fragment.stores.get(i).getTel();
        fragment.storeId = fragment.stores.get(i).getID();
        EventBus.getDefault().post(new StoreInfo(fragment.stores.get(i)));
    }
}
