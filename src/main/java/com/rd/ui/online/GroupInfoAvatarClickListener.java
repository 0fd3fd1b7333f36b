/*
 * Relays clicks on the group avatar view to the activity's shared onClick, with ButterKnife's
 * debouncing base class ignoring further taps made in quick succession.
 */
package com.rd.ui.online;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInfoAvatarClickListener extends DebouncingOnClickListener {
    final GroupInfoActivity$$ViewInjector injector;
    final GroupInfoActivity activity;

    GroupInfoAvatarClickListener(GroupInfoActivity$$ViewInjector injector,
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
