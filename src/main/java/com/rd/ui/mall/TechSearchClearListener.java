/*
 * Clear button for the store search field: it shows a short toast and empties the key text,
 * whatever the field held.
 */
package com.rd.ui.mall;

import android.view.View;

import com.rd.util.ToastUtils;

class TechSearchClearListener implements View.OnClickListener {
    final SearchTechActivity activity;

    TechSearchClearListener(SearchTechActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity, "删除成功");
        activity.mEtKey.setText("");
    }
}
