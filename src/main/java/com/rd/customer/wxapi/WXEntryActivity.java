/*
 * Handles a WeChat share response in an activity built on the social SDK's callback activity.
 * After the parent's onResp runs, it toasts success, cancel or send failure, and on success also
 * asks the application to finish its extra activities. It then closes itself whatever the code.
 */
package com.rd.customer.wxapi;

import com.rd.util.ToastUtils;
import com.rd.ui.RdApplication;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showShortToast(this,"分享成功");
                RdApplication.getInstance().finishExtraActivities();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showShortToast(this,"分享取消");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUtils.showShortToast(this,"分享失败");
                break;
            default:
                break;
        }
        finish();
    }

}
