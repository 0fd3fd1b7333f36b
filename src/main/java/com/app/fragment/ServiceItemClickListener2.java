/*
 * Handles actions on StoreItemFragment2's item list: a tap opens a booking screen, and the cart
 * button adds or removes a service in the per-store cart. Booking needs the member to have car
 * entries; without them a prompt leads to the vehicle screen through
 * ServiceItemPerfectInfoListener. The cart path needs a car list whose selected car has a model
 * id. It reloads this store's saved cart, toggles the item, saves the cart and posts a Stock
 * event. The num values and cart entries it changes are what ItemByCategoryCallback reads back to
 * restore counts after a reload.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.rd.adapter.ItemByCategoryAdapter;
import com.rd.event.Stock;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.bean.StoreItemData;
import com.rd.netdata.bean.WorkHoursLeveData;
import com.rd.ui.RdApplication;
import com.rd.ui.home.AutoBookActivity;
import com.rd.ui.home.BookActivity;
import com.rd.views.TipSimpleDialog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

class ServiceItemClickListener2 implements ItemByCategoryAdapter.OnItemActionListener {
    final StoreItemFragment2 fragment;

    ServiceItemClickListener2(StoreItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // A member with no car entries gets a prompt instead of a booking screen.
        if (RdApplication.getInstance().loadMember().getMciList().size() <= 0) {
            final TipSimpleDialog confirmDialog = new TipSimpleDialog(fragment.activity, true, "提示", "请在[我-我的车辆]中完善您的车辆信息后再进行预约!");
            confirmDialog.show();
            confirmDialog.setConfirmListener(new ServiceItemPerfectInfoListener(this, confirmDialog));
        } else {
            // Autowork type "1" opens AutoBookActivity with only id, name and price; any other
            // value, null included, opens BookActivity, which also receives price type and work
            // hours.
            if ("1".equals(fragment.displayedItems.get(position).getAutowork_type())) {
                Intent intent = new Intent(fragment.activity, AutoBookActivity.class);
                // storeName2 is copied from the store name before the store is put in the bundle,
                // so the booking screen receives it filled in.
                fragment.store.setStoreName2(fragment.store.getStoreName());
                Bundle bundle = new Bundle();
                StoreItemData storeItem = new StoreItemData();
                storeItem.setID(fragment.displayedItems.get(position).getID());
                storeItem.setName(fragment.displayedItems.get(position).getName());
                storeItem.setPrice(fragment.displayedItems.get(position).getPrice());
                bundle.putSerializable("storeitem", storeItem);
                bundle.putSerializable("store", fragment.store);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            } else {
                Intent intent2 = new Intent(fragment.activity, BookActivity.class);
                fragment.store.setStoreName2(fragment.store.getStoreName());
                Bundle bundle = new Bundle();
                StoreItemData storeItem = new StoreItemData();
                storeItem.setID(fragment.displayedItems.get(position).getID());
                storeItem.setName(fragment.displayedItems.get(position).getName());
                storeItem.setPrice(fragment.displayedItems.get(position).getPrice());
                storeItem.setPrice_type(fragment.displayedItems.get(position).getPrice_type());
                storeItem.setWork_hours(fragment.displayedItems.get(position).getWork_hours());
                bundle.putSerializable("storeitem", storeItem);
                bundle.putSerializable("store", fragment.store);
                intent2.putExtras(bundle);
                fragment.startActivity(intent2);
            }
        }
    }

    @Override
    public void onAddCart(int position, int[] start_location) {
        // A null or empty car list and a car without a model id show the same message; their
        // confirm listeners both open PerfectInfoActivity with carNo.
        if (fragment.carList != null && fragment.carList.size() > 0) {
            // carIndex picks the current car; a null or non-positive model id blocks any cart
            // change.
            if (fragment.carList.get(fragment.carIndex).getErp_car_model_id() != null && fragment.carList.get(fragment.carIndex).getErp_car_model_id() > 0) {
                // The cart is reloaded from storage on each tap, keyed by the store id as a
                // string, so changes build on the last saved state; a missing cart starts empty.
                fragment.cart = RdApplication.getInstance().loadMyCart(fragment.storeId + "");
                if (fragment.cart == null) {
                    fragment.cart = new MyCart2Data();
                }
                // If the saved cart has no service list, cartItems keeps its current contents and
                // is written into the cart below.
                if (fragment.cart.getListOfService() != null) {
                    fragment.cartItems = fragment.cart.getListOfService();
                }

                int amount = fragment.displayedItems.get(position).getNum();

                // The item's isselect flag, not its count, decides whether this tap adds or
                // removes.
                if (!fragment.displayedItems.get(position).isselect()) {
                    amount = amount + 1;
                    fragment.displayedItems.get(position).setNum(amount);
                    // start_location is the on-screen start point handed on to the add animation.
                    fragment.addCartAnimation(start_location);

                    CartItemData cartitem = new CartItemData();
                    // Each add appends a new entry with amount 1, carrying the item's current
                    // price and price type as a string.
                    cartitem.setAmount(1);
                    cartitem.setName(fragment.displayedItems.get(position).getName());
                    cartitem.setService_id(fragment.displayedItems.get(position).getID());
                    cartitem.setErp_store_id(fragment.storeId);
                    cartitem.setPrice(fragment.displayedItems.get(position).getPrice());
                    cartitem.setPrice_type("" + fragment.displayedItems.get(position).getPrice_type());
                    cartitem.setAutowork_type(fragment.displayedItems.get(position).getAutowork_type());

                    // The work-hour level takes the item's current price as its hourly rate, so a
                    // tier price from ItemByCategoryCallback carries into the cart.
                    WorkHoursLeveData workHoursLeveData = new WorkHoursLeveData();
                    workHoursLeveData.setYuanPerHour(fragment.displayedItems.get(position).getPrice());
                    cartitem.setWorkHourLevelDTO(workHoursLeveData);

                    fragment.cartItems.add(cartitem);
                } else {
                    // num drops by one, while every cart entry with this service id is set to
                    // amount 0.
                    amount = amount - 1;
                    fragment.displayedItems.get(position).setNum(amount);
                    // Removing from the cart zeroes the matching entries instead of deleting them
                    for (int i = 0; i < fragment.cartItems.size(); i++) {
                        if (fragment.cartItems.get(i).getService_id() == fragment.displayedItems.get(position).getID()) {
                            fragment.cartItems.get(i).setAmount(0);

                            // Which price is zeroed depends on the entry: autowork "0" with price
                            // type "2" zeroes the work-hour rate, with type "1" the price;
                            // autowork "1" zeroes the price; other combinations keep theirs.
                            if ("0".equals(fragment.cartItems.get(i).getAutowork_type())) {
                                if ("2".equals(fragment.cartItems.get(i).getPrice_type())) {
                                    if (fragment.cartItems.get(i).getWorkHourLevelDTO() != null)
                                        fragment.cartItems.get(i).getWorkHourLevelDTO().setYuanPerHour(0);
                                } else if ("1".equals(fragment.cartItems.get(i).getPrice_type())) {
                                    fragment.cartItems.get(i).setPrice(0);
                                }
                            } else if ("1".equals(fragment.cartItems.get(i).getAutowork_type())) {
                                fragment.cartItems.get(i).setPrice(0);
                            }

                        }
                    }
                }
                // The list is refreshed for both add and remove before the cart is saved.
                fragment.itemAdapter.notifyDataSetChanged();
                // A new map holding only this store's cart, keyed by the store id string, is
                // handed to saveMyCarts.
                Map<String, MyCart2Data> carts = new HashMap<>();
                if (fragment.cart != null) {
                    fragment.cart.setListOfService(fragment.cartItems);
                    carts.put(fragment.storeId + "", fragment.cart);
                }
                RdApplication.getInstance().saveMyCarts(carts);
                // Posted after the cart is saved, so every Stock subscriber runs after the save.
                EventBus.getDefault().post(new Stock());
            } else {
                final TipSimpleDialog confirmDialog = new TipSimpleDialog(fragment.activity, false, "提示", "请完善您的车辆信息后再进行预约!");
                confirmDialog.show();
                confirmDialog.setConfirmListener(new ServiceItemCarNoListener(this, confirmDialog));
            }
        }else {
            // Reached when there is no car list at all; the confirm listener differs in class
            // only.
            final TipSimpleDialog confirmDialog = new TipSimpleDialog(fragment.activity, false, "提示", "请完善您的车辆信息后再进行预约!");
            confirmDialog.show();
            confirmDialog.setConfirmListener(new ServiceItemNoCarListener(this, confirmDialog));
        }
    }

}
