/*
 * Toggles the fragment's store selector open or closed on click. It keeps selectorOpen, the header
 * bar's expanded state and the slide animation in step.
 */
package com.app.fragment;

import android.view.View;

class StoreEditToggleListener implements View.OnClickListener {
    final MyStoreFragment fragment;

    StoreEditToggleListener(MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when there are no store names to choose from.
        if (fragment.storeNames != null && fragment.storeNames.size() > 0) {
            if (fragment.selectorOpen) {
                fragment.selectorOpen = false;
                fragment.headerBar.setExpanded(false);
                fragment.slideOutSelector();
            } else {
                fragment.selectorOpen = true;
                fragment.headerBar.setExpanded(true);
                fragment.slideInSelector();
            }
        }
    }
}
