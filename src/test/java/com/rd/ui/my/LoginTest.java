/*
 * Tests the login flow through LoginActivity and LoadingActivity up to MainActivity, against the
 * test server. It covers the form's checks, the SMS code and a later login by the stored random
 * code. State passes between screens only through RdApplication's stored member, which is where
 * each step is checked. The code the server sent is read back with ApiServer.lastSmsCode, so the
 * test can type both a wrong code and the right one.
 */
package com.rd.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.ui.RdApplication;
import com.rd.ui.home.LoadingActivity;
import com.rd.ui.home.MainActivity;
import com.rd.ui.home.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

public class LoginTest extends AppTestCase {

    /** SMS code, login, IM token and connection, then the main screen (BaseActivity's chain). */
    @Test
    public void loginChainLeadsFromTheCodeToTheMainScreen() throws Exception {
        logIn("13900000002", true);
        RdApplication app = RdApplication.getInstance();
        assertTrue(app.isLoggedIn());
        assertEquals("13900000002", app.loadMember().getMobile());
        // The end of the chain shows up as the next activity started on the application, which
        // must be MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());

        // The next start logs in by the stored random code; a refused login would clear the member.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        // LoadingActivity must reach MainActivity with the member unchanged, which shows the
        // stored login was accepted rather than cleared.
        next(MainActivity.class);
        assertTrue(app.isLoggedIn());
        assertEquals("13900000002", app.loadMember().getMobile());
    }

    /**
     * The checks before a request, the code's countdown, a wrong code refused by the server, then
     * the stored random code logs the next start in without SMS.
     */
    @Test
    public void loginChecksTheFormThenLogsInAgainByTheStoredCode() throws Exception {
        String mobile = "13900001201";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The treaty link opens WebActivity with the agreement's title in "WEB_TITLE" and a page
        // that contains its heading.
        login.findViewById(R.id.tv_treaty).performClick();
        WebActivity agreement = next(WebActivity.class);
        assertEquals("用户使用协议", agreement.getIntent().getStringExtra("WEB_TITLE"));
        assertTrue(webPage(agreement).contains("<h1>用户使用协议</h1>"));
        EditText phone = (EditText) login.findViewById(R.id.et_phone);
        EditText code = (EditText) login.findViewById(R.id.et_password);
        // The form is checked in this order: an empty phone, then a badly formed phone, then the
        // agreement. Each check stops the login, so each toast belongs to the one fault that is
        // set up.
        phone.setText("");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("用户名不能为空", MyScreensTest.toast());
        phone.setText("1390000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号格式错误", MyScreensTest.toast());
        phone.setText(mobile);
        // The box starts ticked, so the first tap clears it for the refusal and the second tap at
        // 382 ticks it again.
        login.findViewById(R.id.iv_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请先同意服务条款", MyScreensTest.toast());
        login.findViewById(R.id.iv_agree).performClick();

        login.findViewById(R.id.tv_getcode).performClick();
        TextView getCode = (TextView) login.findViewById(R.id.tv_getcode);
        // The countdown text appears only once the code request has run, hence the wait; while it
        // counts, the button cannot be clicked.
        waitFor(() -> getCode.getText().toString().endsWith("秒后重新发送"));
        assertFalse(getCode.isClickable());
        String sms = ApiServer.lastSmsCode(mobile);
        // Picks a code that surely differs from the real one: if the server sent "000000" it types
        // "111111", otherwise "000000".
        code.setText(sms.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "验证码错误".equals(MyScreensTest.toast()));
        // A wrong code leaves the login screen open.
        assertFalse(login.isFinishing());
        code.setText(sms);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        stopCountdown(login);
        RdApplication app = RdApplication.getInstance();
        // A positive random code is stored with the member after a successful login; the next
        // login form is filled from it.
        int randomCode = app.loadMember().getRandom_code();
        assertTrue(randomCode > 0);

        // A fresh login screen fills the phone and the code from the stored member, so tapping
        // login needs no new SMS.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(mobile, ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(String.valueOf(randomCode), ((EditText) again.findViewById(R.id.et_password)).getText().toString());
        again.findViewById(R.id.btn_login).performClick();
        waitFor(again::isFinishing);
        assertTrue(app.isLoggedIn());
        assertEquals(mobile, app.loadMember().getMobile());
    }
}
