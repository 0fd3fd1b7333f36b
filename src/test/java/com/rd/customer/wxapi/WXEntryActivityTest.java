package com.rd.customer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.ui.RdApplication;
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

    /**
     * A cancelled share is told and closes only the answer's screen; a share done is told and
     * also closes the app's second screen (finishExtraActivities), the rest staying open
     * and tracked, so that exit closes them.
     */
    @Test
    public void answersAreToldAndADoneShareClosesTheExtraScreen() throws Exception {
        AddFriendsActivity[] screens = new AddFriendsActivity[3];
        for (int i = 0; i < screens.length; i++) {
            screens[i] = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        }
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals("分享取消", toast());
        assertFalse(screens[1].isFinishing());

        assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
        assertEquals("分享成功", toast());
        assertTrue(screens[1].isFinishing());
        assertFalse(screens[0].isFinishing());
        assertFalse(screens[2].isFinishing());
        RdApplication.getInstance().exit();
        assertTrue(screens[0].isFinishing());
        assertTrue(screens[2].isFinishing());
    }
}
