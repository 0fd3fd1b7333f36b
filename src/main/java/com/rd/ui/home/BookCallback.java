/*
 * Handles the appointment request sent from BookActivity. Failure only dismisses the loading
 * dialog. Success closes the booking screen, confirms with a toast and opens MainActivity on page
 * "2" with the booked car number.
 */
package com.rd.ui.home;

import android.content.Intent;

import com.rd.util.ToastUtils;
import com.rd.netdata.result.MakeAppoResult;
import com.rd.request.AppointmentRequest2;

class BookCallback implements AppointmentRequest2.AppointmentCallback{
    final BookActivity activity;
    BookCallback(BookActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure() {
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(MakeAppoResult result) {
        activity.finish();
        if (null != activity.loadingDialog)
            activity.loadingDialog.dismiss();
        ToastUtils.showLongToast(activity, "预约成功");
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.putExtra("MAIN_PAGE", "2");
        intent.putExtra("CARNO", activity.carNo);
        // Extra keys are matched exactly, so "SElECT" must keep this spelling for the receiver to
        // find it.
        intent.putExtra("SElECT", 0);
        activity.startActivity(intent);
    }
}
