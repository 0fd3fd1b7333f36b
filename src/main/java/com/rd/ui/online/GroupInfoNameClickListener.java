/*
 * Relays clicks on the group name view to the activity's shared onClick, letting ButterKnife's
 * debouncing base class drop rapid repeated taps before they arrive.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInfoNameClickListener extends DebouncingOnClickListener {
    final GroupInfoActivity$$ViewInjector injector;
    final GroupInfoActivity activity;

    GroupInfoNameClickListener(GroupInfoActivity$$ViewInjector injector,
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
