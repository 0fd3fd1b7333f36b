/*
 * Reuses a tapped history tag as a new search. The tag text fills the keyword field and moves to
 * the front of the saved history. It is then posted on the EventBus as a Position event with the
 * current searchType, and the keyboard is hidden.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.event.Position;
import com.rd.widget.flowlayout.FlowLayout;

import java.util.LinkedHashSet;
import java.util.Set;

class FlowItemClickListener implements FlowLayout.OnTagClickListener {
    final SearchServiceGoodActivity activity;

    FlowItemClickListener(SearchServiceGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(FlowLayout parent, View view, int position) {
        String key = parent.getAdapter().getItem(position) + "";
        activity.mEtKey.setText(key);
        // The key is inserted, then a LinkedHashSet drops duplicates so each key appears once, in order.
        activity.historyList.add(0, key);
        Set<String> set = new LinkedHashSet<String>(activity.historyList);
        activity.historyList.clear();
        activity.historyList.addAll(set);
        activity.refreshHistoryFlow();
        activity.saveHistory();

        de.greenrobot.event.EventBus.getDefault().post(new Position(activity.searchType, key));
        activity.hideSoftKeyboard();
    }
}
