package com.rd.ui.mall;

import android.content.Intent;
import android.view.View;

class ClassifyGoodsClickListener implements View.OnClickListener {
    final ClassifyActivity.GridAdapter classifyGoodsAdapter;

    ClassifyGoodsClickListener(ClassifyActivity.GridAdapter classifyGoodsAdapter) {
        this.classifyGoodsAdapter = classifyGoodsAdapter;
    }

    @Override
    public void onClick(View v) {
        // Opens ShopItemActivity without extras. Its getIntentData reads nothing, so every item opens
        // the same list.
        Intent intent = new Intent(classifyGoodsAdapter.activity, ShopItemActivity.class);
        classifyGoodsAdapter.activity.startActivity(intent);
    }

}
