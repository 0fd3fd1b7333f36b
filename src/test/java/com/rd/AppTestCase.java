package com.rd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.rd.ui.RdApplication;
import com.rd.ui.my.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import server.ApiServer;

/**
 * The app under Robolectric against the API server stand-in, which runs once per Robolectric
 * sandbox on the port the app is pointed at (rd.api.port). Requests answer on other threads, so
 * the tests run the main looper until what they wait for has happened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static int serverPort;

    /**
     * Each Robolectric sandbox (tests of another graphics mode get their own) loads its own copy
     * of these classes and runs its own server, so the app is pointed at this one's before each
     * test class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        if (serverPort == 0) {
            serverPort = ApiServer.start(0);
        }
        System.setProperty("rd.api.port", String.valueOf(serverPort));
    }

    /**
     * The app's toast helper keeps its last toast in a static field, which outlives the test's
     * application here (one process per test run); each test starts without it.
     */
    @Before
    public void forgetLastToast() throws Exception {
        java.lang.reflect.Field toast = com.rd.util.ToastUtils.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    /**
     * Runs the main looper's due tasks. A scroll animation (the pull-to-refresh header's) posts
     * itself again at once and ends only as time passes, so a frame's time passes whenever the
     * looper is still busy after a thousand tasks.
     */
    protected static void runMainLooper() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int task = 1; !main.isIdle(); task++) {
            main.runOneTask();
            if (task % 1000 == 0) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most 30 s of real time. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        do {
            runMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        } while (System.nanoTime() < deadline);
        fail("timed out");
    }

    /** As waitFor, with the clock moved on: the lists refresh through a delayed post. */
    protected static void settle(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            runMainLooper();
            return condition.call();
        });
    }

    /** Runs the main looper, the clock moving on, for a second of real time: for what must not happen. */
    protected static void runForASecond() throws Exception {
        long end = System.nanoTime() + Duration.ofSeconds(1).toNanos();
        settle(() -> System.nanoTime() >= end);
    }

    /** Drags a list to its end as a finger does, slowly, so the scroll comes to rest with the last row shown. */
    protected static void scrollToEnd(ListView list) {
        list.setSelection(list.getCount() - list.getFooterViewsCount() - 1);
        ShadowSystemClock.advanceBy(Duration.ofMillis(100)); // a frame lays it out
        runMainLooper();
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getChildAt(0).getBottom() - 1; // on a row, as a finger needs
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, x, y - 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 2000, MotionEvent.ACTION_UP, x, y - 100, 0));
    }

    /** Waits for the next screen the app starts and opens it as the system would. */
    protected static <T extends Activity> T next(Class<T> type) throws Exception {
        return nextScreen(type).get();
    }

    /** As {@link #next}, keeping the controller that can also close the screen. */
    protected static <T extends Activity> ActivityController<T> nextScreen(Class<T> type) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    /** The page the server answers for the address a web screen loads (its WebView fetches nothing here). */
    protected static String webPage(Activity web) throws Exception {
        String url = shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl();
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * Logs in as a user does on the login screen: the phone number, the SMS code that the server
     * printed, the login button. Returns the login screen once the login chain has finished it.
     */
    protected static LoginActivity logIn(String mobile, boolean fromLoading) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("FROM_LOADING", fromLoading);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        login.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> ApiServer.lastSmsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_password)).setText(ApiServer.lastSmsCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        stopCountdown(login);
        return login;
    }

    /**
     * Stops a finished login screen's code countdown. Its timer ticks on for a minute, and a tick
     * that lands between two tests lays the old screen out before the next test's application is
     * set, which Robolectric's text layout cannot do.
     */
    protected static void stopCountdown(LoginActivity login) throws Exception {
        java.lang.reflect.Field timer = LoginActivity.class.getDeclaredField("countdownTimer");
        timer.setAccessible(true);
        if (timer.get(login) != null) {
            ((java.util.Timer) timer.get(login)).cancel();
        }
    }
}
