/*
 * Stores the member profile fetched by UUID and shows it when present; memberData is assigned even
 * when null, which the chat button checks before opening a chat. The loading dialog closes on both
 * success and failure.
 */
package com.rd.ui.online;

import com.rd.netdata.result.FriMemberResult;
import com.rd.request.MemberByUuidRequest;

class FriInfoMemberCallback implements MemberByUuidRequest.MemberByUuidListener {
    final FriInfoActivity activity;

    FriInfoMemberCallback(FriInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FriMemberResult result) {
        activity.memberData = result.getData();
        if (activity.memberData != null) {
            activity.showMemberInfo(activity.memberData);
        }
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
