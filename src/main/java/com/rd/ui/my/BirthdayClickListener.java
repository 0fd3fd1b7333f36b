/*
 * Opens the birthday picker with no title and stores the target TextView id in pendingIndex, which
 * BirthdayPickCallback reads to know where to write the date.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.customer.R;

class BirthdayClickListener implements View.OnClickListener {
    final ModifyInfoActivity activity;

    BirthdayClickListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.birthdayPicker.setTitle((String) null);
        activity.birthdayPicker.show();
        activity.pendingIndex = R.id.tv_change_birthday;
    }
}
