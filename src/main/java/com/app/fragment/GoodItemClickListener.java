/*
 * Opens GoodDetail2Activity for one good in a StoreGoodFragment list. The good is captured when
 * the listener is made. The store comes from the fragment reached through the holder.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.StoreGoodData;
import com.rd.ui.home.GoodDetail2Activity;

class GoodItemClickListener implements View.OnClickListener {
    final StoreGoodFragment.StoreGoodListener holder;
    final StoreGoodData good;

    GoodItemClickListener(StoreGoodFragment.StoreGoodListener holder,
                          StoreGoodData good) {
        this.holder = holder;
        this.good = good;
    }

    @Override
    public void onClick(View v) {
        // The extras are the good's ID and amount, the fragment's current storeNear under "store",
        // and the good's image under "GOOD_URL".
        Intent intent = new Intent(holder.fragment.activity,
                GoodDetail2Activity.class);
        intent.putExtra("goodid", good.getID()); // 商品id
        intent.putExtra("goodamount", good.getAmount()); // 商品数量
        intent.putExtra("store", holder.fragment.storeNear);
        intent.putExtra("GOOD_URL", good.getImage());
        holder.fragment.startActivity(intent);
    }
}
