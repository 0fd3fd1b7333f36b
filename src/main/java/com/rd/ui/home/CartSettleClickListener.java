/*
 * Acts on the selected cart items according to the action label that CartEditClickListener sets.
 * In settle mode it passes the selected items to PayActivity and waits for a result. In delete
 * mode it joins their ids with commas and hands them to deleteItem. When nothing is selected it
 * only shows a toast.
 */
package com.rd.ui.home;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.CartData;
import com.rd.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class CartSettleClickListener implements View.OnClickListener {

    final CartActivity activity;

    CartSettleClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mTvSettle.getText().equals("结算")) {// 要购买的项目信息~传过去支付的界面
            List<CartData> selectList = new ArrayList<>();
            for (int i = 0; i < activity.cartList.size(); i++) {
                if (activity.cartList.get(i).isselect()) {
                    selectList.add(activity.cartList.get(i));
                }
            }
            if (selectList != null && selectList.size() != 0) {
                Intent intent = new Intent(activity, PayActivity.class);
                // The list travels as a Serializable extra, so CartData must be serializable for
                // the intent to carry it.
                intent.putExtra("CART_LIST", (Serializable) selectList);
                activity.startActivityForResult(intent, 1020);
            } else {
                ToastUtils.showLongToast(activity, "请选择需要购买的商品");
            }

        } else {
            String ids = "";
            List<CartData> selectList = new ArrayList<>();
            for (int i = 0; i < activity.cartList.size(); i++) {
                if (activity.cartList.get(i).isselect()) {
                    selectList.add(activity.cartList.get(i));
                    ids = ids + activity.cartList.get(i).getID() + ",";
                }
            }
            if (selectList != null && selectList.size() != 0) {
                // Drops the trailing comma, so ids 3 and 7 become "3,7". The non-empty check above
                // ensures there is a comma to remove.
                ids = ids.substring(0, ids.length() - 1);
                activity.deleteItem(ids);
            } else {
                ToastUtils.showLongToast(activity, "请选择需要删除的商品");
            }
        }
    }
}
