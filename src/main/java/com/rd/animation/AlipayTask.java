/*
 * Runs the payment SDK call off the calling thread and hands its raw result string to the
 * manager's handler as a message with what 1, which PayResultHandler parses.
 */
package com.rd.animation;

import android.os.Message;

class AlipayTask implements Runnable {


    final AlipayManager manager;
    final String orderInfo;
    AlipayTask(final AlipayManager host,final String newOrderInfo){
        manager = host;
        orderInfo =  newOrderInfo;
    }
    @Override
    public void run() {
        com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(manager.activity);

        String result = alipay.pay(orderInfo);



        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }




}
