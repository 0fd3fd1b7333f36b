/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk), which no registry serves. There is no WeChat
 * app behind it, so the link it makes answers as when WeChat is not installed: API level 0, and
 * nothing can be registered or sent (no payment is made).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }
        };
    }
}
