/*
 * Toggles the paint section of ServiceFragment on click: the icon's selected state flips and the
 * content layout is hidden when selected and shown when not.
 */
package com.app.fragment;

import android.view.View;

class PaintToggleListener implements View.OnClickListener {
    final ServiceFragment fragment;
    PaintToggleListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 漆面相关的栏目
        if (!fragment.mIvPaint.isSelected()) {
            fragment.mIvPaint.setSelected(true);
            fragment.mLlytPaintContent.setVisibility(View.GONE);
        } else {
            fragment.mIvPaint.setSelected(false);
            fragment.mLlytPaintContent.setVisibility(View.VISIBLE);
        }
    }
}
