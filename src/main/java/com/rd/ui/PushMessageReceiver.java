package com.rd.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rd.netdata.result.AutoWashResult;
import com.rd.util.JsonUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's receiver of JPush's custom messages. A message's extras are an AutoWashResult in
 * JSON, whose event names the broadcast it becomes for the screen in front: "AUTO_WASH" (the
 * wash's progress, with orderId and workStatus) for AutoWashReceiver, "FORCE_LOGOUT" for
 * ForceLogoutReceiver. Other events are not the app's.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AutoWashResult result = JsonUtils.fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), AutoWashResult.class);
        if ("AUTO_WASH".equals(result.event)) {
            context.sendBroadcast(new Intent(AutoWashReceiver.ACTION).setPackage(context.getPackageName())
                    .putExtra("AUTO_WASH_RECEIVE", result));
        } else if ("FORCE_LOGOUT".equals(result.event)) {
            context.sendBroadcast(new Intent(ForceLogoutReceiver.ACTION).setPackage(context.getPackageName()));
        }
    }
}
