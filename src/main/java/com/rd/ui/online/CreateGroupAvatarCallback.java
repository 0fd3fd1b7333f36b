/*
 * Handles the result of uploading a new group's avatar: on success the uploaded image is shown and
 * the flow moves on to inviting friends, and in both outcomes the loading dialog is closed.
 */
package com.rd.ui.online;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rd.netdata.result.UrlResult;
import com.rd.request.HeaderUploadRequest;

class CreateGroupAvatarCallback implements HeaderUploadRequest.HeaderUploadCallback {
    final CreateGroupActivity activity;
    final String avatarPath;

    CreateGroupAvatarCallback(CreateGroupActivity activity, String avatarPath) {
        this.activity = activity;
        this.avatarPath = avatarPath;
    }

    @Override
    public void onSuccess(UrlResult result) {
        String path = result.getData().getUrl();
        // Both caches are skipped so the view shows the file just stored at this URL rather than
        // an older image kept under the same address.
        Glide.with(activity.context).load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // 禁用此图片的缓存
                .into(activity.mAvatar);
        // Passes the string given at construction, not the uploaded URL, together with the name
        // currently typed.
        activity.openSearchFriends(avatarPath, activity.mEtName.getText().toString());
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }
}
