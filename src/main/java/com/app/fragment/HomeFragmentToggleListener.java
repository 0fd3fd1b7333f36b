/*
 * Flips the home fragment between its map face and its list face on click. It keeps isMapShown and
 * the title bar's right icon in step with whichever face is shown.
 */
package com.app.fragment;

import android.view.View;

import com.rd.customer.R;
import com.rd.event.Score;
import com.rd.ui.RdApplication;
import de.greenrobot.event.EventBus;

class HomeFragmentToggleListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFragmentToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isMapShown) {
            // Leaving the map for the list needs a logged-in user; otherwise no flip happens and
            // the login screen opens instead.
            if (RdApplication.getInstance().isLoggedIn()) {
                fragment.startFlip(false, fragment.listFragment, 0.0f, -90.0f);
                fragment.isMapShown = false;
                fragment.titleBar.setRightIcon1(R.drawable.tellurion);
                // A Score event is posted on the default EventBus only when switching to the list.
                EventBus.getDefault().post(new Score());
            } else {
                fragment.activity.navigateToLogin();
            }
        } else {
            fragment.startFlip(true, fragment.mapFragment, 0.0f, 90.0f);
            fragment.isMapShown = true;
            fragment.titleBar.setRightIcon1(R.drawable.storelist);
        }
    }
}
