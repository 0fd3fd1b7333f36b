/*
 * Shows the picked date and time, joined by a space, in the booking time field.
 */
package com.rd.ui.home;

import com.rd.widget.pickerview.OptionsPickerView;

class BookTimeSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    
    final BookActivity activity;
    
    BookTimeSelectListener(BookActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // option2 indexes the time list of the day chosen by options1; the third index is unused.
        String tx = activity.dateList.get(options1) + " " + activity.timeLists.get(options1).get(option2);
        activity.mTvTime.setText(tx);
    }
}
