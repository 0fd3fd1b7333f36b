/*
 * Receives the ownership picker's choice, shows the chosen label and stores a one-based ownership
 * type on the activity.
 */
package com.rd.ui.my;

import com.rd.widget.pickerview.OptionsPickerView;

class AddCarAttributeSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    private final AddCarActivity activity;

    AddCarAttributeSelectListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        activity.mTvCarAttribute.setText((CharSequence) activity.ownershipOptions.get(options1));
        // Picker indices start at 0, so the first option (index 0) is stored as type 1 and the
        // third option as 3.
        activity.ownershipType = options1 + 1;
    }
}
