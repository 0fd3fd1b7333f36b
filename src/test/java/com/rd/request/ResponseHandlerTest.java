/*
 * Sends real requests to the local API server and checks how a reply's status reaches the
 * callbacks. An error status fails the request and shows a toast, and a cancelled request or task
 * calls back nothing. Status 1001 makes the app log in again with the stored random code: a
 * successful re-login retries the request, and a refused one fails it. Callbacks write the shared
 * result and failed fields on the main looper, and await runs that looper until either changes.
 */
package com.rd.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.R;
import com.rd.netdata.result.CarInfoListResult;
import com.rd.netdata.bean.UserMember;
import com.rd.netdata.result.ErrorResult;
import com.rd.netdata.result.LoginResult;
import com.rd.task.SendMessageCodeTask;
import com.rd.ui.RdApplication;
import com.rd.ui.online.AddFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Real requests against the server stand-in: how ResponseHandler treats the reply's status. */
public class ResponseHandlerTest extends AppTestCase {
    /**
     * Whatever the last onSuccess received. It is set back to null before each new request in a
     * test, because await stops as soon as it is non-null.
     */
    private Object result;
    /**
     * Never reset within a test, so once it is true every later await returns at once; a test can
     * usefully wait for a failure only as its last step.
     */
    private boolean failed;

    private final VerifyCodeRequest.VerifyCodeCallback codeCallback = new VerifyCodeRequest.VerifyCodeCallback() {
        public void onSuccess(ErrorResult reply) { result = reply; }
        public void onFailure() { failed = true; }
    };

    private void await() throws Exception {
        waitFor(() -> result != null || failed);
    }

    @Test
    public void errorStatusToastsInfoAndFails() throws Exception {
        // "12" is not a valid phone number, so the server answers with an error status rather than
        // a code.
        new VerifyCodeRequest(RdApplication.getInstance()).requestVerifyCode("12", codeCallback);
        await();
        assertTrue(failed);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("请输入正确的手机号码", toast.getText().toString());
    }

    @Test
    public void aCancelledRequestOrTaskCallsBackNothing() throws Exception {
        VerifyCodeRequest request = new VerifyCodeRequest(RdApplication.getInstance());
        request.requestVerifyCode("12", codeCallback);
        // Cancelled before the looper runs, so the reply arrives after the cancel and must be
        // dropped.
        request.cancel();
        SendMessageCodeTask task = new SendMessageCodeTask(RdApplication.getInstance());
        task.getCataJson("12", new SendMessageCodeTask.IOAuthCallBack() {
            public void onSuccess(ErrorResult reply) { result = reply; }
            public void onFailue() { failed = true; }
        });
        task.cancel();
        // Nothing is expected to happen, so the looper just runs for a second; waitFor would time
        // out here.
        runForASecond();
        assertTrue(result == null && !failed);
    }

    @Test
    public void status1001LogsInAgainWithTheStoredCodeAndRetriesOrFails() throws Exception {
        RdApplication app = RdApplication.getInstance();
        new VerifyCodeRequest(app).requestVerifyCode("13900000001", codeCallback);
        await();
        result = null;
        new SmsLoginRequest(app).login("13900000001", ApiServer.lastSmsCode("13900000001"), null,
                new SmsLoginRequest.SmsLoginListener() {
                    public void onSuccess(LoginResult login) { result = login; }
                    public void onFailure() { failed = true; }
                });
        await();
        // Stores the logged-in member, including the random code that a later re-login uses.
        app.saveUser(((LoginResult) result).getData());
        assertTrue(app.loadMember().getRandom_code() > 0);
        app.getCookieStoreEx().clear(); // the session is gone: the server answers 1001
        result = null;
        // Without a session the server answers 1001. The handler then logs in again with the
        // stored code and retries, so success here shows both the re-login and the retry.
        new CarInfoListRequest(app).submit("", new CarInfoListRequest.Callback() {
            public void onSuccess(CarInfoListResult cars) { result = cars; }
            public void onFailure() { failed = true; }
        });
        await();
        assertNotNull(result);
        assertTrue(app.isLoggedIn());

        // A refused re-login fails the request.
        UserMember member = app.loadMember();
        // A code the server did not issue, so the re-login is refused and the request has to fail.
        member.setRandom_code(member.getRandom_code() + 1);
        app.saveMember(member);
        app.getCookieStoreEx().clear();
        result = null;
        new CarInfoListRequest(Robolectric.buildActivity(AddFriendsActivity.class).setup().get())
                .submit("", new CarInfoListRequest.Callback() {
            public void onSuccess(CarInfoListResult cars) { result = cars; }
            public void onFailure() { failed = true; }
        });
        await();
        assertTrue(failed);
    }
}
