package com.app.fragment;

import android.view.View;

class OrderExpandClickListener implements View.OnClickListener {
    final MainOrderFragment fragment;

    OrderExpandClickListener(MainOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With one car or none the plate list never opens. expanded tracks whether it is shown
        // and must match the title bar.
        if (fragment.carNumbers.size() > 1) {
            if (fragment.expanded) {
                fragment.expanded = false;
                fragment.titleBar.setExpanded(false);
                fragment.hideCarList();
            } else {
                fragment.expanded = true;
                fragment.titleBar.setExpanded(true);
                fragment.showCarList();
            }
        }
    }
}
