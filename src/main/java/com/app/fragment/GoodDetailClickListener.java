/*
 * Handles a click by opening GoodDetailActivity from the activity of the fragment that owns the
 * given goods adapter. The intent carries no extras, so every click opens the same screen.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.GoodDetailActivity;

class GoodDetailClickListener implements View.OnClickListener {
    final MallFragment.GoodsAdapter goodsAdapter;

    GoodDetailClickListener(MallFragment.GoodsAdapter goodsAdapter) {
        this.goodsAdapter = goodsAdapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(goodsAdapter.fragment.activity, GoodDetailActivity.class);
        goodsAdapter.fragment.startActivity(intent);
    }
}
