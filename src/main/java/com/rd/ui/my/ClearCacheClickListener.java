/*
 * On click this listener only shows a completion toast and finishes the wipe-cache activity.
 */
package com.rd.ui.my;

import android.view.View;

import com.rd.util.ToastUtils;

class ClearCacheClickListener implements View.OnClickListener {

    private final WipeCacheActivity activity;

    ClearCacheClickListener(WipeCacheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showShortToast(activity, "清除缓存完成");

        activity.finish();
    }
}
