/*
 * Opens GroupInfoActivity for one group, passing the master id, the creator and the avatar string
 * captured when this listener was built. AppConfig.reloadContacts is set to true first. The launch
 * goes through the adapter's fragment, so the result comes back to that fragment under request
 * code 1015.
 */
package com.rd.adapter;

import android.content.Intent;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.greendao.GroupData;
import com.rd.ui.online.GroupInfoActivity;

class ImGroupInfoAltListener implements View.OnClickListener {
    final ImGroupAdapter adapter;
    final GroupData group;
    final String avatar;

    ImGroupInfoAltListener(ImGroupAdapter adapter, GroupData group, String avatar) {
        this.adapter = adapter;
        this.group = group;
        this.avatar = avatar;
    }

    @Override
    public void onClick(View view) {
        AppConfig.reloadContacts = true;
        Intent intent = new Intent(adapter.context, GroupInfoActivity.class);
        intent.putExtra("UUID", group.getMaster_id());
        intent.putExtra("CREATOR", group.getCreator());
        intent.putExtra("GROUP_AVATAR", avatar);
        adapter.fragment.startActivityForResult(intent, 1015);
    }
}
