/*
 * Robolectric tests that drive a signed-in main screen's Profile and More tabs through real view
 * clicks, against the server held by the StandIn rule. openTab switches tabs through the bottom
 * navigation and returns the fragment shown. awaitDialogWith and openCard hand back the dialog or
 * popup window a click opened, and changePassword fills and submits the password form. Each test
 * starts from its own signed-in MainActivity. Answers from the server arrive asynchronously, so
 * every check that depends on one is polled with Await.until instead of asserted at once.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alrorio.bletemp.Common.PreferenceHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** The Profile tab (view, update, change password, log out) and the More tab's cards. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMoreTest {
    /**
     * Gives each test a fresh standIn.server, whose stored state tests can read and which one test
     * stops so that requests fail.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Selects the tab the way a user does, then returns MainScreenTest.shownFragment only once
     * navigation has finished, so the fragment read is the new one and not the tab being left.
     */
    static Fragment openTab(MainActivity main, int tab) {
        NavController nav = Navigation.findNavController(main, R.id.navHostFragment);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(tab);
        // The test compares the destination id with the menu item id, so one id serves both to
        // pick the tab and to confirm that navigation arrived there.
        Await.until(() -> nav.getCurrentDestination().getId() == tab);
        return MainScreenTest.shownFragment(main);
    }

    /**
     * Polls until the most recent dialog is showing and contains the given view. A dialog shown
     * earlier without that view, or one not yet shown, is never returned.
     */
    private static Dialog awaitDialogWith(int id) {
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the latest popup window straight after the click, with no wait, so it relies on the
     * card opening its popup during the click itself.
     */
    private static PopupWindow openCard(Fragment more, int card) {
        more.requireView().findViewById(card).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Waits until the form has been filled with the current values (its last-name field is
     * non-empty), so text a test types afterwards is not replaced by that fill.
     */
    private static Dialog openUpdateDialog(Fragment profile) {
        profile.requireView().findViewById(R.id.cardViewUpdateProfile).performClick();
        Dialog update = awaitDialogWith(R.id.edtUserFirstName);
        Await.until(() -> field(update, R.id.edtUserLastName).getText().length() > 0);
        return update;
    }

    /**
     * Does not wait for any outcome. Callers check the toast, the loader or a started activity
     * themselves, because refusals made before any request show at once while server answers
     * arrive later.
     */
    private static Dialog changePassword(Fragment profile, String current, String next, String confirm) {
        profile.requireView().findViewById(R.id.cardViewChangePassword).performClick();
        Dialog dialog = awaitDialogWith(R.id.edtCurrentPassword);
        field(dialog, R.id.edtCurrentPassword).setText(current);
        field(dialog, R.id.edtNewPassword).setText(next);
        field(dialog, R.id.edtConfirmNewPassword).setText(confirm);
        dialog.findViewById(R.id.btnUpdates).performClick();
        return dialog;
    }

    @Test
    public void profileShowsTheUserAndKeepsAnUpdate() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Fragment profile = openTab(main, R.id.navigation_profile);
        TextView name = profile.requireView().findViewById(R.id.txtProfileUserName);
        // The name appears only once the profile has been loaded from the server.
        Await.until(() -> "Maya".equals(name.getText().toString()));
        assertEquals("+8801711000001", ((TextView) profile.requireView().findViewById(R.id.txtUsePhone)).getText().toString());

        Dialog update = openUpdateDialog(profile);
        field(update, R.id.edtUserFirstName).setText("Mira");
        field(update, R.id.edtUserLastName).setText("Chowdhury");
        field(update, R.id.edtUserPhone).setText("+8801711000099");
        update.findViewById(R.id.btnUpdate).performClick();
        Await.until(() -> !update.isShowing());
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());

        // Leaving the tab and coming back means the values are read from a newly shown fragment
        // rather than from the views edited before.
        openTab(main, R.id.navigation_more);
        Fragment reloaded = openTab(main, R.id.navigation_profile);
        TextView phone = reloaded.requireView().findViewById(R.id.txtUsePhone);
        Await.until(() -> "+8801711000099".equals(phone.getText().toString()));
        assertEquals("Mira", ((TextView) reloaded.requireView().findViewById(R.id.txtProfileUserName)).getText().toString());
        // The last name is not shown on the profile screen, so it is read back from a newly opened
        // update form instead.
        assertEquals("Chowdhury", field(openUpdateDialog(reloaded), R.id.edtUserLastName).getText().toString());
    }

    @Test
    public void profileUpdateRefusesBadInputAndTellsOfAFailedUpdate() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        // A session the server no longer knows: the form is checked, then the update is refused.
        PreferenceHelper.insertData(main, "userToken", "expired");
        openTab(main, R.id.navigation_profile).requireView().findViewById(R.id.cardViewUpdateProfile).performClick();
        Dialog update = awaitDialogWith(R.id.edtUserFirstName);
        field(update, R.id.edtUserFirstName).setText("Maya2");
        field(update, R.id.edtUserLastName).setText("Rahman");
        update.findViewById(R.id.btnUpdate).performClick();
        // The form is checked before any request: a first name containing a digit is refused with
        // an error set on its field.
        assertEquals("Input valid first name!", field(update, R.id.edtUserFirstName).getError().toString());

        field(update, R.id.edtUserFirstName).setText("Maya");
        field(update, R.id.edtUserPhone).setText("01711");
        update.findViewById(R.id.btnUpdate).performClick();
        // A five-digit phone number is refused in the same way, without a request.
        assertEquals("Input valid phone number!", field(update, R.id.edtUserPhone).getError().toString());

        field(update, R.id.edtUserPhone).setText("+8801711000001");
        update.findViewById(R.id.btnUpdate).performClick();
        Await.until(() -> "Update Failed".equals(ShadowToast.getTextOfLatestToast()));
        // A refused update leaves the form open so the user can try again.
        assertTrue(update.isShowing());
    }

    @Test
    public void changedPasswordSignsOutAndSignsInAgain() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        changePassword(openTab(main, R.id.navigation_profile), "password123", "newpass77", "newpass77");
        Intent[] started = new Intent[1];
        // The array cell keeps the intent the lambda polled. getNextStartedActivity removes the
        // intent it returns, so calling it again for the assertion would not give back the same
        // one.
        Await.until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());

        // Signing in with the new password starting an activity shows that the server now accepts
        // it.
        LoginActivity login = SignInTest.signIn("manager@example.com", "newpass77");
        Await.until(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneAndUnmatchedNewOnes() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Fragment profile = openTab(main, R.id.navigation_profile);
        changePassword(profile, "password000", "newpass77", "newpass77");
        // A wrong current password is found only by the server, so its toast is awaited. The
        // mismatched and too-short new passwords below are refused at once, before any request.
        Await.until(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));

        changePassword(profile, "password123", "newpass77", "newpass78");
        assertEquals("Password not match!", ShadowToast.getTextOfLatestToast());
        changePassword(profile, "password123", "abc", "abc");
        assertEquals("Password length minimum 4 digit!", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts signed the user out.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Offline, or with no answer, the spinner goes away again.
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored later and the next attempt
        // goes online.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // No active network counts as offline: the attempt must end without leaving the loader
        // showing.
        shadowOf(cm).setActiveNetworkInfo(null);
        changePassword(profile, "password123", "newpass77", "newpass77");
        assertFalse(Await.loaderShowing(main));
        shadowOf(cm).setActiveNetworkInfo(online);
        // With the server stopped, the request fails with no answer. The failure toast appears and
        // the loader is hidden again.
        standIn.server.stop();
        changePassword(profile, "password123", "newpass77", "newpass77");
        Await.until(() -> "Change Password Failed!!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Await.loaderShowing(main));
    }

    @Test
    public void logoutReturnsToSignInWithTheSessionGone() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        openTab(main, R.id.navigation_profile).requireView().findViewById(R.id.txtLogout).performClick();
        awaitDialogWith(R.id.btnYes).findViewById(R.id.btnYes).performClick();

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Logging out leaves the stored token and user id as empty strings.
        assertEquals("", PreferenceHelper.retriveData(main, "userToken"));
        assertEquals("", PreferenceHelper.retriveData(main, "userID"));
    }

    @Test
    public void moreShowsFaqSupportAboutAndExits() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Fragment more = openTab(main, R.id.navigation_more);
        PopupWindow faq = openCard(more, R.id.cardViewFAQ);
        // The back image dismisses the FAQ popup.
        faq.getContentView().findViewById(R.id.imgBackFaq).performClick();
        assertFalse(faq.isShowing());

        View support = openCard(more, R.id.cardViewSupport).getContentView();
        support.findViewById(R.id.btnCall).performClick();
        // The call button starts a dial intent with the support number.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01700000000", dial.getDataString());
        support.findViewById(R.id.btnEmail).performClick();
        // The email button starts an intent that carries the mailto intent in EXTRA_INTENT, the
        // way a chooser does, so the address is read from that inner intent.
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("mailto:", email.getDataString());
        assertEquals("support@vendor.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        View about = openCard(more, R.id.cardViewAbout).getContentView();
        assertEquals("Version- 1.6.6", ((TextView) about.findViewById(R.id.txtVersion)).getText().toString());

        more.requireView().findViewById(R.id.cardViewExit).performClick();
        Dialog exit = awaitDialogWith(R.id.btnYes);
        assertEquals("Do you want to exit?", ((TextView) exit.findViewById(R.id.txtMessage)).getText().toString());
        // Confirming the exit dialog finishes the main activity.
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aboutDeviceShowsThePictureAndOpensTheDetailsPage() throws Exception {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        View aboutDevice = openCard(openTab(main, R.id.navigation_more), R.id.cardViewAboutDevice).getContentView();
        ImageView picture = aboutDevice.findViewById(R.id.imgAboutOne);
        // Picasso batches its results on its own thread after 200 ms of the (paused) clock.
        Await.until(() -> {
            // Each poll moves the paused clock on by 250 ms, past Picasso's 200 ms batching,
            // before checking whether the image has arrived.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return picture.getDrawable() != null;
        });

        aboutDevice.findViewById(R.id.detailsPage).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The page is built from the very intent the button started, so the URL it loads comes
        // from that intent.
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, details).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("http://api.example:8016/about/", url);
        // Fetches the URL for real to check that the server answers it with an HTML page, not only
        // that the WebView was asked to load it.
        HttpURLConnection answer = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, answer.getResponseCode());
        assertTrue(answer.getContentType().startsWith("text/html"));
    }
}
