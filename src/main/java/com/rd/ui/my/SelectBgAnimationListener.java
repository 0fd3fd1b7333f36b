/*
 * Hides the activity's selection background once its animation ends, setting it to GONE so it
 * takes no layout space. The start and repeat events are ignored.
 */
package com.rd.ui.my;

import android.view.View;
import android.view.animation.Animation;

/**
 * 选中背景动画隐藏监听。
 */
class SelectBgAnimationListener implements Animation.AnimationListener {
    
    final ExclusiveServiceActivity activity;

    SelectBgAnimationListener(ExclusiveServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }
    
    @Override
    public void onAnimationRepeat(Animation animation) { }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.mIvSelectBg.setVisibility(View.GONE);
    }    
}
