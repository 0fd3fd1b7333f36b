/*
 * Handles the delete icon on a store row. The group name picks the cancel action for traded or
 * collected stores, which is sent through StoreAdapter2.sendStoreRequest with an empty show flag
 * and the store ID as text.
 */
package com.rd.adapter;

import android.view.View;

import com.rd.event.Status;
import com.rd.netdata.bean.ConsumedStoreDTOs;

import de.greenrobot.event.EventBus;

class StoreDeleteClickListener implements View.OnClickListener {
    final StoreAdapter2 adapter;
    final String name;
    final ConsumedStoreDTOs store;

    StoreDeleteClickListener(StoreAdapter2 adapter, String name, ConsumedStoreDTOs store) {

        this.adapter = adapter;
        this.name = name;
        this.store = store;
    }

    @Override
    public void onClick(View view) {

        if ("历史交易的门店".equals(name)) {
            adapter.sendStoreRequest("doCancleShowSeveralTradedStore", "", store.ID + "");

        } else if ("收藏的门店".equals(name)) {
            adapter.sendStoreRequest("doCancleSeveralCollectStore", "", store.ID + "");
        }
        // Posted on every tap, right after the request is sent rather than on its response, and
        // also when no request was sent.
        EventBus.getDefault().post(new Status());
    }
}
