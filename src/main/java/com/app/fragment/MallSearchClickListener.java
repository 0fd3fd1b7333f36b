/*
 * Handles a click on the mall's search entry by opening SearchActivity. It then replaces the
 * default transition with the app's open and stop animations.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.rd.customer.R;
import com.rd.ui.mall.SearchActivity;

class MallSearchClickListener implements View.OnClickListener {
    final MallFragment mallFragment;

    MallSearchClickListener(MallFragment mallFragment) {
        this.mallFragment = mallFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mallFragment.activity, SearchActivity.class);
        mallFragment.startActivity(intent);
        // Android applies this override to the transition just requested, so it must come right
        // after startActivity.
        mallFragment.activity.overridePendingTransition(R.anim.activity_open,
                R.anim.activity_stop);
    }
}
