/*
 * Confirms a city switch offered by the location listener. It saves the city and the coordinates
 * to shared preferences, closes the prompt and posts a Badge event on the default EventBus.
 */
package com.rd.ui.home;

import android.view.View;

import com.baidu.location.BDLocation;
import com.rd.event.Badge;
import com.rd.views.TipDialog;

import de.greenrobot.event.EventBus;

/**
 * 切换城市确定存储事件
 */
class CityConfirmClickListener implements View.OnClickListener {
    
    final BDLocation location;

    final TipDialog dialog;
    
    final MainActivity.MyLocationListener outer;

    /**
     * location supplies the coordinates and dialog is the prompt to close; the city name itself is
     * read from the activity when the button is clicked.
     */
    CityConfirmClickListener(MainActivity.MyLocationListener outer, BDLocation location, TipDialog dialog) {
        this.outer = outer;
        this.location = location;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        outer.activity.app.prefsEditor.putString("CITY", outer.activity.city + "");
        outer.activity.app.prefsEditor.putString("LATITUDE", location.getLatitude() + "");
        outer.activity.app.prefsEditor.putString("LONGITUDE", location.getLongitude() + "");
        // commit writes synchronously, so the values are stored before the Badge event below is
        // posted.
        outer.activity.app.prefsEditor.commit();
        dialog.dismiss();

        EventBus.getDefault().post(new Badge());

    }
}
