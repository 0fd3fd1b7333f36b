/*
 * Receives the items-by-category result for StoreItemFragment2 and fills its allItems list. It
 * prices hour-based items from the car's price and copies saved cart quantities onto the items.
 * Either outcome sets itemsLoaded and calls buildCategoryLists, which ItemCategoryCallback2 also
 * calls. Both outcomes then dismiss the activity's loading dialog if there is one.
 */
package com.app.fragment;

import com.rd.netdata.bean.ItemByCategoryData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.netdata.result.ItemByCategoryListResult;
import com.rd.request.ItemsByCategoryRequest;

import java.util.ArrayList;
import java.util.List;

class ItemByCategoryCallback implements ItemsByCategoryRequest.Callback {
    final StoreItemFragment2 fragment;

    ItemByCategoryCallback(StoreItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        fragment.itemsLoaded = false;
        fragment.buildCategoryLists();
        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(ItemByCategoryListResult result) {
        // Cleared first, so a repeat request replaces the list; a null or empty result leaves it
        // empty.
        fragment.allItems.clear();
        List<ItemByCategoryData> data = result.getData();
        if (data != null && data.size() > 0)
            fragment.allItems.addAll(data);

        for (int i = 0; i < fragment.allItems.size(); i++) {
            // Only price type 2 items are repriced from work-hour tiers keyed by car price; all
            // other items keep the server price.
            if (2 == fragment.allItems.get(i).getPrice_type()) {
                // A car price of zero gives these items a price of 0.
                if(fragment.carPrice == 0){
                    fragment.allItems.get(i).setPrice(0);
                }else{
                    List<WorkHoursLeveData> workHoursLeveDatas = new ArrayList<>();
                    if (fragment.allItems.get(i).getWorkHourLeveItems() != null && fragment.allItems.get(i).getWorkHourLeveItems().size() > 0) {
                        workHoursLeveDatas.addAll(fragment.allItems.get(i).getWorkHourLeveItems());

                        // The last tier in list order is treated as the top one: a car above its
                        // car price gets its hourly rate. For tiers at 100000 and 200000, a car at
                        // 250000 takes the second tier's rate here, and a car at 150000 goes to
                        // the loop, which sets the first tier's rate and then stops at the second.
                        if (fragment.carPrice > workHoursLeveDatas.get(workHoursLeveDatas.size() - 1).getCar_price()) {
                            fragment.allItems.get(i).setPrice(workHoursLeveDatas.get(workHoursLeveDatas.size() - 1).getYuanPerHour());
                        } else {
                            // Use the hourly rate of the last tier whose car price the car reaches
                            for (int j = 0; j < workHoursLeveDatas.size(); j++) {
                                // A car price below the first tier's car price breaks at once, so
                                // the item keeps its server price; an item with no tiers is also
                                // left unchanged.
                                if (fragment.carPrice < workHoursLeveDatas.get(j).getCar_price()) {
                                    break;
                                }else{
                                    fragment.allItems.get(i).setPrice(workHoursLeveDatas.get(j).getYuanPerHour());
                                }
                            }
                        }
                    }
                }
            }
        }

        // Cart entries are matched to items by service id so items already in the cart show their
        // amount; when several entries match, the last one wins.
        for (int i = 0; i < fragment.cartItems.size(); i++) {
            for (int j = 0; j < fragment.allItems.size(); j++) {
                if (fragment.cartItems.get(i).getService_id() == fragment.allItems.get(j).getID()) {
                    fragment.allItems.get(j).setNum(fragment.cartItems.get(i).getAmount());
                }
            }
        }

        // The flag and the rebuild come last, so the category lists are built from the fully
        // priced items.
        fragment.itemsLoaded = true;
        fragment.buildCategoryLists();

        if (fragment.activity.loadingDialog != null)
            fragment.activity.loadingDialog.dismiss();
    }

}
