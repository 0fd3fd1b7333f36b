/*
 * Toggles the tyre section of ServiceFragment on click: the icon's selected state flips, and both
 * tyre content layouts are hidden together when selected and shown together when not.
 */
package com.app.fragment;

import android.view.View;

class TyreToggleListener implements View.OnClickListener {
    final ServiceFragment fragment;
    TyreToggleListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 轮胎相关的栏目
        if (!fragment.mIvTyre.isSelected()) {
            fragment.mIvTyre.setSelected(true);
            // Both layouts change together so the two parts of the section never show different
            // states.
            fragment.mLlytTyreContent1.setVisibility(View.GONE);
            fragment.mLlytTyreContent2.setVisibility(View.GONE);
        } else {
            fragment.mIvTyre.setSelected(false);
            fragment.mLlytTyreContent1.setVisibility(View.VISIBLE);
            fragment.mLlytTyreContent2.setVisibility(View.VISIBLE);
        }
    }
}
