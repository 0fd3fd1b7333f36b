/*
 * Handles a tap on a city cell in ChangeCityActivity's list, with the behaviour chosen by the
 * activity's locateState. State 2 makes the tapped city current and closes the screen; state 3
 * restarts location lookup and keeps the screen open.
 */
package com.rd.ui.home;

import android.view.View;
import android.widget.TextView;

import com.rd.event.Badge;

import de.greenrobot.event.EventBus;

class CityItemClickListener implements View.OnClickListener {
    final ChangeCityActivity.PersonListAdapter owner;
    final TextView textView;

    CityItemClickListener(ChangeCityActivity.PersonListAdapter owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The city is stored under CITY and committed before geocoding and before the Badge event
        // is posted, then recorded as a recent city.
        if (owner.activity.locateState == 2) {
            owner.activity.app.prefsEditor.putString("CITY",""+textView.getText().toString());
            owner.activity.app.prefsEditor.commit();
            owner.activity.geocodeCity(""+textView.getText().toString());
            EventBus.getDefault().post(new Badge());
            owner.activity.saveRecentCity(textView.getText().toString());
        } else if (owner.activity.locateState == 3) {
            // State 3 goes back to state 1 and shows the main list again, then restarts the
            // location client in order: stop, mark locating, reconfigure, clear currentCity,
            // start. The return skips finish so the screen stays open for the new fix.
            owner.activity.locateState = 1;
            owner.activity.personList.setAdapter(owner.activity.personAdapter);
            owner.activity.personAdapter.notifyDataSetChanged();
            owner.activity.locationClient.stop();
            owner.activity.locating = true;
            owner.activity.configureLocation();
            owner.activity.currentCity = "";
            owner.activity.locationClient.start();
            return;
        }

        // The screen closes in every state except state 3, including any other locateState.
        owner.activity.finish();

    }
}
