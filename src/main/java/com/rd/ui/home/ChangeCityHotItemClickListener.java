/*
 * Makes the tapped search result the current city. It stores the name under "CITY" in preferences,
 * geocodes it, posts a Badge event, records it as a recent city and closes the screen.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.rd.event.Badge;

import de.greenrobot.event.EventBus;

class ChangeCityHotItemClickListener implements AdapterView.OnItemClickListener {
    
    final ChangeCityActivity activity;
    
    ChangeCityHotItemClickListener(ChangeCityActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.app.prefsEditor.putString("CITY", activity.searchResults.get(position).getName() + "");
        // commit writes synchronously, so the city is stored before the screen closes.
        activity.app.prefsEditor.commit();
        activity.geocodeCity(activity.searchResults.get(position).getName() + "");
        EventBus.getDefault().post(new Badge());
        activity.saveRecentCity(activity.searchResults.get(position).getName());
        activity.finish();
    }
}
