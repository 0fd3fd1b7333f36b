/*
 * Logs text-to-speech playback start for message code 1 and end for code 2; other codes are
 * ignored.
 */
package com.rd.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TtsHandler extends Handler {
    final BaseActivity activity;

    TtsHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Log.i("info", "TTS play start");
                break;
            case 2:
                Log.i("info", "TTS play end");
                break;
        }
    }
}
