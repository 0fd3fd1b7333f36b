/*
 * Launches the friend list screen with the typed search text and the sex and species values last
 * set by the two picker listeners, sent as the SEARCH_CONTENT, SEARCH_SEX and SEARCH_TYPE extras.
 */
package com.rd.ui.online;

import android.content.Intent;
import android.view.View;

class AddFriendsSearchClickListener implements View.OnClickListener {
    final AddFriendsActivity activity;

    AddFriendsSearchClickListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.context, FriendsListActivity.class);
        i.putExtra("SEARCH_CONTENT", activity.mEtText.getText().toString());
        i.putExtra("SEARCH_SEX", activity.sexValue);
        i.putExtra("SEARCH_TYPE", activity.speciesValue);
        activity.startActivity(i);
    }
}
