/*
 * Click listener tied to a cornucopia list adapter. Its onClick body is empty, so a click has no
 * effect.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 聚宝盆项点击。
 */
class CornucopiaItemClickListener implements View.OnClickListener {
    
    final CornucopiaActivity.ItemAdapter2 adapter;

    CornucopiaItemClickListener(CornucopiaActivity.ItemAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
    
}
