/*
 * Starts the update download from the version dialog's confirm button, building the library's
 * Version from the server's VersionInfo.
 */
package com.rd.ui.home;

import android.view.View;

import com.github.lanvetix.anyversion.Downloads;
import com.github.lanvetix.anyversion.Version;
import com.rd.bean.VersionInfo;
import com.rd.views.CheckUpdataDailog;

/**
 * 开始下载事件
 */
class DownloadClickListener implements View.OnClickListener {
    
    final CheckUpdataDailog dialog;
    final VersionInfo versionInfo;
    final VersionCheckCallback parent;

    DownloadClickListener(VersionCheckCallback parent, CheckUpdataDailog dialog, VersionInfo versionInfo) {
        this.parent = parent;
        this.dialog = dialog;
        this.versionInfo = versionInfo;
    }

    @Override
    public void onClick(View v) {
        dialog.getConfirmView().setText("下载中...");
        //实例
        Downloads downloads = new Downloads();
        // Fields are passed in this order: name, remark, download URL, version code, force type.
        Version version = new Version(versionInfo.getVersion_name(), versionInfo.getRemark(), versionInfo.getDownloadURL(), versionInfo.getVersion_code(), versionInfo.getForce_type());
        //下载
        downloads.customDownload(parent.activity.context, version);
        // The dialog stays open unless the loading screen's ready flag is set. When it is set,
        // startup continues through checkLogin and the dialog closes. VersionCheckCallback sets
        // ready for this dialog only when force_type is "1".
        if (parent.activity.ready) {
            parent.activity.checkLogin();
            dialog.dismiss();
        }
    }
}
