/*
 * Starts a private chat with one friend, but only when the adapter is not in selectable mode; in
 * selectable mode the tap does nothing. Tapping one's own entry shows a toast instead of a chat.
 * Otherwise AppConfig.reloadContacts is cleared and the friend id goes to RongIM.
 */
package com.rd.adapter;

import android.view.View;

import com.rd.config.AppConfig;
import com.rd.util.ToastUtils;
import com.rd.greendao.FriendData;
import com.rd.ui.RdApplication;

import io.rong.imkit.RongIM;

class ImFriendChatListener implements View.OnClickListener {
    final ImFriendsAdapter adapter;
    final FriendData friend;

    ImFriendChatListener(ImFriendsAdapter adapter, FriendData friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.selectable) {
            //开启融云会话
            if(friend.getFriend_id().equals(RdApplication.getInstance().getUuid())){
                ToastUtils.showShortToast(adapter.activity,"无法与自己聊天");
            }else{
                AppConfig.reloadContacts = false;
                // The chat is skipped silently when RongIM.getInstance() returns null.
                if(RongIM.getInstance()!= null){
                    RongIM.getInstance().startPrivateChat(adapter.activity, ""+friend.getFriend_id(), null);
                }
            }
        }
    }
}
