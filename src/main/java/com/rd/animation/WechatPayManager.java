/*
 * Sends a WeChat payment: pay splits an "&"-joined key=value string into a ChargeResult, copies
 * its fields into a new PayReq and sends it through the IWXAPI created in the constructor.
 * isSupported is a separate check callers can make first; it toasts when the client's reported
 * support level is below the threshold.
 */
package com.rd.animation;

import android.util.Log;

import com.rd.netdata.result.ChargeResult;
import com.rd.ui.BaseActivity;
import com.rd.util.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WechatPayManager {
    PayReq request;
    IWXAPI api = null;

    private ChargeResult chargeResult = new ChargeResult();
    private BaseActivity activity;

    public WechatPayManager(BaseActivity host) {
        activity = host;

        api = WXAPIFactory.createWXAPI(activity,
                null);


    }
    /**
     * Drops the first keyPrefix.length()+1 characters, i.e. "key=", so "appid=abc" gives "abc";
     * the param must start with the key followed by "=".
     */
    private String extractValue(String keyValueStr, String keyPrefix) {
        String result = keyValueStr.substring((keyPrefix + "=").length(),
                keyValueStr.length());
        return result;
    }

    /**
     * Requires request to be non-null, so pay creates the PayReq just before calling this;
     * packageValue is a fixed string, not taken from the input.
     */
    private void fillPayRequest() {
        request.appId = chargeResult.getAppid();
        Log.i("info", "app_id______________" + chargeResult.getAppid());

        request.partnerId = chargeResult.getPartnerid();
        Log.i("info", "app_id______________" + chargeResult.getPartnerid());
        request.prepayId = chargeResult.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = chargeResult.getNoncestr();
        Log.i("info", "app_id______________" + request.nonceStr);
        request.timeStamp = chargeResult.getTimeStamp();
        Log.i("info", "app_id______________" + request.timeStamp);
        request.sign = chargeResult.getSign();
    }

    private void parseParams(String contentParam) {
        // Keys are matched by prefix, unknown params are ignored, and a repeated key keeps its
        // last value; e.g. "appid=a&sign=s&x=1" sets appid a and sign s.
        String[] params = contentParam.split("&");

        for (String param : params) {
            if (param.startsWith("appid")) {
                chargeResult.setAppid(extractValue(param, "appid"));
                continue;
            } else if (param.startsWith("partnerid")) {
                chargeResult.setPartnerid(extractValue(param, "partnerid"));
                continue;
            } else if (param.startsWith("prepayid")) {
                chargeResult.setPrepayid(extractValue(param, "prepayid"));
                continue;
            } else if (param.startsWith("sign")) {
                chargeResult.setSign(extractValue(param, "sign"));
                continue;
            } else if (param.startsWith("noncestr")) {
                chargeResult.setNoncestr(extractValue(param, "noncestr"));
                continue;
            } else if (param.startsWith("timestamp")) {
                chargeResult.setTimeStamp(extractValue(param, "timestamp"));
            }
        }


    }

    public void pay(String contentParam) {
    	
    	parseParams(contentParam);

        api.registerApp("YOUR_WECHAT_APP_ID");
        request = new PayReq();
        fillPayRequest();
        api.sendReq(request);

    }

    public boolean isSupported(){
    	 // True when the client's reported support API level is at least the constant; otherwise a
    	 // toast is shown before returning false.
    	 boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001?true:false;
         if (!isPaySupported) {
             ToastUtils.showShortToast(activity, "\u8bf7\u5b89\u88c5\u6700\u65b0\u7248\u5fae\u4fe1");
             return false;
         }else{
        	 return true; 
         }
    }
}
