/*
 * Starts a group chat through RongIM, with the group's master id as the target and its name as the
 * title. It first sets AppConfig.reloadContacts to false, and skips the chat when there is no
 * RongIM instance.
 */
package com.rd.adapter;

import android.view.View;

import com.rd.config.AppConfig;
import com.rd.greendao.GroupData;

import io.rong.imkit.RongIM;

class ImGroupChatListener implements View.OnClickListener {
    final ImGroupAdapter adapter;
    final GroupData group;

    ImGroupChatListener(ImGroupAdapter adapter, GroupData group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        //开启融云会话
        AppConfig.reloadContacts = false;
        if(RongIM.getInstance()!= null){
            RongIM.getInstance().startGroupChat(adapter.context, group.getMaster_id(), group.getName());
        }
    }
}
