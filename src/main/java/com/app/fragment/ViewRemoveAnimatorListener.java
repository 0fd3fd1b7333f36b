/*
 * Removes the add-to-cart animation view once its animation ends, by posting a ViewRemoveRunnable
 * to the fragment's mRlLayout to run 100 ms later.
 */
package com.app.fragment;

import android.animation.Animator;
import android.view.View;

class ViewRemoveAnimatorListener implements Animator.AnimatorListener {
    final StoreItemFragment2 fragment;
    final View view;

    ViewRemoveAnimatorListener(StoreItemFragment2 fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is removed from the layout's message queue after the delay, not inside the
        // animation callback.
        fragment.mRlLayout.postDelayed(new ViewRemoveRunnable(this), 100);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
