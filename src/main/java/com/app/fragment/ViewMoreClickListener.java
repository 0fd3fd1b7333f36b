package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.mall.ShopItemActivity;

/**
 * Opens the full goods list from the mall's "more" footer. The intent carries no extras.
 */
class ViewMoreClickListener implements View.OnClickListener {
    final MallFragment mallFragment;

    ViewMoreClickListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mallFragment.activity, ShopItemActivity.class);
        mallFragment.startActivity(intent);
    }
}
