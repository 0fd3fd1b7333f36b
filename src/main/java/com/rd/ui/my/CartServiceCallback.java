/*
 * Receives the refreshed cart after a checkout request and acts on it according to the service
 * type given at construction. The response is split into activity.extraGoods, extraItems (autowork
 * type "0") and extraItemsTwo (type "1"). Construction services open the booking screen with their
 * lines. Self-service and goods match the activity's locally selected lines against the fresh data
 * by id and submit an order with the joined cart ids. The loading dialog is dismissed on both
 * success and failure.
 */
package com.rd.ui.my;

import android.content.Intent;

import com.rd.netdata.bean.CartGoodsData;
import com.rd.netdata.bean.CartItemData;
import com.rd.netdata.bean.MyCart2Data;
import com.rd.netdata.result.MyCart2ListResult;
import com.rd.request.CartRequest;
import com.rd.ui.home.CartBookActivity;
import com.rd.util.DateUtils;
import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 购物车订单提交的回调。
 */
class CartServiceCallback implements CartRequest.CartListener {
    
    final CartActivity2 activity;
    /**
     * One of the three section labels. Any other value only refills the lists and dismisses the
     * dialog.
     */
    final String serviceType;
    
    CartServiceCallback(CartActivity2 activity, String serviceType) {
        this.activity = activity;
        this.serviceType = serviceType;
    }

    @Override
    public void onFailure() {
        if(activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
    
    @Override
    public void onSuccess(MyCart2ListResult result) {
        // Clearing before refilling keeps the three lists to exactly this response, so repeated
        // responses do not pile up.
        activity.extraItems.clear();
        activity.extraGoods.clear();
        activity.extraItemsTwo.clear();
        MyCart2Data data = result.getData();
        if(data != null) {
            if(data.getListOfGoods() != null && data.getListOfGoods().size() > 0) {//商品 
                activity.extraGoods.addAll(data.getListOfGoods());
            }
            if(data.getListOfService() != null && data.getListOfService().size() > 0) {//服务                     
                int lengthWash = data.getListOfService().size();
                CartItemData item = null;
                for(int i = 0; i < lengthWash; i ++) {
                    // Service lines with any autowork type other than "0" or "1" are dropped.
                    if("0".equals(data.getListOfService().get(i).getAutowork_type())) {
                        item = data.getListOfService().get(i);
                        activity.extraItems.add(item);
                    }else if("1".equals(data.getListOfService().get(i).getAutowork_type())) {//自助
                        activity.extraItemsTwo.add(data.getListOfService().get(i));
                    }
                }
            }
        }                    
        if("施工服务".equals(serviceType)) {
            DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
            String list = "";
            // The booking screen opens only when some construction line has a positive amount. It
            // still receives the whole extraItems list, including lines with amount 0.
            for(CartItemData item:activity.extraItems) {
                if(item.getAmount()> 0) {
                    list += item.getItem_shopping_cart_id() + ",";
                }
            }
            if(!StringUtils.isBlank(list)){
                activity.finish();
                Intent intent = new Intent(activity.context,CartBookActivity.class);
                // The list is cast to Serializable, so the list object must implement it or the
                // cast throws.
                intent.putExtra("ItemList",(Serializable)activity.extraItems);
                intent.putExtra("CARNO", activity.carNo);
                intent.putExtra("STORENAME", activity.selectedStore);
                activity.startActivity(intent);
            }
        }else if("自助服务".equals(serviceType)) {
            String list = "";
            for(CartItemData itemNew:activity.selfServiceItems) 
            {
                for(CartItemData item:activity.extraItemsTwo)
                {
                    // A selected local line that matches several fresh lines with the same service
                    // id adds the cart id of each one.
                    if(itemNew.isselect() && itemNew.getService_id()==item.getService_id())
                    {
                            list += item.getItem_shopping_cart_id() + ",";
                    }
                }
            }
            
            if(!StringUtils.isBlank(list))
            {
                // Drops the trailing comma, so "12,15," becomes "12,15".
                String tmpList = list.substring(0, list.length() - 1);
                activity.submitOrder(activity.carNo, "", tmpList,serviceType);                
            }
        }else if("商品服务".equals(serviceType)) {
            String list = "";
            for(CartGoodsData itemNew:activity.goodsItems) {
                for(CartGoodsData item:activity.extraGoods) {
                    if(itemNew.isselect() && itemNew.getGoods_id() == item.getGoods_id()) {
                        // A goods line is sent only while its count is within stock. Each line
                        // that is sent has its local count reset to 0.
                        if(itemNew.getCount()<=itemNew.getStockCount()) {
                            list += item.getItem_shopping_cart_id() + ",";
                            itemNew.setCount(0);                                    
                        }
                    }
                }
            }
            
            if(!StringUtils.isBlank(list)) {
                String tmpList = list.substring(0, list.length() - 1);
                activity.submitOrder(activity.carNo, "", tmpList,serviceType);                
            }else{
                // Shown whenever no goods line qualified, which also covers the case where nothing
                // was selected.
                ToastUtils.showLongToast(activity.context,"库存不足");
            }                
        }
        if(activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
    
}
