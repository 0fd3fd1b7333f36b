/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk), which no registry serves. The
 * navigation engine is not rebuilt: init answers, on the main thread, that it started and is
 * ready, so the app's code goes on. No key is checked, so onAuthResult is never called, and the
 * TTS handler never gets a message.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BaiduNaviManager {

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String sdcardRootPath, String appFolderName,
                     final NaviInitListener listener, Handler ttsHandler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.initStart();
                listener.initSuccess();
            }
        });
    }
}
