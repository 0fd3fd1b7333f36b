/*
 * Opens the city selection screen from HomeFragment with a plain startActivity, so no result comes
 * back to the fragment.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.home.ChangeCityActivity;

class HomeChangeCityClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeChangeCityClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, ChangeCityActivity.class);
        fragment.startActivity(intent);
    }
}
