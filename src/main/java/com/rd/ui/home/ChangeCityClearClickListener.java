/*
 * Sets the text of the activity's sh view to empty when the bound view is clicked.
 */
package com.rd.ui.home;

import android.view.View;

class ChangeCityClearClickListener implements View.OnClickListener {
    
    final ChangeCityActivity activity;
    
    ChangeCityClearClickListener(ChangeCityActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.sh.setText("");
    }
}
