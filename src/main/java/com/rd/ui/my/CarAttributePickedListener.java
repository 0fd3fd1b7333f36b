/*
 * Stores the car attribute chosen in an options picker on MyCar2Activity.
 */
package com.rd.ui.my;

import com.rd.widget.pickerview.OptionsPickerView;

class CarAttributePickedListener implements OptionsPickerView.OnOptionsSelectListener {

    final MyCar2Activity activity;

    CarAttributePickedListener(MyCar2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        activity.ownType = 0;
        activity.mTvCarAttribute.setText(activity.ownTypes.get(option1));
        // ownType is one-based: option1 0, the first entry of ownTypes, stores 1.
        activity.ownType = option1 + 1;
    }
}
