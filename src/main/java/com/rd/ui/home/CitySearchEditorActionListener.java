/*
 * Runs the city search whenever the search field reports an editor action, and returns false so
 * the default handling of that action still runs.
 */
package com.rd.ui.home;

import android.view.KeyEvent;
import android.widget.TextView;

class CitySearchEditorActionListener implements TextView.OnEditorActionListener {
    final ChangeCityActivity activity;

    CitySearchEditorActionListener(ChangeCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.performSearch();
        return false;
    }

}
