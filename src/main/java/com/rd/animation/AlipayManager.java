/*
 * Starts a payment on a new thread via AlipayTask, whose result reaches PayResultHandler on the
 * thread that built this manager; setListener must run first, since the handler calls listener
 * directly.
 */
package com.rd.animation;

import android.os.Handler;

import com.rd.netdata.result.AppPayingResult;
import com.rd.ui.BaseActivity;

public class AlipayManager {
    BaseActivity activity;
    public PayCallback listener;
    AppPayingResult payResult;


    Handler handler = new PayResultHandler(this);

    public AlipayManager(BaseActivity host){
        activity = host;
    }
    public void setListener(PayCallback callback){
        listener = callback;
    }
    public void pay(final String orderInfo ) {


        Runnable payRunnable = new AlipayTask(this,orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


}
