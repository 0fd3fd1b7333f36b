/*
 * Runs the friend filter when the keyboard's search action is pressed and shows a toast if no
 * friend matches. Returning true consumes that action; any other action returns false so default
 * handling still applies.
 */
package com.rd.ui.online;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rd.util.ToastUtils;

class SearchFriendsEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFriendsActivity activity;

    SearchFriendsEditorActionListener(SearchFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.filterFriends();
            if (activity.friends.size() == 0) {
                ToastUtils.showShortToast(activity.context, "暂无搜索到任何好友");
            }
            return true;
        }
        return false;
    }
}
