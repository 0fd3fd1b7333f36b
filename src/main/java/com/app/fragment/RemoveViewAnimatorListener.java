/*
 * Removes a view from the fragment's mRlLayout once its animation ends. Only the end callback
 * acts, and it posts a RemoveViewRunnable instead of removing the view at once.
 */
package com.app.fragment;

import android.animation.Animator;
import android.view.View;

class RemoveViewAnimatorListener implements Animator.AnimatorListener {
    final StoreGoodFragment2 fragment;
    final View view;

    RemoveViewAnimatorListener(StoreGoodFragment2 fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The removal runs 100 ms later on mRlLayout's message queue, not inside the animation
        // callback.
        fragment.mRlLayout.postDelayed(new RemoveViewRunnable(this), 100L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
