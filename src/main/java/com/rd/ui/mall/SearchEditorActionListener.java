/*
 * Runs a search when the keyboard's search action fires. An empty key only shows a toast.
 * Otherwise it starts the refresh, resets paging to offset 0, requests data and puts the key at
 * the front of the history.
 */
package com.rd.ui.mall;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rd.util.ToastUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(activity.mEtKey.getText().toString())) {
                ToastUtils.showShortToast(activity, "请输入搜索内容");
            } else {
                //do search
                activity.mPtrFrameLayout.autoRefresh(true);
                activity.pageIndex = 0;
                activity.initHandler();
                // Caps the history at pageSize. With pageSize 10 and 10 entries, the entry at
                // index 9 is dropped before the new key goes in at index 0, which keeps the count
                // at 10. The trim happens only when the size equals pageSize exactly.
                if (activity.history.size() == activity.pageSize) {
                    activity.history.remove(activity.pageSize - 1);
                }
                // The new key is not checked against the history, so a repeated search adds the
                // same text again.
                activity.history.add(0, activity.mEtKey.getText().toString());
                activity.refreshHistoryView();
                activity.saveHistory();
                activity.mLvSearch.setVisibility(View.INVISIBLE);
                activity.hideSoftKeyboard();
            }
            // Returning true marks the search action as handled. Any other action returns false
            // and keeps its default handling.
            return true;
        }
        return false;
    }
}
