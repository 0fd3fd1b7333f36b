/*
 * Handles a tap on the recent-cities list: the city at the tapped position is geocoded, stored
 * under CITY, announced with a Badge event, passed to saveRecentCity, and then the screen is
 * closed.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.rd.event.Badge;

import de.greenrobot.event.EventBus;

class CityListItemClickListener implements AdapterView.OnItemClickListener {
    final ChangeCityActivity.PersonListAdapter owner;

    CityListItemClickListener(ChangeCityActivity.PersonListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The position indexes recentCities directly, so the list must show that list in the same
        // order.
        owner.activity.geocodeCity(""+owner.activity.recentCities.get(position));
        owner.activity.app.prefsEditor.putString("CITY",""+owner.activity.recentCities.get(position));
        owner.activity.app.prefsEditor.commit();
        EventBus.getDefault().post(new Badge());
        owner.activity.saveRecentCity(owner.activity.recentCities.get(position));
        owner.activity.finish();
    }

}
