package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.CartActivity;

/**
 * Opens the goods cart from the mall title bar, the same cart the mall's goods detail opens. The
 * intent carries no extras.
 */
class CartClickListener implements View.OnClickListener {
    final MallFragment mallFragment;

    CartClickListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mallFragment.activity, CartActivity.class);
        mallFragment.startActivity(intent);
    }
}
