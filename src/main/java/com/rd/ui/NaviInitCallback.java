/*
 * Receives Baidu navigation engine initialization callbacks for one trip and keeps the start and
 * end coordinates to hand to BaseActivity once the engine is ready. Failure shows a short toast,
 * and key-check results are only logged.
 */
package com.rd.ui;

import android.util.Log;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.rd.util.ToastUtils;

class NaviInitCallback implements BaiduNaviManager.NaviInitListener {


    final BaseActivity activity;
    final double startLat;
    final double startLng;
    final double endLat;
    final double endLng;

    NaviInitCallback(BaseActivity activity, double startLat, double startLng, double endLat, double endLng) {
        this.activity = activity;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
    }

    @Override //com.baidu.navisdk.adapter.BaiduNaviManager$NaviInitListener
    public void initSuccess() {
        // The ready hook runs before startNavi, so whatever it sets on the activity is in place
        // when the route starts.
        BaseActivity.onNaviReady(activity);
        activity.startNavi(startLat, startLng, endLat, endLng);
    }

    @Override //com.baidu.navisdk.adapter.BaiduNaviManager$NaviInitListener
    public void initStart() {
    }

    @Override //com.baidu.navisdk.adapter.BaiduNaviManager$NaviInitListener
    public void initFailed() {
        ToastUtils.showShortToast(activity.context, "百度导航引擎初始化失败");
    }

    @Override // com.baidu.navisdk.adapter.BaiduNaviManager.NaviInitListener
    public void onAuthResult(int status, String message) {
        // A status of 0 is logged as a successful key check; any other value logs a failure with
        // the SDK's message.
        if (status == 0) {
            Log.i("info", "key校验成功!");
        } else {
            Log.i("info", "key校验失败, " + message);
        }
    }

}
