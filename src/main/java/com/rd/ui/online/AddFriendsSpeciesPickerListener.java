/*
 * Applies a species picker choice the same way: the first wheel index selects an entry from
 * speciesOptions, its name goes to the label and its type to speciesValue, which is read when the
 * search starts.
 */
package com.rd.ui.online;

import com.rd.widget.pickerview.OptionsPickerView;

class AddFriendsSpeciesPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final AddFriendsActivity activity;

    AddFriendsSpeciesPickerListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        activity.mTvSpecies.setText(activity.speciesOptions.get(option1).getName());
        activity.speciesValue = activity.speciesOptions.get(option1).getType();
    }
}
