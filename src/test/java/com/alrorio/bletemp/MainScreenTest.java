/*
 * Tests the main screen that follows sign-in: switching bottom tabs, the header on each tab, and
 * the offline notice. signedInMain and shownFragment are reused by the other test classes to reach
 * a signed-in MainActivity and the fragment on show. Timer threads and registered connectivity
 * receivers are counted before and after each step, so a tab that leaves a clock running or a
 * notice listening fails the check.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

/** The main screen: bottom tabs, the toolbar header on each tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Signs in through LoginActivity and opens the MainActivity it starts. */
    static MainActivity signedInMain(String email, String password) {
        LoginActivity login = SignInTest.signIn(email, password);
        Intent[] started = new Intent[1];
        // MainActivity is built from the intent LoginActivity started, so that intent's extras
        // reach it as they would on a device.
        Await.until(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
    }

    static Fragment shownFragment(MainActivity main) {
        // The primary navigation fragment of the NavHostFragment's child manager is the fragment
        // of the current destination.
        return main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void eachTabShowsItsScreenWithTheHeader() {
        // Timer threads alive before sign-in, so that the ones the main screen adds can be told
        // apart.
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        MainActivity main = signedInMain("manager@example.com", "password123");
        // The threads new since that snapshot are taken as the starting tab's clock.
        Set<Thread> clock = Await.timerThreadsBut(others);
        NavController nav = Navigation.findNavController(main, R.id.navHostFragment);
        BottomNavigationView bar = main.findViewById(R.id.bottomNavView);
        assertEquals(R.id.navigation_security, nav.getCurrentDestination().getId());
        for (int tab : new int[]{R.id.navigation_temp, R.id.navigation_notification, R.id.navigation_profile,
                R.id.navigation_more, R.id.navigation_security}) {
            // The snapshot is taken before the switch, so threads added by the new tab can be
            // found after it.
            others = Await.timerThreadsBut(Set.of());
            bar.setSelectedItemId(tab);
            Await.until(() -> nav.getCurrentDestination().getId() == tab);
            Fragment shown = shownFragment(main);
            TextView user = shown.requireView().findViewById(R.id.txtUserName);
            // The header is filled only once the user's data arrives, so the name is polled rather
            // than read at once.
            Await.until(() -> user.getText().toString().contains("Maya"));
            // The left tab's clock stops with its view; the shown tab's clock is set on the main thread.
            Await.untilEnded(clock);
            // Threads that are new since the snapshot, read after the old clock has ended, belong
            // only to the new tab.
            clock = Await.timerThreadsBut(others);
            Await.assertClockOnMainThread(shown.requireView().findViewById(R.id.txtDate));
        }
    }

    @Test
    public void offlineEachTabListensWithOneNoticeAndReleasesItWhenLeft() {
        MainActivity main = signedInMain("manager@example.com", "password123");
        NavController nav = Navigation.findNavController(main, R.id.navHostFragment);
        BottomNavigationView bar = main.findViewById(R.id.bottomNavView);
        // Baseline taken with only the start tab shown, while the device is still online.
        long shown = Await.connectivityReceivers();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline to the app.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (int tab : new int[]{R.id.navigation_temp, R.id.navigation_notification, R.id.navigation_profile,
                R.id.navigation_more, R.id.navigation_security}) {
            bar.setSelectedItemId(tab);
            // Waiting for the view as well means the new tab has had its chance to register before
            // the count.
            Await.until(() -> nav.getCurrentDestination().getId() == tab && shownFragment(main).getView() != null);
            // Security, the start, stays beneath the other tabs with its own notice.
            assertEquals(tab == R.id.navigation_security ? shown : shown + 1, Await.connectivityReceivers());
        }
    }

    @Test
    public void headerShowsUserRoleDateAndWeather() {
        MainActivity main = signedInMain("manager@example.com", "password123");
        Fragment security = shownFragment(main);
        TextView role = security.requireView().findViewById(R.id.txtUserTyp);
        TextView date = security.requireView().findViewById(R.id.txtDate);
        TextView weather = security.requireView().findViewById(R.id.txtWeatherStatus);
        String today = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        // Date and weather fill in later than the view, so both are polled; the role is read only
        // after them.
        Await.until(() -> today.equals(date.getText().toString()));
        Await.until(() -> "Partly cloudy".equals(weather.getText().toString()));
        assertEquals("Store Manager", role.getText().toString());
    }

    @Test
    public void offlineNoticeOffersRetry() {
        // Signs in without signedInMain so that the network can be cut before MainActivity exists.
        LoginActivity login = SignInTest.signIn("manager@example.com", "password123");
        Intent[] started = new Intent[1];
        Await.until(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be brought back later in the test.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        // The broadcast gives the receivers registered during setup a connectivity change to react
        // to.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.findViewById(R.id.btnRetry) != null);

        notice.findViewById(R.id.btnRetry).performClick();
        // Retry while still offline leaves a notice on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRetry).performClick();
        // Once online, Retry dismisses the notice.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
