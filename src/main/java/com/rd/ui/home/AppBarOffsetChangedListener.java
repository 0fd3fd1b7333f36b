/*
 * Ties the toolbar's look to how far the AppBarLayout has collapsed. Fully expanded, at offset 0,
 * it hides the title, back icon and call icon and makes the scrim transparent. Fully collapsed, it
 * shows them and uses the common_bg_color_trans scrim. In between, the collapsed fraction drives
 * the icon fades and the title alpha, and the scrim colour is blended between the two end colours.
 */
package com.rd.ui.home;

import android.animation.ArgbEvaluator;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;

import com.rd.customer.R;

class AppBarOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    final StoreDetailActivity2 activity;

    AppBarOffsetChangedListener(StoreDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            activity.mTvToolbarTitle.setAlpha(0f);
            activity.fadeView(activity.mIvToolbarBack, 0f);
            activity.fadeView(activity.mIvToolbarCall, 0f);
            activity.mCollapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(activity.context, android.R.color.transparent));
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            activity.mTvToolbarTitle.setAlpha(1f);
            activity.fadeView(activity.mIvToolbarBack, 1f);
            activity.fadeView(activity.mIvToolbarCall, 1f);
            activity.mCollapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(activity.context, R.color.common_bg_color_trans));
        } else {
            // For example, an offset of -150 with a scroll range of 300 gives a ratio of 0.5. That
            // means half-faded icons and a scrim halfway between transparent and the target
            // colour.
            float ratio = Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange();
            activity.fadeView(activity.mIvToolbarBack, ratio);
            activity.fadeView(activity.mIvToolbarCall, ratio);
            // Both branches blend the scrim identically. They differ only in whether the title is
            // faded through setAlpha or through the activity's fadeView helper.
            if (Build.VERSION.SDK_INT >= 11) {
                activity.mTvToolbarTitle.setAlpha(ratio);
                activity.mCollapsingToolbarLayout.setContentScrimColor((Integer) new ArgbEvaluator().evaluate(ratio,
                        ContextCompat.getColor(activity.context, android.R.color.transparent),
                        ContextCompat.getColor(activity.context, R.color.common_bg_color_trans)));
            } else {
                activity.fadeView(activity.mTvToolbarTitle, ratio);
                activity.mCollapsingToolbarLayout.setContentScrimColor((Integer) new ArgbEvaluator().evaluate(ratio,
                        ContextCompat.getColor(activity.context, android.R.color.transparent),
                        ContextCompat.getColor(activity.context, R.color.common_bg_color_trans)));
            }
        }
    }
}
