package com.app.fragment;

import android.view.View;

class OrderFilterResetClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderFilterResetClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap on the dimmed background closes the plate list; the flag is reset too, so the
        // next title tap opens it again.
        fragment.expanded = false;
        fragment.titleBar.setExpanded(false);
        fragment.hideCarList();
    }
}
