package com.rd.ui.mall;

import android.text.TextUtils;
import android.view.View;

/**
 * Although named as a watcher, this is a click listener. Each tap rebuilds storeList from the
 * techList entries whose store name contains the key, then redraws the adapter and updates the
 * empty view.
 */
class TechSearchTextWatcher implements View.OnClickListener {
    final SearchTechActivity activity;

    TechSearchTextWatcher(SearchTechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String key = activity.mEtKey.getText().toString();
        // The delete icon is hidden for an empty key and shown otherwise.
        if (TextUtils.isEmpty(key)) {
            activity.mIvDelete.setVisibility(View.INVISIBLE);
        } else {
            activity.mIvDelete.setVisibility(View.VISIBLE);
        }

        activity.storeList.clear();

        for (int i = 0; i < activity.techList.size(); i++) {
            // An empty key matches every store because contains("") is true. Matching is
            // case-sensitive.
            if (activity.techList.get(i).getStoreName().contains(key)) {
                activity.storeList.add(activity.techList.get(i));
            }
        }
        activity.adapter.notifyDataSetChanged();
        // The empty view is told there is data only when at least one store matched.
        activity.emptyView.setHasData(activity.storeList.size() > 0);
    }

}
