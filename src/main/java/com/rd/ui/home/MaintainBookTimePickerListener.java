/*
 * Writes the chosen slot into the time label as the date, a space and the hour. hours is indexed
 * by date first, so option2 picks within that date's list.
 */
package com.rd.ui.home;

import com.rd.widget.pickerview.OptionsPickerView;

class MaintainBookTimePickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final MaintainBookActivity activity;

    MaintainBookTimePickerListener(MaintainBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        activity.mTvTime.setText(activity.dates.get(options1) + " " + activity.hours.get(options1).get(option2));
    }
}
