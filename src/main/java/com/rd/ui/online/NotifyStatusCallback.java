package com.rd.ui.online;

import com.rd.util.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Success shows the message matching the status that comes back. Any error
 * shows a failure message with the error code.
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

		ToastUtils.showShortToast(parent.activity.context, "设置通知失败: " + errorCode);

	}

	public void onStatusSet(Conversation.ConversationNotificationStatus status) {

		if (status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
			ToastUtils.showShortToast(parent.activity.context, "不再接受通知消息");
		} else {
			ToastUtils.showShortToast(parent.activity.context, "已接受通知消息");
		}
	}

}
