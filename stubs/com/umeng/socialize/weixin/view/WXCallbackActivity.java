/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the screen
 * WeChat answers a share to. There is no WeChat behind the stand-ins, so no answer ever comes;
 * onResp is there for the app to override.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {

    public void onResp(BaseResp resp) {
    }
}
