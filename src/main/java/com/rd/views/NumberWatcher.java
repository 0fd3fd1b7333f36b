package com.rd.views;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the goods number of the detail dialog at 1 or more after every change.
 */
class NumberWatcher implements TextWatcher {
    final GoodDetailDialog dialog;

    NumberWatcher(GoodDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting "1" calls this watcher again, and "1" passes the check.
        String text = dialog.tvNumber.getText() + "";
        if (text.isEmpty() || Integer.valueOf(text) < 1) {
            dialog.tvNumber.setText("1");
        }
    }
}
