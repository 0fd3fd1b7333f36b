/*
 * Handles a tap in ChangeCityActivity's city list. From position 2 on, it saves the city name,
 * geocodes it, posts a Badge event and records it as a recent city. Every tap then closes the
 * screen.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.rd.event.Badge;

import de.greenrobot.event.EventBus;

class ChangeCityItemClickListener implements AdapterView.OnItemClickListener {

    final ChangeCityActivity activity;

    ChangeCityItemClickListener(ChangeCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at positions 0 and 1 skip the update and only finish the activity.
        if (position >= 2) {

            activity.app.prefsEditor.putString("CITY", activity.cityList.get(position).getName() + "");
            activity.app.prefsEditor.commit();
            activity.geocodeCity(activity.cityList.get(position).getName() + "");
            EventBus.getDefault().post(new Badge());
            activity.saveRecentCity(activity.cityList.get(position).getName());
        }
        activity.finish();
    }
}
