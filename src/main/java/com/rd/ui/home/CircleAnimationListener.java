package com.rd.ui.home;

import android.view.animation.Animation;

import com.rd.views.ActivityDialog;

/**
 * Reacts to the prize wheel's spin animation on CircleActivity: the text indicator is selected
 * while the wheel turns and cleared at the end, when the outcome is resolved.
 */
class CircleAnimationListener implements Animation.AnimationListener {
    final CircleActivity activity;

    CircleAnimationListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.mIvText.setSelected(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.mIvText.setSelected(false);

        // A usable prize sends the lock-prize request with showError true, so
        // CircleLockPrizeCallback marks the prize claimed and shows the result; otherwise the
        // no-luck dialog is shown here directly.
        if (activity.prizeUsable) {
            activity.requestPrize("doLockPrize", true);
        } else {
            //activity finished or not
            if (!activity.isFinishing()) {
                // The dialog is skipped once the activity is finishing, but prizeClaimed is still
                // set below.
                new ActivityDialog(activity.context, true, "手气稍微差了点, 下次再来吧").show();
            }
            activity.prizeClaimed = true;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
