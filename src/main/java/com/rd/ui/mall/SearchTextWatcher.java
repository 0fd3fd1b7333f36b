/*
 * Watches the search field. Any edit that is about to happen reveals the history list. After each
 * change, the delete icon is shown only while the text is non-empty.
 */
package com.rd.ui.mall;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
        // This runs before every change, including deletions and setText calls, so clearing the
        // field also reveals the list.
        activity.mLvSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, which hides the icon.
        if (TextUtils.isEmpty(s)) {
            activity.mIvDelete.setVisibility(View.INVISIBLE);
        } else {
            activity.mIvDelete.setVisibility(View.VISIBLE);
        }
    }
}
