/*
 * Handles a GroupDetailActivity avatar upload result. Either way, the loading dialog is dismissed
 * if it exists; on success, the new image is shown and a toast confirms it.
 */
package com.rd.ui.online;

import com.bumptech.glide.Glide;
import com.rd.util.ToastUtils;
import com.rd.request.HeaderUploadRequest;
import com.rd.netdata.result.UrlResult;

class AvatarUploadCallback implements HeaderUploadRequest.HeaderUploadCallback {

	final GroupDetailActivity activity;

	AvatarUploadCallback(GroupDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure() {
		if (null != activity.loadingDialog)
			activity.loadingDialog.dismiss();
	}

	@Override
	public void onSuccess(UrlResult result) {
		// The current-time query parameter makes each URL distinct, so Glide will not reuse its
		// cache entry for an earlier upload.
		String url = result.getData().getUrl() + "?ts="
				+ System.currentTimeMillis();
		Glide.with(activity.context).load(url).dontAnimate().into(activity.mIvChangeAvatar);
		if (null != activity.loadingDialog)
			activity.loadingDialog.dismiss();
		ToastUtils.showShortToast(activity.context, "上传群头像成功");
	}

}
