/*
 * Back button handler for the detail list. A click finishes the activity that owns the adapter,
 * reached through adapter.outer.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 后退。
 */
class CornucopiaDetailBackListener implements View.OnClickListener {
    
    final CornucopiaDetailActivity.ItemAdapter2 adapter;

    CornucopiaDetailBackListener(CornucopiaDetailActivity.ItemAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.outer.finish();
    }
    
}
