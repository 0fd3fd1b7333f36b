/*
 * Closes the create-group screen with result code 1008 and a GROUP_CREAT flag that is true only
 * after the create request has succeeded.
 */
package com.rd.ui.online;

import android.content.Intent;
import android.view.View;

class CreateGroupConfirmClickListener implements View.OnClickListener {
    final CreateGroupActivity activity;

    CreateGroupConfirmClickListener(CreateGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("GROUP_CREAT", activity.groupCreated);
        activity.setResult(1008, i);
        activity.finish();
    }
}
