/*
 * Watches the search box of SearchServiceGoodActivity. Before each change the history layout is
 * shown. After each change a Position event carrying index -1 and the box's current text is posted
 * on the default EventBus.
 */
package com.rd.ui.home;

import android.text.Editable;
import android.text.TextWatcher;

import com.rd.event.Position;

import de.greenrobot.event.EventBus;

class SearchTextWatcher implements TextWatcher {
    final SearchServiceGoodActivity activity;

    SearchTextWatcher(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        EventBus.getDefault().post(new Position(-1, s.toString()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        activity.showHistoryLayout();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
