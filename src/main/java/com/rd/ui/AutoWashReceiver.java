/*
 * Reacts to an auto-wash push broadcast on behalf of a BaseActivity. When the order screen is on
 * top, it only posts a Note event on the default EventBus. Otherwise it picks a message from the
 * result's work status and shows it in the activity's shared tipDialog. The dialog is created on
 * first use and reused afterwards. A dialog already on screen is dismissed and shown again 300 ms
 * later through ShowDialogRunnable.
 */
package com.rd.ui;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.rd.event.Note;
import com.rd.netdata.result.AutoWashResult;
import com.rd.ui.my.MyOrderActivity;
import com.rd.views.TipSimpleDialog;

import de.greenrobot.event.EventBus;

class AutoWashReceiver extends BroadcastReceiver {
    /** The action BaseActivity listens for; PushMessageReceiver sends it. */
    static final String ACTION = "com.rd.customer.AUTO_WASH";

    final BaseActivity activity;

    AutoWashReceiver(BaseActivity activity) {

        this.activity = activity;
    }

    @Override //android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        AutoWashResult autoWashResult = (AutoWashResult) intent.getSerializableExtra("AUTO_WASH_RECEIVE");
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for one running task and reads its top activity's class name; that name decides
        // between the event path and the dialog path.
        ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
        String currentActivtityName = runningTaskInfo.topActivity.getClassName();

        if (currentActivtityName.equals(MyOrderActivity.class.getName())) {

            EventBus.getDefault().post(new Note());

        } else {
            String tipMsg;
            // Status "8" gives the washing-in-progress text and "9" the wash-finished text. Any
            // other value, null included, gives the generic under-construction text.
            if ("8".equals(autoWashResult.workStatus)) {
                tipMsg = "尊敬的用户，您的车辆正在自动洗车服务中。";
            } else if ("9".equals(autoWashResult.workStatus)) {
                tipMsg = "尊敬的用户，您的车辆自动洗车完成。";
            } else {
                tipMsg = "尊敬的用户，您的车辆正在施工";
            }

            if (activity.tipDialog == null) {
                activity.tipDialog = new TipSimpleDialog(activity.context,
                        true, "提示", "内容");
            }

            activity.tipDialog.setMessage(tipMsg);

            if (activity.tipDialog.isShowing()) {
                activity.tipDialog.dismiss();
                Handler h = new Handler();
                h.postDelayed(new ShowDialogRunnable(this), 300);

            } else {
                if (!activity.isFinishing()) {
                    activity.tipDialog.show();
                }
            }
        }
    }
}
