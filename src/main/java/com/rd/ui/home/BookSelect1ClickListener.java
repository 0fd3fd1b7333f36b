/*
 * Toggles the first of two exclusive options on BookActivity. Selecting it clears the second, and
 * deselecting leaves both off, so at most one option is ever selected.
 */
package com.rd.ui.home;

import android.view.View;

class BookSelect1ClickListener implements View.OnClickListener {
    
    final BookActivity activity;
    
    BookSelect1ClickListener(BookActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (activity.mIvSelect1.isSelected()) {
            activity.mIvSelect1.setSelected(false);
        } else {
            activity.mIvSelect1.setSelected(true);
            activity.mIvSelect2.setSelected(false);
        }
    }
}
