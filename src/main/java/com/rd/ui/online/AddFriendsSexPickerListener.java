/*
 * Applies a sex picker choice: only the first wheel index is used, picking an entry from
 * sexOptions whose name goes on the label and whose type becomes sexValue for the next search.
 */
package com.rd.ui.online;

import com.rd.widget.pickerview.OptionsPickerView;

class AddFriendsSexPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final AddFriendsActivity activity;

    AddFriendsSexPickerListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        activity.mTvSex.setText(activity.sexOptions.get(option1).getName());
        activity.sexValue = activity.sexOptions.get(option1).getType();
    }
}
