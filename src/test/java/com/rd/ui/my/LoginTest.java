package com.rd.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.rd.AppTestCase;
import com.rd.ui.RdApplication;
import com.rd.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestCase {

    /** SMS code, login, IM token and connection, then the main screen (BaseActivity's chain). */
    @Test
    public void loginChainLeadsFromTheCodeToTheMainScreen() throws Exception {
        logIn("13900000002", true);
        RdApplication app = RdApplication.getInstance();
        assertTrue(app.isLoggedIn());
        assertEquals("13900000002", app.loadMember().getMobile());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
