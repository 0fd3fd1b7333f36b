/*
 * Animation listener that hides the map list's selection background once its animation ends; start
 * and repeat events are ignored.
 */
package com.app.fragment;

import android.view.View;
import android.view.animation.Animation;

class MapSelectBgAnimationListener implements Animation.AnimationListener {
    final MapListFragment fragment;

    MapSelectBgAnimationListener(MapListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        fragment.mIvSelectbg.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
