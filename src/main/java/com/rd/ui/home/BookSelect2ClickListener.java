/*
 * Toggles the second of two exclusive options on BookActivity. Selecting it clears the first, and
 * deselecting leaves both off, so at most one option is ever selected.
 */
package com.rd.ui.home;

import android.view.View;

class BookSelect2ClickListener implements View.OnClickListener {
    
    final BookActivity activity;
    
    BookSelect2ClickListener(BookActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.mIvSelect2.isSelected()) {
            activity.mIvSelect2.setSelected(false);
        } else {
            activity.mIvSelect2.setSelected(true);
            activity.mIvSelect1.setSelected(false);
        }
    }
}
