/*
 * Keeps the search box's side controls in step with its text. Any edit brings the history view
 * back through showHistory, and the delete icon is visible only while the text is non-empty.
 */
package com.rd.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class MainSearchKeyTextWatcher implements TextWatcher {
    final MainSearchActivity activity;

    MainSearchKeyTextWatcher(MainSearchActivity activity){this.activity=activity;}


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // This runs before every change, including a clear to the empty string.
        activity.showHistory();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            // INVISIBLE, unlike GONE, keeps the icon's layout space, so nearby views do not move.
            activity.mIvDelete.setVisibility(View.INVISIBLE);
        } else {
            activity.mIvDelete.setVisibility(View.VISIBLE);
        }
    }
}
