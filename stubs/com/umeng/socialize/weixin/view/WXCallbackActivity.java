/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the screen
 * WeChat answers a share to. WeChat starts it with its answer in the intent, the extra "errCode"
 * (one of BaseResp.ErrCode), and onCreate hands that answer to onResp. There is no WeChat behind
 * the stand-ins, so only a caller that plays WeChat starts it.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {

    public static final String EXTRA_ERR_CODE = "errCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra(EXTRA_ERR_CODE)) {
            BaseResp resp = new BaseResp() {
            };
            resp.errCode = getIntent().getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            onResp(resp);
        }
    }

    public void onResp(BaseResp resp) {
    }
}
