package com.rd.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon of the store search box only while the box has text.
 */
class QuickSearchTextWatcher implements TextWatcher {
    final QuickSearchActivity activity;

    QuickSearchTextWatcher(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE keeps the icon's space, so the box does not change width.
        if (TextUtils.isEmpty(s)) {
            activity.mIvDelete.setVisibility(View.INVISIBLE);
        } else {
            activity.mIvDelete.setVisibility(View.VISIBLE);
        }
    }
}
