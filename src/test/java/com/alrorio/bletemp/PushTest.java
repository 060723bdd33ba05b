/*
 * Delivers push messages straight to MyFirebaseInstanceService.onMessageReceived, as FCM would,
 * and checks what follows: notifications posted, sounds played and activities started. setUp makes
 * every MediaPlayer record itself in players, and playing scans that list for a raw resource that
 * is really playing. Alarm messages carry a type and lead to DisArmActivity. The Security tab's
 * bell and its notification-control setting change what plays. Token handling is checked on the
 * server side after the next sign-in.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;

import com.alrorio.bletemp.Service.MyFirebaseInstanceService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Push messages delivered to the app's FirebaseMessagingService as FCM does, and the alarm screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Every MediaPlayer created during the test, in creation order. JUnit makes a new test
     * instance for each test, so the list starts empty each time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Robolectric plays no media: every sound is a minute long and is recorded when created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * A null type builds a message with no type key, which is a plain message. Each delivery sets
     * up a new service instance and calls its handler directly.
     */
    private static void deliver(String type, String title, String body) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("bletemp@fcm.googleapis.com")
                .addData("title", title).addData("body", body);
        if (type != null) message.addData("type", type);
        Robolectric.setupService(MyFirebaseInstanceService.class).onMessageReceived(message.build());
    }

    /**
     * Checks every recorded player for the resource, because one sound may have several players.
     * Players that are stopped or paused do not count.
     */
    private boolean playing(int sound) {
        for (MediaPlayer p : players)
            if (shadowOf(p).getSourceResId() == sound && shadowOf(p).isReallyPlaying()) return true;
        return false;
    }

    private static List<Notification> notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNewTokenIsSentAtTheNextSignIn() {
        // The token is handed over before anyone signs in. The test then waits until the server's
        // record for the user holds it, which only the later sign-in can have caused.
        Robolectric.setupService(MyFirebaseInstanceService.class).onNewToken("fcm-token-1");
        SignInTest.signIn("manager@example.com", "password123");
        Await.until(() -> {
            JsonElement token = standIn.server.userState("manager@example.com").get("fcm_token");
            return token != null && "fcm-token-1".equals(token.getAsString());
        });
    }

    @Test
    public void aPlainMessageShowsANotificationWithItsSound() {
        deliver(null, "Chiller 1", "Temperature is above the safe range");
        Notification shown = notifications().get(0);
        assertEquals("Chiller 1", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Temperature is above the safe range", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(playing(R.raw.notification_sound));
        // A plain message starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anAlarmOpensTheAlarmScreenWithItsSirenUntilTheImageIsTapped() {
        deliver("intruder", "Intruder alert", "Main Door opened at Gulshan Store");
        assertEquals("Intruder alert", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        // An alarm's notification plays the siren for its type, and the alarm screen it opens
        // plays a second siren.
        assertTrue(playing(R.raw.intruder_siren));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DisArmActivity.class.getName(), started.getComponent().getClassName());
        DisArmActivity alarm = Robolectric.buildActivity(DisArmActivity.class, started).setup().get();
        assertEquals("Intruder alert", SecurityTest.text(alarm.getWindow().getDecorView(), R.id.txtNotificationTitle));
        assertEquals("Main Door opened at Gulshan Store", SecurityTest.text(alarm.getWindow().getDecorView(), R.id.txtNotificationMessage));
        assertTrue(playing(R.raw.fire_truck_siren_full));

        alarm.findViewById(R.id.image_view_noti_alarm).performClick();
        assertTrue(alarm.isFinishing());
        // Tapping the image both closes the alarm screen and stops its siren.
        assertTrue(!playing(R.raw.fire_truck_siren_full));
    }

    @Test
    public void theBellInTheSecurityTabStopsTheRinging() {
        View tab = SecurityTest.securityTab("manager@example.com", "password123");
        SecurityTest.pickBranch(tab, "gul");
        Await.until(() -> "Deactivated".equals(SecurityTest.text(tab, R.id.txtStatus)));
        deliver("fire", "Fire alarm", "Smoke at Gulshan Store");
        assertTrue(playing(R.raw.fire_truck_siren));

        // Tapping the bell while a siren rings stops it; the stop is awaited.
        tab.findViewById(R.id.imgAlarm).performClick();
        Await.until(() -> !playing(R.raw.fire_truck_siren));
    }

    @Test
    public void alarmSoundSwitchedOffInTheSecurityTabSilencesAlarms() {
        View tab = SecurityTest.securityTab("manager@example.com", "password123");
        SecurityTest.pickBranch(tab, "gul");
        // The menu button appears only once the picked branch has loaded.
        Await.until(() -> tab.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.fab).performClick();
        tab.findViewById(R.id.fab2).performClick();
        Dialog control = SecurityTest.dialogWith(R.id.checkbox_maintenance);
        CheckBox alarmSound = control.findViewById(R.id.checkbox_maintenance);
        // The box shows the setting read from the server only after it loads; until then its state
        // is not meaningful.
        Await.until(alarmSound::isChecked);
        alarmSound.performClick();
        control.findViewById(R.id.btnSubmitTime).performClick();
        Await.until(() -> "Notification Control Successfully Changed.".equals(ShadowToast.getTextOfLatestToast()));

        deliver("intruder", "Intruder alert", "Main Door opened at Gulshan Store");
        assertEquals(1, notifications().size());
        // With alarm sound switched off, the alarm still posts its single notification but creates
        // no MediaPlayer at all.
        assertTrue(players.isEmpty());
    }
}
