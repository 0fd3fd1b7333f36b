/*
 * Handles taps in the goods search results of SearchServiceGoodFragment. Each tap reads the entry
 * at the given position in goodList, which must be in range. A store-less StoreNearData is then
 * built from that entry for the next screen. A tap on the store part opens the good's detail
 * screen, and a tap on the layout opens the store's detail screen.
 */
package com.app.fragment;

import android.content.Intent;

import com.rd.adapter.GoodAdapter;
import com.rd.netdata.bean.StoreInfoByGoodName;
import com.rd.netdata.bean.StoreNearData;
import com.rd.ui.home.GoodDetail2Activity;
import com.rd.ui.home.StoreDetailActivity2;

class SearchGoodClickListener implements GoodAdapter.GoodActionListener {
    final SearchServiceGoodFragment fragment;

    SearchGoodClickListener(SearchServiceGoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStoreClick(int position) {
        // Despite the name, this opens GoodDetail2Activity with the good's ID, amount and image.
        StoreInfoByGoodName data = fragment.goodList.get(position);
        Intent intent = new Intent(fragment.activity, GoodDetail2Activity.class);
        intent.putExtra("goodid", data.getID()); // 商品id
        intent.putExtra("goodamount", data.getAmount()); // 商品数量
        // The store carries only IDs: both ID and erp_store_id are set to the good's erp store ID.
        StoreNearData store = new StoreNearData();
        store.setID(data.getErp_store_id());
        store.setErp_store_id(data.getErp_store_id());
        intent.putExtra("store", store);
        intent.putExtra("GOOD_URL", data.getImage());
        fragment.startActivity(intent);
    }

    @Override
    public void onLayoutClick(int position) {
        StoreInfoByGoodName data = fragment.goodList.get(position);
        // This copy is fuller: name, address, phone, location, distance, star and images, with the
        // erp store ID again used for both ID fields.
        StoreNearData store = new StoreNearData();
        store.setStoreName(data.getStoreName());
        store.setAddr(data.getAddr());
        store.setTel(data.getTel());
        store.setID(data.getErp_store_id());
        store.setErp_store_id(data.getErp_store_id());
        store.setLatitude(data.getLatitude());
        store.setLongitude(data.getLongitude());
        store.setDistance(data.getDistance());
        store.setStar(data.getStar());
        store.setStoreResourcePathList(data.getStoreResourcePathList());

        Intent intent = new Intent(fragment.activity, StoreDetailActivity2.class);
        intent.putExtra("store", store);
        fragment.startActivity(intent);
    }
}
