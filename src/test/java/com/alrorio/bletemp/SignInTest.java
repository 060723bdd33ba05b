/*
 * Drives LoginActivity and RegistrationActivity under Robolectric against the server that the
 * StandIn rule starts for each test, and reads the outcome back through started intents, toasts,
 * field errors, dialogs and stored preferences. signIn and register fill a fresh screen's form,
 * press its button and return the activity at once, so each test then waits on what that activity
 * starts or shows. The OTP and password-reset steps are found as whichever showing dialog holds a
 * given view. Codes come from the server's lastOtp, so the order of the requests decides which
 * code is read.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Service.AccessToken;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign in, forgotten password, registration and the access token, against the stand-in standIn.server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Gives each test a freshly started server and the manifest's content providers; its server
     * field is the one lastOtp and stop are called on.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Has package access and builds a fully set-up LoginActivity on each call, so every sign-in
     * happens on a new screen; it returns right after the click without waiting for the request.
     */
    static LoginActivity signIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtUserEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText(password);
        activity.findViewById(R.id.btnLoginIn).performClick();
        return activity;
    }

    /**
     * Returns the first activity started from the given activity that Await.until sees.
     */
    private static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so the
        // found intent must be kept as it is polled; a one-slot array is used because a lambda may
        // only capture effectively final locals.
        Await.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Waits for a toast with exactly this text.
     */
    private static void awaitToast(String text) {
        // Only the latest toast is compared, so a matching toast that another toast has already
        // followed is never seen.
        Await.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Each of the six boxes gets one character, then Continue is pressed.
     */
    private void enterOtp(Dialog dialog, String code) {
        int[] boxes = {R.id.edtNumberOne, R.id.edtNumberTwo, R.id.edtNumberThree,
                R.id.edtNumberFour, R.id.edtNumberFive, R.id.edtNumberSix};
        // substring(i, i + 1) throws StringIndexOutOfBoundsException if the code has fewer than
        // six characters.
        for (int i = 0; i < boxes.length; i++) field(dialog, boxes[i]).setText(code.substring(i, i + 1));
        dialog.findViewById(R.id.btnContinue).performClick();
    }

    /**
     * Several dialogs open in turn in this flow (phone, OTP, new password), so the wanted one is
     * picked out by a view id that only it holds.
     */
    private static Dialog awaitDialogWith(int id) {
        // The latest dialog must exist, be showing and contain the view; an earlier dialog that is
        // still open but lacks the view does not satisfy this.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void signInStoresTheUserAndOpensMain() {
        LoginActivity activity = signIn("manager@example.com", "password123");
        assertEquals(MainActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        // A successful sign-in must leave a non-empty token and the user's role stored in
        // preferences.
        assertTrue(PreferenceHelper.retriveData(activity, "userToken").length() > 0);
        assertEquals("Store Manager", PreferenceHelper.retriveData(activity, "userRoles"));
    }

    @Test
    public void signInErrorsShowTheirMessages() {
        LoginActivity activity = signIn("manager@example.com", "wrongpassword");
        awaitToast("Password Incorrect");

        // A new screen is used; its toast replaces the earlier one as the latest toast that
        // awaitToast reads.
        signIn("nobody@example.com", "password123");
        awaitToast("User not found");

        LoginActivity empty = signIn("", "password123");
        // An empty e-mail is refused on the form itself with a field error.
        assertEquals("Required!!", ((EditText) empty.findViewById(R.id.edtUserEmail)).getError().toString());
        // The first screen, whose password was wrong, must not have started any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordThroughOtpSetsANewPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.txtForgetPassword).performClick();
        Dialog phone = awaitDialogWith(R.id.edtUserPhone);
        field(phone, R.id.edtUserPhone).setText("1711000001");
        field(phone, R.id.edtFUserEmail).setText("manager@example.com");
        phone.findViewById(R.id.btnContinue).performClick();

        Dialog otp = awaitDialogWith(R.id.edtNumberOne);
        // Continue with all six boxes empty is refused at once: the toast is already there after
        // the click and no loader is left showing.
        otp.findViewById(R.id.btnContinue).performClick();
        assertEquals("OTP is not valid!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(Await.loaderShowing(activity));
        String code = standIn.server.lastOtp();
        // Enters a code that cannot be the real one: 999999 unless the real code is 999999, in
        // which case 100000.
        enterOtp(otp, code.equals("999999") ? "100000" : "999999");
        awaitToast("Invalid OTP");
        // Both codes go into the same dialog; the correct code then opens the new-password dialog.
        enterOtp(otp, code);

        Dialog reset = awaitDialogWith(R.id.edtNewPassword);
        // Empty password is refused before any request, so the toast is checked right after the
        // click and no loader is showing.
        reset.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
        assertFalse(Await.loaderShowing(activity));
        field(reset, R.id.edtNewPassword).setText("newsecret99");
        field(reset, R.id.edtConfirmNewPassword).setText("newsecret98");
        reset.findViewById(R.id.btnContinue).performClick();
        assertEquals("Password didn't match!", ShadowToast.getTextOfLatestToast());
        assertFalse(Await.loaderShowing(activity));
        field(reset, R.id.edtConfirmNewPassword).setText("newsecret99");
        reset.findViewById(R.id.btnContinue).performClick();
        // The reset dialog closing marks the new password as accepted; the sign-in below then
        // proves the server stored it.
        Await.until(() -> !reset.isShowing());

        // The sign-in succeeds only with the new password, so a started activity confirms the
        // reset.
        assertNotNull(awaitStarted(signIn("manager@example.com", "newsecret99")));
    }

    private static RegistrationActivity register(String email, String phone) {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtUserFirstName)).setText("Rina");
        ((EditText) activity.findViewById(R.id.edtUserLastName)).setText("Das");
        ((EditText) activity.findViewById(R.id.edtUserPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edtUserEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.edtPassword)).setText("rinapass123");
        ((EditText) activity.findViewById(R.id.edtConfirmPassword)).setText("rinapass123");
        activity.findViewById(R.id.btnRegister).performClick();
        return activity;
    }

    @Test
    public void registerThroughOtpThenSignIn() {
        RegistrationActivity activity = register("rina@example.com", "1811000099");
        // The OTP dialog follows the register click; the code sent for this registration is the
        // server's latest.
        enterOtp(awaitDialogWith(R.id.edtNumberOne), standIn.server.lastOtp());
        assertEquals(LoginActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());

        // The success toast is checked after the started LoginActivity has been taken from the
        // queue.
        awaitToast("Registration successful");
        assertNotNull(awaitStarted(signIn("rina@example.com", "rinapass123")));
    }

    @Test
    public void registrationRefusedAfterItsOtpOrUncheckedStaysOnTheForm() {
        RegistrationActivity first = register("rina@example.com", "1811000099");
        Dialog firstOtp = awaitDialogWith(R.id.edtNumberOne);
        // The first code has to be read before the second registration, which makes the server
        // issue a newer one.
        String firstCode = standIn.server.lastOtp();
        // Same e-mail, different phone: both registrations reach the OTP step.
        RegistrationActivity second = register("rina@example.com", "1811000098");
        Dialog secondOtp = awaitDialogWith(R.id.edtNumberOne);
        enterOtp(secondOtp, standIn.server.lastOtp());
        assertNotNull(awaitStarted(second));
        // The e-mail is taken by the time the first form's code is checked.
        enterOtp(firstOtp, firstCode);
        awaitToast("User already exists");
        // The refused registration neither starts an activity nor finishes, so the user stays on
        // the form.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        // With the server stopped the registration request fails; it must show its failure toast
        // and hide the loader again.
        standIn.server.stop();
        RegistrationActivity unchecked = register("sam@example.com", "1811000097");
        awaitToast("Failed!!!");
        assertFalse(Await.loaderShowing(unchecked));
    }

    @Test
    public void accessTokenComesFromTheTokenEndpoint() {
        // Only checks that a token comes back from the token endpoint, not its content.
        assertNotNull(new AccessToken().getAccessToken());
    }
}
