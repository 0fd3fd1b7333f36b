package com.rd.ui.online;

import android.view.View;

/**
 * Opens the species picker on the add-friends screen.
 */
class SpeciesClickListener implements View.OnClickListener {
    final AddFriendsActivity activity;

    SpeciesClickListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The choice comes back through AddFriendsSpeciesPickerListener.
        activity.speciesPicker.show();
    }
}
