/*
 * Decides at startup whether to show an update prompt before the loading screen goes on to
 * checkLogin.
 */
package com.rd.ui.home;

import com.rd.bean.VersionInfo;
import com.rd.bean.VersionInfoResult;
import com.rd.common.util.AppUtils;
import com.rd.util.ToastUtils;
import com.rd.views.CheckUpdataDailog;

/**
 * 版本检测回调
 */
class VersionCheckCallback implements com.rd.request.VersionCheckRequest.VersionCheckCallback {
    
    final LoadingActivity activity;
    
    VersionCheckCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        // A failed check only shows a toast; checkLogin is not called here.
        ToastUtils.showShortToast(activity.context, "检查更新失败");
    }

    @Override
    public void onSuccess(VersionInfoResult result) {
        final VersionInfo versionInfo = result.getData();
        // Missing version info, or a server version code not above the installed one, means no
        // update, and startup goes straight to checkLogin. For example, server 12 against
        // installed 12 takes this branch.
        if (versionInfo == null || versionInfo.getVersion_code() <= AppUtils.getVersionCode(activity.context)) {
            activity.ready = true;
            activity.checkLogin();
        } else {
            // ready becomes true only for force type "1" and is passed to the dialog.
            // DownloadClickListener continues startup after starting the download only when ready
            // is set.
            activity.ready = "1".equals(versionInfo.getForce_type());
            final CheckUpdataDailog mCheckUpdataDailog = new CheckUpdataDailog(activity.context, activity.ready, versionInfo);
            mCheckUpdataDailog.show();
            // Both listeners keep this callback so they can reach the loading screen.
            mCheckUpdataDailog.setConfirmListener(new DownloadClickListener(this, mCheckUpdataDailog, versionInfo));
            //添加回调
            mCheckUpdataDailog.setCancelListener(new UpdateCancelClickListener(this, mCheckUpdataDailog));
        }
    }
}
