/*
 * Clear button for the search field: it shows a short toast, then empties the key text. The toast
 * appears even when the field was already empty.
 */
package com.rd.ui.mall;

import android.view.View;

import com.rd.util.ToastUtils;

class SearchClearListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClearListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity, "删除成功");
        activity.mEtKey.setText("");
    }
}
