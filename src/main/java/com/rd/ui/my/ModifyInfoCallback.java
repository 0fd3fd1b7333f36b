/*
 * Closes ModifyInfoActivity after the member info update succeeds. It dismisses the loading
 * dialog, copies a non-blank name into the stored member, posts a Score event, shows a success
 * toast and sets the application's info-updated flag before finishing.
 */
package com.rd.ui.my;

import com.rd.util.StringUtils;
import com.rd.util.ToastUtils;
import com.rd.event.Score;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.LoginResult;
import com.rd.request.MemberInfoRequest;
import com.rd.ui.RdApplication;

import de.greenrobot.event.EventBus;

class ModifyInfoCallback implements MemberInfoRequest.Callback {
    final ModifyInfoActivity activity;

    ModifyInfoCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * A failure only dismisses the dialog, so the screen stays open with its input.
     */
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    public void onSuccess(LoginResult result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // A blank name field leaves the stored name untouched.
        if (!StringUtils.isBlank(activity.mEtName.getText().toString())) {
            // The stored member is updated with the new name; its other fields stay.
            UserMember info = activity.app.loadMember();
            info.setName(activity.mEtName.getText().toString());
            activity.app.saveMember(info);
        }
        EventBus.getDefault().post(new Score());
        ToastUtils.showShortToast(activity.context, "修改个人信息成功");
        RdApplication.getInstance().setInfoUpdated(true);
        activity.finish();
    }
}
