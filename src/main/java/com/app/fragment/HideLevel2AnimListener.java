/*
 * Sets the map fragment's second-level menu INVISIBLE when the animation it listens to ends. The
 * start, cancel and repeat callbacks do nothing.
 */
package com.app.fragment;

import android.animation.Animator;
import android.view.View;

class HideLevel2AnimListener implements Animator.AnimatorListener {
    final MapFragment fragment;

    HideLevel2AnimListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        fragment.mRvLevel2.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
