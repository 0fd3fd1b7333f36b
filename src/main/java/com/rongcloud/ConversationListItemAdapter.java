/*
 * Another unchanged subclass of the IM kit's ConversationListAdapter that only forwards the
 * context to its constructor.
 */
package com.rongcloud;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * Conversation list adapter of OnlineFragment.
 */
public class ConversationListItemAdapter extends ConversationListAdapter {

    public ConversationListItemAdapter(Context context) {
        super(context);
    }
}
