package com.rd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.ApiServer;

/**
 * The app under Robolectric against the API server stand-in, which runs once per test run on the
 * port the app is pointed at (rd.api.port). Requests answer on other threads, so the tests run
 * the main looper until what they wait for has happened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static boolean serverStarted;

    @BeforeClass
    public static void startServer() throws Exception {
        if (!serverStarted) {
            System.setProperty("rd.api.port", String.valueOf(ApiServer.start(0)));
            serverStarted = true;
        }
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Waits for the next screen the app starts and opens it as the system would. */
    protected static <T extends Activity> T next(Class<T> type) throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
