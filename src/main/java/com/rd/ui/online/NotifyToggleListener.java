/*
 * Turns the GroupDetailActivity notification toggle into a Rong IM setting for the group
 * conversation groupId, with NotifyStatusCallback reporting the outcome by toast.
 */
package com.rd.ui.online;

import com.rd.widget.toggle.ToggleButton;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class NotifyToggleListener implements ToggleButton.OnToggleChangedListener {

	final GroupDetailActivity activity;

	NotifyToggleListener(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onToggleChanged(boolean on) {
		// On means do-not-disturb: switching the toggle on mutes the group, and switching it off
		// restores NOTIFY.
		final Conversation.ConversationNotificationStatus status = on
				? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
				: Conversation.ConversationNotificationStatus.NOTIFY;
		RongIMClient.getInstance().setConversationNotificationStatus(
				Conversation.ConversationType.GROUP, activity.groupId, status, new NotifyStatusCallback(this));
	}

}
