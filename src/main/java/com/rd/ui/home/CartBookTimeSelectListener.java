/*
 * Writes the chosen date and time slot, separated by a space, into the cart booking time field.
 */
package com.rd.ui.home;

import com.rd.widget.pickerview.OptionsPickerView;

class CartBookTimeSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    
    final CartBookActivity activity;
    
    CartBookTimeSelectListener(CartBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 picks the date and also the inner times list that option2 indexes; options3 is
        // unused.
        String tx = activity.dates.get(options1) + " " + activity.times.get(options1).get(option2);
        activity.mTvTime.setText(tx);
    }
}
