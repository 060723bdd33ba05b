/*
 * Robolectric tests that start from a signed-in MainActivity and walk the Utilities screen's
 * cards: the anti-theft list with its player activity and image dialog, the camera screen's store
 * link, the camera view and the connect page. Each test builds on temp(), which opens the Temp
 * tab, or on utilities(), which goes back from it. await() then makes each step wait for the
 * wanted fragment's view before the test touches it. Several tests snapshot timer threads through
 * Await before and after a screen opens, so the new threads can be watched as that screen's clock
 * and shown to end when the screen goes away.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Fragments.energy.EnergyFragment;
import com.alrorio.bletemp.Fragments.profile.ProfileFragment;
import com.alrorio.bletemp.Fragments.videos.CameraFragment;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

/** Utilities (back from the Temp tab): the anti-theft list and its player and image view, the camera, the web page. */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The screen shown in the main area, whether the navigation host holds it or replaced it. */
    private static Fragment current(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // When the container holds a NavHostFragment, the shown screen lives in that host's child
        // manager under the same id; otherwise the container fragment is the screen itself.
        return f instanceof NavHostFragment ? f.getChildFragmentManager().findFragmentById(R.id.navHostFragment) : f;
    }

    /** Waits for the screen, then checks it is drawn alone: the navigation host holds it and nothing else. */
    private static View await(MainActivity main, Class<?> screen) {
        // Both conditions are needed because requireView throws until the fragment has created its
        // view.
        Await.until(() -> screen.isInstance(current(main)) && current(main).getView() != null);
        View view = current(main).requireView();
        // Exactly one fragment in the activity's manager means a screen replaced the previous one
        // rather than being added on top of it.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        ViewGroup host = main.findViewById(R.id.navHostFragment);
        // The container must hold one child, and that child must be the screen's own view, so no
        // stale view is left drawn under it.
        assertEquals(1, host.getChildCount());
        assertSame(view, host.getChildAt(0));
        return view;
    }

    /** Signs in as a user who may use the utilities and opens the Temp tab. */
    private static MainActivity temp() {
        MainActivity main = MainScreenTest.signedInMain("area@example.com", "password456");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_temp);
        await(main, EnergyFragment.class);
        return main;
    }

    /** Goes back from the Temp tab to Utilities with the toolbar's back arrow. */
    private static MainActivity utilities() {
        MainActivity main = temp();
        // On the Temp screen the profileImage view is what leads back to Utilities.
        current(main).requireView().findViewById(R.id.profileImage).performClick();
        await(main, UtilitiesFragment.class);
        return main;
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null; 4000 px is tall enough for all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView antiTheftList(MainActivity main) {
        // The cardViewCamera card opens the play list, not a camera screen.
        await(main, UtilitiesFragment.class).findViewById(R.id.cardViewCamera).performClick();
        RecyclerView list = await(main, PlayListFragment.class).findViewById(R.id.recycler);
        // The list fills after the adapter is set, so the test waits for all four entries: a video
        // at 0, an image at 1 and an unsupported type at 3.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        return list;
    }

    @Test
    public void antiTheftVideoPlaysInThePlayer() {
        MainActivity main = temp();
        // Timer threads that exist before Utilities opens; any thread that appears later belongs
        // to the Utilities clock.
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        current(main).requireView().findViewById(R.id.profileImage).performClick();
        Await.assertClockOnMainThread(await(main, UtilitiesFragment.class).findViewById(R.id.txtDate));
        Set<Thread> clock = Await.timerThreadsBut(others);
        // A fresh snapshot taken before the list opens, so the list's own clock can be told apart
        // from the Utilities clock.
        others = Await.timerThreadsBut(Set.of());
        RecyclerView list = antiTheftList(main);
        // Each screen's clock is set on the main thread and stops with its view.
        Await.untilEnded(clock);
        clock = Await.timerThreadsBut(others);
        Await.assertClockOnMainThread(current(main).requireView().findViewById(R.id.txtDate));

        View video = row(list, 0);
        assertEquals("Gulshan entrance", ((TextView) video.findViewById(R.id.txtName)).getText().toString());
        video.performClick();
        // Robolectric only records a started activity, so the intent is read back and checked for
        // the player class and the file URL extra.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://api.example:8016/files/gulshan_entrance.mp4", started.getStringExtra("video_url"));

        // The player is built from the recorded intent so that it receives the same video_url
        // extra.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, started).setup();
        PlayerActivity player = controller.get();
        StyledPlayerView view = player.findViewById(R.id.player_view);
        assertEquals("http://api.example:8016/files/gulshan_entrance.mp4",
                view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The full-screen button toggles between forced landscape and no requested orientation.
        player.findViewById(R.id.full_screen_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        player.findViewById(R.id.full_screen_button).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.getRequestedOrientation());
        // Stopping the player activity must release the player, which leaves the view without one.
        controller.pause().stop();
        assertNull(view.getPlayer());

        // Going back from the list must also end the list's clock thread.
        current(main).requireView().findViewById(R.id.profileImage).performClick();
        await(main, UtilitiesFragment.class);
        Await.untilEnded(clock);
    }

    @Test
    public void utilitiesOpenedOfflineReleaseTheirNoticeWhenLeft() {
        MainActivity main = temp();
        // Receivers already registered by the Temp tab form the baseline count.
        long tabs = Await.connectivityReceivers();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline when Utilities opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        current(main).requireView().findViewById(R.id.profileImage).performClick();
        await(main, UtilitiesFragment.class);
        // Opening Utilities while offline registers exactly one more connectivity receiver.
        assertEquals(tabs + 1, Await.connectivityReceivers());
        // The Profile tab takes the Temp tab and Utilities off; Security and Profile listen.
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_profile);
        await(main, ProfileFragment.class);
        // After the tab switch the count is back at the baseline, so leaving Utilities
        // unregistered its receiver.
        assertEquals(tabs, Await.connectivityReceivers());
    }

    @Test
    public void antiTheftImageOpensZoomedAndUnknownTypeIsRefused() {
        MainActivity main = utilities();
        RecyclerView list = antiTheftList(main);

        row(list, 1).performClick();
        // The image row opens a dialog rather than an activity, so the newest dialog is the zoom
        // view.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertEquals("Banani shutter snapshot", ((TextView) zoom.findViewById(R.id.txt_title)).getText().toString());
        PhotoView photo = zoom.findViewById(R.id.photo_view);
        // Picasso's dispatcher thread hands over finished loads in batches after 200 ms of clock time.
        Await.until(() -> {
            // The main looper's clock is moved 250 ms per poll, past the 200 ms batching delay, so
            // the loaded image reaches the PhotoView.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return photo.getDrawable() != null;
        });
        zoom.findViewById(R.id.close_button).performClick();
        assertTrue(!zoom.isShowing());

        // The row at position 3 has a type that neither the player nor the image dialog handles.
        row(list, 3).performClick();
        assertEquals("Unsupported file format", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The back key sent to the list's view returns to Utilities, just as the toolbar arrow
        // does.
        current(main).requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(main, UtilitiesFragment.class);
    }

    @Test
    public void cameraCardOffersTheCameraAppsStorePage() {
        MainActivity main = temp();
        // From the Temp tab the back key reaches Utilities as well, with no click on profileImage.
        current(main).requireView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(main, UtilitiesFragment.class).findViewById(R.id.cardViewCamera2).performClick();
        View camera = await(main, CameraFragment.class);
        // The button starts an ACTION_VIEW intent for the store page and does not open any camera.
        camera.findViewById(R.id.btnShowCamera).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://appstore.hikvision.com/0yGe", store.getDataString());

        // The camera screen's imgBack leads back to Utilities, and the tab switch afterwards must
        // still reach Profile.
        camera.findViewById(R.id.imgBack).performClick();
        await(main, UtilitiesFragment.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_profile);
        await(main, ProfileFragment.class);
    }

    @Test
    public void cameraViewTogglesFullScreen() {
        // The camera URL travels in the CAMERA_URL extra; an explicit class name is given so the
        // intent names this activity.
        Intent intent = new Intent().putExtra("CAMERA_URL", "rtsp://camera.example/stream");
        CameraViewActivity view = Robolectric.buildActivity(CameraViewActivity.class,
                intent.setClassName("com.alrorio.bletemp", CameraViewActivity.class.getName())).setup().get();
        assertEquals("Camera View", ((TextView) view.findViewById(R.id.toolbarText)).getText().toString());
        ImageView full = view.findViewById(R.id.imgFullScreen);
        full.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, view.getRequestedOrientation());
        // Robolectric records the resource a drawable came from, which shows the icon switched to
        // the exit icon while in landscape.
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(full.getDrawable()).getCreatedFromResId());
        full.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, view.getRequestedOrientation());
        view.findViewById(R.id.imgBack).performClick();
        // imgBack finishes the activity rather than navigating inside it.
        assertTrue(view.isFinishing());
    }

    @Test
    public void connectPageOpensWithATickingClock() {
        // Threads that exist before the page opens, so the clock thread started by ConnectActivity
        // can be isolated.
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity connect = controller.get();
        WebView web = connect.findViewById(R.id.webView);
        // Only the scheme is checked: the page is loaded over http.
        assertEquals("http", Uri.parse(shadowOf(web).getLastLoadedUrl()).getScheme());
        assertTrue(shadowOf(web).getWebViewClient() instanceof MyBrowser);
        Await.assertClockOnMainThread(connect.findViewById(R.id.txtDate));
        TextView time = connect.findViewById(R.id.txtTime);
        String first = time.getText().toString();
        // The time text must change at least once, which proves the clock keeps running and does
        // not only show a first value.
        Await.until(() -> !first.equals(time.getText().toString()));
        Set<Thread> clock = Await.timerThreadsBut(others);
        // Destroying the activity must end its clock thread.
        controller.pause().stop().destroy();
        Await.untilEnded(clock);
    }
}
