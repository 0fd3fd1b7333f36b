/*
 * Opens FriInfoActivity from the adapter's activity for one friend. It puts the friend id under
 * "UUID" and the type, turned into a String, under "TYPE". These are the same extra keys and forms
 * that GroupMembDetailClickListener sends.
 */
package com.rd.adapter;

import android.content.Intent;
import android.view.View;

import com.rd.greendao.FriendData;
import com.rd.ui.online.FriInfoActivity;

class ImFriendInfoListener implements View.OnClickListener {
    final ImFriendsAdapter adapter;
    final FriendData friend;

    ImFriendInfoListener(ImFriendsAdapter adapter, FriendData friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.activity, FriInfoActivity.class);
        intent.putExtra("UUID", friend.getFriend_id());
        intent.putExtra("TYPE", "" + friend.getType());
        adapter.activity.startActivity(intent);
    }
}
