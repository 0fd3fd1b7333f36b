/*
 * Stand-in for the Rong IM SDK (io.rong.*), which no registry serves: its chat kit. There is no
 * message server and no chat screen. Starting a chat adds the conversation to the list that
 * ConversationListFragment shows; a conversation's title is the one given, else the name from the
 * user info cache, else from the app's UserInfoProvider/GroupInfoProvider.
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    private static RongIM instance;
    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;

    private final Map<String, UserInfo> userInfoCache = new HashMap<String, UserInfo>();
    private final List<Conversation> conversations = new ArrayList<Conversation>();

    public static void init(Context context) {
        RongContext.init(context);
        instance = new RongIM();
    }

    /** Null until init. */
    public static RongIM getInstance() {
        return instance;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        open(new Conversation(Conversation.ConversationType.PRIVATE, targetUserId, title));
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        open(new Conversation(Conversation.ConversationType.GROUP, targetGroupId, title));
    }

    private void open(Conversation conversation) {
        Log.i("RongIM", "no chat screen in this build; listed " + conversation.getConversationType().getName()
                + " conversation " + conversation.getTargetId());
        for (int i = conversations.size() - 1; i >= 0; i--) {
            Conversation c = conversations.get(i);
            if (c.getConversationType() == conversation.getConversationType()
                    && c.getTargetId().equals(conversation.getTargetId())) {
                conversations.remove(i);
            }
        }
        conversations.add(0, conversation);
    }

    /**
     * Unread messages of the given conversation types. No message arrives without a message
     * server, so the count is 0. The callback comes on the main thread.
     */
    public void getUnreadCount(Conversation.ConversationType[] conversationTypes,
                               final RongIMClient.ResultCallback<Integer> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0);
            }
        });
    }

    /** The open conversations, latest first. */
    public List<Conversation> getConversationList() {
        return conversations;
    }

    public String getConversationTitle(Conversation conversation) {
        if (conversation.getConversationTitle() != null) {
            return conversation.getConversationTitle();
        }
        String id = conversation.getTargetId();
        String name = null;
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = groupInfoProvider == null ? null : groupInfoProvider.getGroupInfo(id);
            name = group == null ? null : group.getName();
        } else {
            UserInfo info = userInfoCache.get(id);
            if (info == null && userInfoProvider != null) {
                info = userInfoProvider.getUserInfo(id);
                if (info != null) {
                    userInfoCache.put(id, info);
                }
            }
            name = info == null ? null : info.getName();
        }
        return name == null ? id : name;
    }
}
