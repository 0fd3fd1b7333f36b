/*
 * Starts the app from its launch screen with a faked location, then checks the home tab's weather,
 * banner, car shortcut and search entry. A second test changes city and checks that the choice is
 * saved and followed. The location comes from system properties set before each test and cleared
 * after. MarketingTest, SearchTest and StoreTest reuse these hooks and start() through their own
 * HomeTest instance. Assertions wait on the weather text, since the tab fills in only after its
 * asynchronous loads.
 */
package com.rd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rd.AppTestCase;
import com.rd.customer.R;
import com.rd.ui.RdApplication;
import com.rd.ui.my.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The home tab of a new user in Hangzhou, from the launcher. */
public class HomeTest extends AppTestCase {

    @Before
    public void inHangzhou() {
        // These properties stand in for the device's location fix, here a point in Hangzhou.
        System.setProperty("baidu.location.city", "杭州市");
        System.setProperty("baidu.location.latitude", "30.25");
        System.setProperty("baidu.location.longitude", "120.17");
        // Location permissions are granted up front, so the app does not stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
    }

    @After
    public void backHome() {
        // Cleared so the next test does not inherit values, such as the Nanjing ones the city test
        // sets.
        System.clearProperty("baidu.location.city");
        System.clearProperty("baidu.location.latitude");
        System.clearProperty("baidu.location.longitude");
    }

    /** Opens the app from its launcher and returns the main screen once the home tab shows. */
    static MainActivity start() throws Exception {
        // The launch screen moves on to MainActivity by itself.
        Robolectric.buildActivity(LoadingActivity.class).setup().visible();
        MainActivity main = next(MainActivity.class);
        // Tag "3" is the home tab's fragment; it is null until the tab is added.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        return main;
    }

    static String text(View root, int id) {
        // Assumes the view with this id is a TextView; anything else throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsTheCitysWeatherTheNearStoresAndLeadsOn() throws Exception {
        MainActivity main = start();
        View home = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        // "多云" is the test server's weather for Hangzhou. Once it shows, the location and weather
        // calls have finished.
        waitFor(() -> text(home, R.id.tv_weather).equals("多云"));
        assertEquals("杭州", text(home, R.id.tv_address));
        assertEquals("18~26ºC", text(home, R.id.tv_temperture));
        android.support.v4.view.ViewPager banner = home.findViewById(R.id.vp_viewpage);
        // More than one banner page must load before the banner counts as filled.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 1);
        // Runs anything posted up to a second ahead on the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, home.findViewById(R.id.iv_message).getVisibility());
        // A new user has no car, so the tab offers to add one.
        assertEquals("添加车辆", text(home, R.id.tv_car_type));

        home.findViewById(R.id.llyt_car_type).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logged out, the car area leads to login with IS_ADDCAR set.
        assertTrue(login.getBooleanExtra("IS_ADDCAR", false));
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(MainSearchActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenCityIsSavedAndTheHomeTabFollowsIt() throws Exception {
        MainActivity main = start();
        View home = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        waitFor(() -> text(home, R.id.tv_weather).equals("多云"));
        // The user has travelled to Nanjing: the city screen locates Nanjing and the user takes it.
        System.setProperty("baidu.location.city", "南京市");
        System.setProperty("baidu.location.latitude", "32.06");
        home.findViewById(R.id.tv_address).performClick();
        ChangeCityActivity city = next(ChangeCityActivity.class);
        // Waits for locateState to reach 2 before the located city row is read.
        waitFor(() -> city.locateState == 2);
        city.sh.setText("zzz");
        // "zzz" matches no city, so the no-result view shows.
        assertEquals(View.VISIBLE, city.tv_noresult.getVisibility());
        city.sh.setText("nan");
        // Latin letters also find cities; "nan" matches at least two, Nanjing among them.
        assertTrue(city.searchResults.size() >= 2);
        assertTrue(city.searchResults.stream().anyMatch(c -> c.getName().equals("南京")));
        // Clearing the field brings back the full list, where the located city's row sits.
        city.sh.setText("");
        TextView located = city.personList.findViewById(R.id.lng_city);
        assertEquals("南京", located.getText().toString());
        located.performClick();
        // Picking a city closes the screen.
        assertTrue(city.isFinishing());
        assertEquals("南京", text(home, R.id.tv_address));
        // The chosen city's latitude is saved as the string "32.06" under LATITUDE.
        assertEquals("32.06", RdApplication.getInstance().prefs.getString("LATITUDE", ""));
        // The weather reloads for the new city.
        waitFor(() -> text(home, R.id.tv_weather).equals("晴"));
        assertEquals("16~28ºC", text(home, R.id.tv_temperture));

        home.findViewById(R.id.tv_address).performClick();
        ChangeCityActivity again = next(ChangeCityActivity.class);
        // The city just chosen heads the recent list.
        assertEquals("南京", again.recentCities.get(0));
    }
}
