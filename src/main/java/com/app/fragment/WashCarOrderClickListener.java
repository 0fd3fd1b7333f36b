package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.ui.my.MyWashCarOrderActivity;

class WashCarOrderClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    WashCarOrderClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Opens the wash-car orders with no extras and no result expected.
        Intent intent = new Intent(fragment.activity, MyWashCarOrderActivity.class);
        fragment.startActivity(intent);
    }
}
