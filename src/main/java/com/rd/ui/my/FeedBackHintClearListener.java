/*
 * On a click in the feedback field, shows the cursor and removes the hint text so typing starts in
 * a visibly empty field.
 */
package com.rd.ui.my;

import android.view.View;

/**
 * 清除提示文字。
 */
class FeedBackHintClearListener implements View.OnClickListener {
    
    final FeedBackActivity activity;

    FeedBackHintClearListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mEtFeedback.setCursorVisible(true);
        activity.mEtFeedback.setHint("");
    }
    
}
