/*
 * Handles messages for BNDemoGuideActivity on the looper given at construction. A message with
 * what 1 starts guidance through the activity, what 2 hides the Baidu guide's customized layer,
 * and any other code is ignored.
 */
package com.rd.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BNRouteGuideManager;

class NavigationHandler extends Handler{
    final BNDemoGuideActivity activity;
    NavigationHandler(BNDemoGuideActivity activity,Looper looper){
        super(looper);
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.startGuide();
        } else if (msg.what == 2) {
            BNRouteGuideManager.getInstance().showCustomizedLayer(false);
        }
    }
}
