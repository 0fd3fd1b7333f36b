/*
 * Cancel on the update dialog skips the download, continues startup through checkLogin on the
 * loading screen, and then closes the dialog.
 */
package com.rd.ui.home;

import android.view.View;

import com.rd.views.CheckUpdataDailog;

/**
 * 取消更新
 */
class UpdateCancelClickListener implements View.OnClickListener {
    
    final CheckUpdataDailog dialog;
    final VersionCheckCallback parent;

    UpdateCancelClickListener(VersionCheckCallback parent, CheckUpdataDailog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.activity.checkLogin();
        dialog.dismiss();
    }
}
