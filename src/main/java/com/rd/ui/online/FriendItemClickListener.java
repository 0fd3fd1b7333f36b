/*
 * Opens the friend detail screen for a tapped list row. It first stores the row position on the
 * owning list activity. It then starts FriInfoActivity with the row's uuid and its type converted
 * to a string, using request code 1009 so the list activity can match the returned result.
 */
package com.rd.ui.online;

import android.content.Intent;
import android.view.View;

class FriendItemClickListener implements View.OnClickListener {
    final com.rd.ui.online.FriendsListActivity.FriendAdapter adapter;
    final int position;
    final com.rd.netdata.bean.ImFriendsAddData data;

    FriendItemClickListener(com.rd.ui.online.FriendsListActivity.FriendAdapter adapter, int position, com.rd.netdata.bean.ImFriendsAddData data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.pageCounter = position;
        Intent intent = new Intent();
        intent.setClass(adapter.activity.context, com.rd.ui.online.FriInfoActivity.class);
        intent.putExtra("UUID", data.getUuid());
        intent.putExtra("TYPE", "" + data.getType());
        adapter.activity.startActivityForResult(intent, 1009);
    }
}
