/*
 * Handles a click by opening ShopItemActivity from the activity of the fragment behind the given
 * category adapter. No extras are sent with the intent.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.mall.ShopItemActivity;

class ShopItemClickListener implements View.OnClickListener {
    final MallFragment.CategoryAdapter shopAdapter;

    ShopItemClickListener(MallFragment.CategoryAdapter shopAdapter) {
        this.shopAdapter = shopAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(shopAdapter.fragment.activity, ShopItemActivity.class);
        shopAdapter.fragment.startActivity(intent);
    }
}
