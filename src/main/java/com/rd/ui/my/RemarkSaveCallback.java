/*
 * After a successful label request, shows a toast and stores the new signature in the activity and
 * the saved member. It then returns the signature to the caller with result code 1012 and
 * finishes. Failure does nothing, so the screen stays open.
 */
package com.rd.ui.my;

import android.content.Intent;

import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.ErrorResult;
import com.rd.request.ImLabelRequest;
import com.rd.util.ToastUtils;

class RemarkSaveCallback implements ImLabelRequest.ImLabelListener {
    private final RemarkActivity activity;


    RemarkSaveCallback(RemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(ErrorResult result) {
        ToastUtils.showShortToast(activity.context, "修改签名成功");

        // Updating remark here means a later click that compares against it would treat this text
        // as unchanged.
        activity.remark = activity.mEtRemark.getText().toString();

        //保存在本地
        UserMember member = activity.app.loadMember();
        member.setIm_label(activity.remark);
        activity.app.saveMember(member);

        Intent intent = new Intent();
        // The calling screen reads the new signature from the REMARK_BACK extra.
        intent.putExtra("REMARK_BACK", activity.mEtRemark.getText().toString());
        activity.setResult(1012, intent);
        activity.finish();
    }
}
