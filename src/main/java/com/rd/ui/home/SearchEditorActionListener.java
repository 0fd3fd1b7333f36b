/*
 * Starts a keyword store search when the soft keyboard's search action fires. Empty text shows a
 * toast; otherwise the text becomes the keyword, a pull refresh starts and the keyboard is hidden.
 */
package com.rd.ui.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rd.util.ToastUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final QuickSearchActivity activity;

    SearchEditorActionListener(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Clearing isTypeSearch makes RefreshLoadHandler call searchStoresByKeyword for this
            // search and its later pages.
            activity.isTypeSearch = false;
            if (TextUtils.isEmpty(activity.mEtKey.getText().toString())) {
                ToastUtils.showShortToast(activity, "请输入搜索内容");
            } else {
                activity.keyword = activity.mEtKey.getText().toString();
                activity.ptrHandler.refreshing();
                activity.hideSoftKeyboard();
            }

            // The search action is consumed even on empty input; other actions return false and
            // keep their default handling.
            handle = true;
        }
        return handle;
    }
}
