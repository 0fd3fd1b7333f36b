/*
 * Relays clicks on a group info button to the activity's shared onClick; ButterKnife's debouncing
 * base class ignores repeated taps in quick succession, so only the first reaches it.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInfoButtonClickListener extends DebouncingOnClickListener {
    final GroupInfoActivity$$ViewInjector injector;
    final GroupInfoActivity activity;

    GroupInfoButtonClickListener(GroupInfoActivity$$ViewInjector injector,
                       GroupInfoActivity activity
    ) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
