/*
 * Receives the result of an avatar upload for MyselfFragment, and both outcomes first dismiss the
 * activity's loading dialog if there is one. When the result carries a URL, the new image is
 * loaded into the profile photo view. A user-info popup is then shown, as wide as the screen and
 * 130 dp tall, followed by a success toast. Finally the new avatar is pushed into the RongIM
 * user-info cache so chat views show it.
 */
package com.app.fragment;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.rd.util.ToastUtils;
import com.rd.netdata.result.UrlResult;
import com.rd.request.HeaderUploadRequest;
import com.rd.ui.RdApplication;
import com.rd.widget.popup.UserInfoPopup;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

class AvatarUploadCallback implements HeaderUploadRequest.HeaderUploadCallback {
    final MyselfFragment fragment;

    AvatarUploadCallback(MyselfFragment fragment) {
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
        if (fragment.activity.loadingDialog != null) {
            fragment.activity.loadingDialog.dismiss();
        }
        if (result == null) {
            return;
        }
        // A result with no data leaves the photo and popup unchanged, and no toast is shown.
        if (result.getData() == null) {
            return;
        }
        String url = result.getData().getUrl();
        // Timestamp parameter so the new avatar is not served from cache
        url = url + "?ts=" + System.currentTimeMillis();
        Glide.with(fragment.activity)
                .load(url).dontAnimate().into(fragment.mIvPhoto);
        int height = MyselfFragment.dpToPx(fragment.activity, 130);
        int width = fragment.activity.getWindowManager().getDefaultDisplay()
                .getWidth();
        UserInfoPopup.show(fragment.activity, fragment.mLlytInfo,
                url, width, height);

        ToastUtils.showShortToast(fragment.activity, "修改头像成功");
        UserInfo info = new UserInfo(fragment.user.getUuid(), fragment.user.getName(), Uri.parse(RdApplication.getInstance()
                .buildUrlWithTimestamp(url)));
        RongIM.getInstance().refreshUserInfoCache(info);
    }
}
