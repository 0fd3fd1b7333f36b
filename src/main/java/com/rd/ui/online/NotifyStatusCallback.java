package com.rd.ui.online;

import com.rd.util.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Success always shows the no-longer-receiving message, whatever status comes back. Any error
 * shows the receiving message.
 */
class NotifyStatusCallback extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {

	final NotifyToggleListener parent;

	NotifyStatusCallback(NotifyToggleListener parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(Conversation.ConversationNotificationStatus status) {
		onStatusSet(status);
	}

	@Override
	public void onError(RongIMClient.ErrorCode errorCode) {

		ToastUtils.showShortToast(parent.activity.context, "已接受通知消息");

	}

	public void onStatusSet(Conversation.ConversationNotificationStatus status) {

		ToastUtils.showShortToast(parent.activity.context, "不再接受通知消息");
	}

}
