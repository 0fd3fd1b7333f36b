/*
 * Subclasses the IM kit's ConversationListAdapter with no changes, passing the context straight to
 * its constructor.
 */
package com.rongcloud;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * Conversation list adapter of OnlineActivity.
 */
public class ConversationAdapter extends ConversationListAdapter {

    public ConversationAdapter(Context context) {
        super(context);
    }
}
