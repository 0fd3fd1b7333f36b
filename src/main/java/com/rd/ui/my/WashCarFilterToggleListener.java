package com.rd.ui.my;

import android.view.View;

class WashCarFilterToggleListener implements View.OnClickListener {
    final MyWashCarOrderActivity activity;

    WashCarFilterToggleListener(MyWashCarOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This needs more than one plate in carNumbers. With zero or one plate the tap does
        // nothing.
        if (activity.carNumbers.size() > 1) {
            if (activity.dropdownOpen) {
                activity.dropdownOpen = false;
                activity.titleBar.setExpanded(false);
                activity.hideCarSelector();
            } else {
                activity.dropdownOpen = true;
                activity.titleBar.setExpanded(true);
                activity.showCarSelector();
            }
        }
    }
}
