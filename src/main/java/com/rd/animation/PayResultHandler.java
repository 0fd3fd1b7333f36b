/*
 * Handles payment results on the handler's thread: a what-1 message carries the raw SDK string,
 * AliPayResult parses it, and its status picks exactly one PayCallback method on the manager's
 * listener.
 */
package com.rd.animation;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.rd.netdata.result.AliPayResult;
import com.rd.util.ToastUtils;

class PayResultHandler extends Handler{
    final AlipayManager manager;
    PayResultHandler(final AlipayManager newManager){
        manager = newManager;
    }
    @Override
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                AliPayResult payResult = new AliPayResult((String) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 9000: paid
                if (TextUtils.equals(resultStatus, "9000")) {

                    // Passes the manager's payResult field, not anything parsed from this message.
                    manager.listener.onSuccess(manager.payResult);

                } else {
                    // 8000: result still being confirmed
                    if (TextUtils.equals(resultStatus, "8000")) {

                        manager.listener.onPending();
                    } else {

                        // Any status other than the two above, including a missing one, counts as
                        // failure.
                        manager.listener.onFailure();

                    }
                }
                break;
            }
            case 2: {
                // Shows a fixed prefix followed by msg.obj; AlipayTask only sends what 1.
                ToastUtils.showShortToast(manager.activity, "\u68c0\u67e5\u7ed3\u679c\u4e3a\uff1a" + msg.obj);
                break;

            }
            default:
                break;
        }
    }


}
