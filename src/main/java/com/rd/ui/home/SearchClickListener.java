package com.rd.ui.home;

import android.text.TextUtils;
import android.view.View;

import com.rd.util.ToastUtils;

class SearchClickListener implements View.OnClickListener {
    final QuickSearchActivity activity;

    SearchClickListener(QuickSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Follows the keyboard search path. Empty input shows a toast; otherwise keyword is stored
     * before ptrHandler.refreshing() runs.
     */
    @Override
    public void onClick(View v) {
        activity.isTypeSearch = false;
        if (TextUtils.isEmpty(activity.mEtKey.getText().toString())) {
            ToastUtils.showShortToast(activity, "请输入搜索内容");
        } else {
            activity.keyword = activity.mEtKey.getText().toString();
            activity.ptrHandler.refreshing();
            activity.hideSoftKeyboard();
        }
    }
}
