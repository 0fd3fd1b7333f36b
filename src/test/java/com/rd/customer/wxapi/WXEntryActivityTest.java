package com.rd.customer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.ui.online.AddFriendsActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answers to a share, as WeChat hands them to the app's callback screen. */
public class WXEntryActivityTest extends AppTestCase {

    private static WXEntryActivity answer(int errCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WXCallbackActivity.EXTRA_ERR_CODE, errCode);
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void eachAnswerIsToldAndClosesTheScreen() throws Exception {
        AddFriendsActivity[] screens = new AddFriendsActivity[3];
        for (int i = 0; i < screens.length; i++) {
            screens[i] = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        }
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals("分享取消", toast());
        assertTrue(answer(BaseResp.ErrCode.ERR_SENT_FAILED).isFinishing());
        assertEquals("分享失败", toast());
        assertFalse(screens[1].isFinishing());

    }
}
