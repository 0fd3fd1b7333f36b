/*
 * Checks a new group name from the edit dialog before asking the activity to rename the group.
 */
package com.rd.ui.online;

import android.text.TextUtils;

import com.rd.util.ToastUtils;
import com.rd.views.EditDialog;

class GroupNameEditListener implements EditDialog.InputCallback {
    final GroupInfoActivity activity;

    GroupNameEditListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String name) {
        // Only spaces are stripped for the blank check, so "   " is rejected; the duplicate check
        // compares the raw text exactly, so "name " counts as different from "name".
        if (TextUtils.isEmpty(name.replaceAll(" ", ""))) {
            ToastUtils.showShortToast(activity.context, "群名称不能为空");
        } else if (name.equals(activity.mTvName.getText().toString())) {
            ToastUtils.showShortToast(activity.context, "与原群名称相同");
        } else {
            activity.renameGroup(name);
        }
    }
}
