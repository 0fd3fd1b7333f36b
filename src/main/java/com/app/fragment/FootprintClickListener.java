/*
 * Click listener that opens the footprint screen. It builds the intent from the fragment's main
 * activity and starts it through the fragment.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.mystore.FootprintActivity;

class FootprintClickListener implements View.OnClickListener {
    final MyStoreFragment fragment;

    FootprintClickListener(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        Intent i = new Intent(fragment.mainActivity, FootprintActivity.class);
        fragment.startActivity(i);
    }
}
