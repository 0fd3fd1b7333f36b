/*
 * Shows the group avatar after a successful upload, closes the loading dialog and confirms with a
 * toast; a failure only closes the dialog.
 */
package com.rd.ui.online;

import com.rd.util.ImageLoaderUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.result.UrlResult;
import com.rd.request.HeaderUploadRequest;

class GroupAvatarUploadCallback implements HeaderUploadRequest.HeaderUploadCallback {
    final GroupInfoActivity activity;

    GroupAvatarUploadCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UrlResult result) {
        // Appending ts with the current milliseconds makes the URL differ on each upload, so a
        // loader that caches by URL fetches the new picture instead of reusing the old one at the
        // same address.
        final String path = result.getData().getUrl() + "?ts=" + System.currentTimeMillis();
        ImageLoaderUtils.displayImage2(activity.context, path, activity.mIvAvatar,
                R.drawable.avatar);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(activity.context, "上传群头像成功");
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
