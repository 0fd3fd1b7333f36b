/*
 * Opens FriInfoActivity for one group member, started from the adapter's context. It passes the
 * member's uuid under "UUID" and the member's type under "TYPE".
 */
package com.rd.adapter;

import android.content.Intent;
import android.view.View;

import com.rd.netdata.bean.GroupMembData;
import com.rd.ui.online.FriInfoActivity;

class GroupMembDetailClickListener implements View.OnClickListener {
    final GroupMembAdapter adapter;
    final GroupMembData member;

    GroupMembDetailClickListener(GroupMembAdapter adapter, GroupMembData member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, FriInfoActivity.class);
        intent.putExtra("UUID", member.getUuid());
        // Concatenating with "" makes the type a String extra, so the receiving screen has to read
        // it with getStringExtra rather than an int getter.
        intent.putExtra("TYPE", "" + member.getType());
        adapter.context.startActivity(intent);
    }
}
