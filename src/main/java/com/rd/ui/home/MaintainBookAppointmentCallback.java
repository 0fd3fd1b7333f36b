/*
 * Finishes the booking flow. On success it finishes MaintainBookActivity, dismisses the loading
 * dialog, shows a long toast, and opens MainActivity with MAIN_PAGE "2", CARNO set to the chosen
 * car number, and SElECT 0. On failure only the dialog is dismissed, so the booking screen stays
 * open for another try.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.MakeAppoResult;
import com.rd.request.AppointmentRequest2;

class MaintainBookAppointmentCallback implements AppointmentRequest2.AppointmentCallback {
    final MaintainBookActivity activity;

    MaintainBookAppointmentCallback(MaintainBookActivity activity){this.activity=activity;}
    @Override
    public void onFailure() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MakeAppoResult result) {
        activity.finish();
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        ToastUtils.showLongToast(activity.context, "预约成功");
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.putExtra("MAIN_PAGE", "2");
        intent.putExtra("CARNO", activity.carNo);
        intent.putExtra("SElECT", 0);
        activity.startActivity(intent);
    }
}
