/*
 * Stand-in for the Rong IM SDK (io.rong.*), which no registry serves: the adapter of the
 * conversation list, one row with the title of each conversation RongIM has open.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Collections;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    private final Context context;

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rong's adapter holds its own list of items. This stub instead reads RongIM's open
     * conversations on every call, so the rows follow each started chat without being filled in.
     */
    private List<Conversation> conversations() {
        RongIM im = RongIM.getInstance();
        return im == null ? Collections.<Conversation>emptyList() : im.getConversationList();
    }

    @Override
    public int getCount() {
        return conversations().size();
    }

    @Override
    public Conversation getItem(int position) {
        return conversations().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        view.setText(RongIM.getInstance().getConversationTitle(getItem(position)));
        return view;
    }
}
