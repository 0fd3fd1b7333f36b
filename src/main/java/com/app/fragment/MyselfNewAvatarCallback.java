/*
 * Receives the result of an avatar upload for MyselfNewFragment. A failure, a null result and a
 * null data payload all go through onFailure, which only dismisses the loading dialog. On success
 * the photo view is reloaded, with the avatar drawable as fallback. A user-info popup with the
 * uploaded URL is then anchored on the background view, after which the dialog is dismissed and a
 * success toast is shown.
 */
package com.app.fragment;

import com.rd.util.ImageLoaderUtils;
import com.rd.util.ToastUtils;
import com.rd.customer.R;
import com.rd.netdata.result.UrlResult;
import com.rd.request.HeaderUploadRequest;
import com.rd.ui.RdApplication;
import com.rd.widget.popup.UserInfoPopup;

class MyselfNewAvatarCallback implements HeaderUploadRequest.HeaderUploadCallback {
    final MyselfNewFragment fragment;

    MyselfNewAvatarCallback(MyselfNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        if (fragment.activity.loadingDialog != null) {
            fragment.activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(UrlResult result) {
        // A null result or null data is handled as a failure and returns early.
        if (result == null) {
            onFailure();
            return;
        }
        if (result.getData() == null) {
            onFailure();
            return;
        }
        String url = result.getData().getUrl();
        // The current time in milliseconds is appended as a ts query parameter, so each upload
        // yields a distinct URL.
        url = url + "?ts=" + System.currentTimeMillis();
        ImageLoaderUtils.displayImage2(fragment.activity, RdApplication.getInstance().buildUrlWithTimestamp(fragment.userMember.getUuid()), fragment.mIvPhoto, R.drawable.avatar);
        int height = MyselfNewFragment.dpToPx(fragment.activity, 130);
        int width = fragment.activity.getWindowManager().getDefaultDisplay()
                .getWidth();
        UserInfoPopup.show(fragment.activity, fragment.mIvBg2, url, width, height);
        if (fragment.activity.loadingDialog != null) {
            fragment.activity.loadingDialog.dismiss();
        }
        ToastUtils.showShortToast(fragment.activity, "修改头像成功");
    }
}
