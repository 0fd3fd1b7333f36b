package com.app.fragment;

import android.view.View;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Asks the chat SDK for the unread count of the given conversation types and shows the message
 * mark only while something is unread. An error leaves the mark as it is.
 */
class UnreadCountTask extends RongIMClient.ResultCallback<Integer> implements Runnable {
    final HomePageFragment fragment;
    final Conversation.ConversationType[] types;

    UnreadCountTask(HomePageFragment fragment, Conversation.ConversationType[] types) {
        this.fragment = fragment;
        this.types = types;
    }

    @Override
    public void run() {
        // The fragment schedules this only when RongIM has an instance.
        RongIM.getInstance().getUnreadCount(types, this);
    }

    @Override
    public void onSuccess(Integer count) {
        fragment.mIvMessage.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
