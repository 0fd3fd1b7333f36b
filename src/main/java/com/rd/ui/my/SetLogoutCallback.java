/*
 * Reacts to the logout request. Success posts a new Score event on the default EventBus for its
 * subscribers, and failure does nothing.
 */
package com.rd.ui.my;

import com.rd.event.Score;
import com.rd.request.LogoutRequest;

import de.greenrobot.event.EventBus;

class SetLogoutCallback implements LogoutRequest.LogoutListener {
    private final SetActivity activity;

    SetLogoutCallback(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new Score());
    }

    @Override
    public void onFailure() {

    }
}
