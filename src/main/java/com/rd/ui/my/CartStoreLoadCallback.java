/*
 * Builds the per-store view of the cart from a loaded response. For each store in the response, it
 * filters the service and goods lists by erp store id into a TempStore. It then appends all of
 * them to activity.stores and refreshes the store adapter once. A failure is ignored, leaving the
 * current list as it is.
 */
package com.rd.ui.my;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.CartStoreData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.TempStore;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 已加载门店信息。
 */
class CartStoreLoadCallback implements CartRequest.CartListener {
    
    final CartActivity3 activity;

    CartStoreLoadCallback(CartActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(MyCart2ListResult result) {
        MyCart2Data data = result.getData();
        if(data != null) {
            // Stores are collected locally and added in one step, so the adapter is notified once
            // for the whole batch.
            List<TempStore> stores = new ArrayList<TempStore>();
            if(data.getListOfStoreInfos() != null && data.getListOfStoreInfos().size() > 0) {
                for(CartStoreData item: data.getListOfStoreInfos()){
                    int storeId = item.getID();
                    TempStore store = new TempStore();
                    // The full service list is rescanned for every store, so the work grows with
                    // the number of stores times the number of lines.
                    List<CartItemData> list = data.getListOfService();
                    if(list != null && list.size() > 0) {
                        List<CartItemData> list1 = new ArrayList<CartItemData>();
                        // Walking backwards puts each store's lines in the reverse of the response
                        // order.
                        for(int i = list.size() - 1; i >= 0; i --){
                            CartItemData item1 = list.get(i);
                            if(storeId == list.get(i).getErp_store_id()){
                                list1.add(item1);
                            }
                        }
                        // When the response has no services, itemList is not assigned for any
                        // store.
                        store.itemList = list1;
                    }
                    
                    List<CartGoodsData> list1 = new ArrayList<CartGoodsData>();
                    List<CartGoodsData> list2 = data.getListOfGoods();
                    if(list2 != null && list2.size() > 0) {
                        for(int i = list2.size() - 1; i >= 0; i --){
                            CartGoodsData item2 = list2.get(i);
                            if(storeId == item2.getErp_store_id()){
                                list1.add(item2);
                            }
                        }
                        // goodList is assigned only when the response has goods. A store that has
                        // none of those goods still gets an empty list.
                        store.goodList = list1;
                    }
                    store.store = item;
                    stores.add(store);
                }
            }
            // Appends to stores; entries already there are kept.
            activity.stores.addAll(stores);
            activity.storeAdapter.notifyDataSetChanged();
        }
    }
    
}
