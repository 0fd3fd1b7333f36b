/*
 * Flips the friend's select flag and redraws the list. The flag lives on the FriendData object,
 * not on the view, so it survives view recycling.
 */
package com.rd.adapter;

import android.view.View;

import com.rd.greendao.FriendData;

class ImFriendSelectListener implements View.OnClickListener {
    final ImFriendsAdapter adapter;
    final FriendData friend;

    ImFriendSelectListener(ImFriendsAdapter adapter, FriendData friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        friend.setSelect(!friend.isSelect());
        adapter.notifyDataSetChanged();
    }
}
