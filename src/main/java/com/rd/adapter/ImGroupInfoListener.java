/*
 * Sets AppConfig.reloadContacts to true and opens GroupInfoActivity with the group's master id,
 * creator and the avatar given at construction. The activity is started for result from the
 * adapter's fragment with request code 1015, the same steps ImGroupInfoAltListener takes.
 */
package com.rd.adapter;

import android.content.Intent;
import android.view.View;

import com.rd.config.AppConfig;
import com.rd.greendao.GroupData;
import com.rd.ui.online.GroupInfoActivity;

class ImGroupInfoListener implements View.OnClickListener {
    final ImGroupAdapter adapter;
    final GroupData group;
    final String avatar;

    ImGroupInfoListener(ImGroupAdapter adapter, GroupData group, String avatar) {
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
