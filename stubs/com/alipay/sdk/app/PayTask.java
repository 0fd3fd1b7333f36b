/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), which no registry serves. It is a payment
 * service that is not rebuilt: no order is ever paid. pay() answers at once, in Alipay's result
 * format, with status 6001 (the payment was not completed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={未支付：本版本没有支付宝服务};result={}";
    }
}
