/*
 * Enables the create-group button only while the name box holds text.
 */
package com.rd.ui.online;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class GroupNameWatcher implements TextWatcher {
    final CreateGroupActivity activity;

    GroupNameWatcher(CreateGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text matters, so this callback and the next do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * TextUtils.isEmpty sees a name of spaces as text, so it still enables the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The create button takes taps only while a name is typed.
        activity.mBtnConfirm.setEnabled(!TextUtils.isEmpty(s.toString()));
    }
}
