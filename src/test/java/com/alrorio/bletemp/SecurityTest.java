/*
 * Robolectric tests of the Security tab, reached by signing in to a MainActivity that opens on it.
 * A branch is chosen through a searchable picker dialog, and the test waits for its status from
 * the server. The tab is then worked through the bell, a six-box OTP dialog, and a menu button
 * that opens schedule and notification-control dialogs. Outcomes are checked both in the views and
 * in standIn.server's stored state. securityTab, pickBranch, dialogWith and text are static and
 * package-visible so that PushTest can reuse them.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Network.RetrofitClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The Security tab: branch picker, status, arm/disarm through OTP, bell, schedule, notification control. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Signs in and returns the Security tab MainActivity opens on. */
    static View securityTab(String email, String password) {
        // Relies on MainActivity showing the Security tab right after sign-in, so the fragment
        // shown at that moment is that tab.
        return MainScreenTest.shownFragment(MainScreenTest.signedInMain(email, password)).requireView();
    }

    /** Opens the branch picker, searches and taps the one row found. */
    static void pickBranch(View tab, String search) {
        tab.findViewById(R.id.edtBranchName).performClick();
        Dialog picker = dialogWith(R.id.recyclerView);
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        ((EditText) picker.findViewById(R.id.edtSearch)).setText(search);
        // Waits for both the adapter count and the laid-out children to be one. The adapter can
        // change before layout runs, and getChildAt(0) needs the row to exist.
        Await.until(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Await.until(() -> !picker.isShowing());
    }

    /**
     * Polls until the latest dialog is showing and holds the given view, so an earlier dialog
     * without that view is never returned.
     */
    static Dialog dialogWith(int id) {
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until no request is waiting for its answer. */
    static void awaitQuiet() {
        // Reads the dispatcher of the OkHttpClient behind Retrofit and waits until no call is
        // running or queued. Only then does it idle the main looper, so callbacks that finished
        // calls posted to the main thread also run.
        Dispatcher calls = ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher();
        Await.until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void enterOtp(Dialog dialog, String code) {
        int[] boxes = {R.id.edtNumberOne, R.id.edtNumberTwo, R.id.edtNumberThree,
                R.id.edtNumberFour, R.id.edtNumberFive, R.id.edtNumberSix};
        // The code needs at least six characters; box i gets character i. For example, "123456"
        // puts "1" in the first box and "6" in the sixth.
        for (int i = 0; i < boxes.length; i++) ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        dialog.findViewById(R.id.btnContinue).performClick();
    }

    /** Taps the bell, confirms and enters the OTP sent. */
    private void bellThroughOtp(View tab) {
        tab.findViewById(R.id.imgAlarm).performClick();
        dialogWith(R.id.btnYes).findViewById(R.id.btnYes).performClick();
        // Uses the code the server recorded as sent last, so the right code is always entered.
        enterOtp(dialogWith(R.id.edtNumberOne), standIn.server.lastOtp());
    }

    private static void setTime(int layout, Dialog dialog, int hour, int minute) {
        dialog.findViewById(layout).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hours are on the 24-hour clock: 21 and 30 are shown as "09:30 PM".
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void searchPicksABranchAndShowsItsStatus() {
        View tab = securityTab("manager@example.com", "password123");
        tab.findViewById(R.id.edtBranchName).performClick();
        Dialog picker = dialogWith(R.id.recyclerView);
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // A total of "2" shows that the full branch list has loaded before the search is typed.
        Await.until(() -> "2".equals(text(picker.findViewById(R.id.totalLayout), R.id.txtTotalOutlet)));
        ((EditText) picker.findViewById(R.id.edtSearch)).setText("nowhere");
        // The shown list changes only on the main thread, after the 500 ms filter delay.
        Await.sleepOffMainLooper(800);
        // Eight hundred milliseconds after typing, the adapter still holds both rows: the filtered
        // list has not reached it, because that needs the main looper to run.
        assertEquals(2, rows.getAdapter().getItemCount());
        Await.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("0", text(picker.findViewById(R.id.totalLayout), R.id.txtTotalOutlet));
        picker.dismiss();

        pickBranch(tab, "gul");
        Await.until(() -> "Deactivated".equals(text(tab, R.id.txtStatus)));
        assertEquals("Gulshan Store D001", text(tab, R.id.edtBranchName));
        assertEquals("2", text(tab, R.id.txtGateway));
        assertEquals("3", text(tab, R.id.txtSensor));
        assertEquals("Security Schedule:\n10:00 PM to 08:00 AM", text(tab, R.id.txtIncidentPlace));
        assertEquals("Tap the bell to activate", text(tab, R.id.txtArmDisarmStatus));
        // A deactivated branch with no activity keeps the activity button hidden.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.btnActivity).getVisibility());
    }

    @Test
    public void bellStopsTheAlarmThenDisarmsAndArmsThroughOtp() {
        View tab = securityTab("manager@example.com", "password123");
        pickBranch(tab, "banani");
        Await.until(() -> "Activated".equals(text(tab, R.id.txtStatus)));
        // An activated branch shows its latest event on the activity button.
        assertTrue(text(tab, R.id.btnActivity).contains("Front shutter opened while armed"));

        tab.findViewById(R.id.imgAlarm).performClick();
        // On a branch whose alarm is sounding, the first bell tap stops both the horn and the
        // alarm on the server before the disarm prompt appears.
        Await.until(() -> !standIn.server.branchState(2).get("horn_active").getAsBoolean()
                && !standIn.server.branchState(2).get("alarm_active").getAsBoolean());
        dialogWith(R.id.btnYes).findViewById(R.id.btnYes).performClick();
        Dialog otp = dialogWith(R.id.edtNumberOne);
        // Picks a six-digit code certain to differ from the one sent: "100000" if the sent code is
        // "999999", otherwise "999999".
        enterOtp(otp, standIn.server.lastOtp().equals("999999") ? "100000" : "999999");
        awaitQuiet();
        // A wrong code leaves the OTP dialog open and the branch still armed.
        assertTrue(otp.isShowing());
        assertTrue(standIn.server.branchState(2).get("armed").getAsBoolean());
        // The correct code, entered into the same dialog, disarms the branch.
        enterOtp(otp, standIn.server.lastOtp());
        Await.until(() -> "Deactivated".equals(text(tab, R.id.txtStatus)));
        assertFalse(standIn.server.branchState(2).get("armed").getAsBoolean());

        // Going through the bell and OTP again arms the deactivated branch.
        bellThroughOtp(tab);
        Await.until(() -> "Activated".equals(text(tab, R.id.txtStatus)));
        assertEquals("Press Bell Icon To Deactivate", text(tab, R.id.txtArmDisarmStatus));
        assertTrue(standIn.server.branchState(2).get("armed").getAsBoolean());
    }

    @Test
    public void withoutPermissionTheBellOnlyStopsTheHorn() {
        View tab = securityTab("area@example.com", "password456");
        pickBranch(tab, "banani");
        Await.until(() -> "Activated".equals(text(tab, R.id.txtArmDisarmStatus)));
        // This user has no arm/disarm permission, so the menu button stays hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.fab).getVisibility());

        tab.findViewById(R.id.imgAlarm).performClick();
        Await.until(() -> !standIn.server.branchState(2).get("horn_active").getAsBoolean());
        awaitQuiet();
        // No confirm dialog is showing, so the bell asked for no disarm.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.btnYes) != null);
        assertTrue(standIn.server.branchState(2).get("armed").getAsBoolean());
        // Only the horn stopped: the branch stays armed and its alarm is still active.
        assertTrue(standIn.server.branchState(2).get("alarm_active").getAsBoolean());
    }

    @Test
    public void scheduleIsSetAndShownInTheStatus() {
        View tab = securityTab("manager@example.com", "password123");
        pickBranch(tab, "gul");
        Await.until(() -> tab.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.fab).performClick();
        tab.findViewById(R.id.fab1).performClick();
        Dialog schedule = dialogWith(R.id.btnSubmitTime);
        // The dialog opens filled with the branch's current start time.
        assertEquals("10:00 PM", text(schedule.getWindow().getDecorView(), R.id.txtStartTime));
        setTime(R.id.dateLayoutStart, schedule, 21, 30);
        setTime(R.id.dateLayoutEnd, schedule, 6, 15);
        schedule.findViewById(R.id.btnSubmitTime).performClick();
        Await.until(() -> "Security Schedule:\n09:30 PM to 06:15 AM".equals(text(tab, R.id.txtIncidentPlace)));
        assertEquals("Schedule updated successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyScheduleIsRefusedAndAnEndTimeCanBePicked() {
        View tab = securityTab("manager@example.com", "password123");
        pickBranch(tab, "banani");
        Await.until(() -> tab.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.fab).performClick();
        tab.findViewById(R.id.fab1).performClick();
        Dialog schedule = dialogWith(R.id.btnSubmitTime);
        // Submitting with no time picked is refused with a toast, and the dialog stays open.
        schedule.findViewById(R.id.btnSubmitTime).performClick();
        assertEquals("Please input at least one time", ShadowToast.getTextOfLatestToast());
        assertTrue(schedule.isShowing());

        setTime(R.id.dateLayoutEnd, schedule, 6, 0);
        // An end time can be picked on its own: 6 and 0 are shown as "06:00 AM".
        assertEquals("06:00 AM", text(schedule.getWindow().getDecorView(), R.id.txtEndTime));
    }

    @Test
    public void notificationControlIsChangedAndReadBack() {
        View tab = securityTab("manager@example.com", "password123");
        pickBranch(tab, "gul");
        Await.until(() -> tab.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        tab.findViewById(R.id.fab).performClick();
        tab.findViewById(R.id.fab2).performClick();
        Dialog control = dialogWith(R.id.checkbox_message);
        CheckBox message = control.findViewById(R.id.checkbox_message);
        // Waits for the box to show the server's setting before it is toggled, so the click turns
        // it off.
        Await.until(message::isChecked);
        message.performClick();
        control.findViewById(R.id.btnSubmitTime).performClick();
        Await.until(() -> "Notification Control Successfully Changed.".equals(ShadowToast.getTextOfLatestToast()));
        // The server has stored the message setting as off.
        assertFalse(standIn.server.userState("manager@example.com").get("message_status").getAsBoolean());

        tab.findViewById(R.id.fab).performClick();
        tab.findViewById(R.id.fab2).performClick();
        Dialog again = dialogWith(R.id.checkbox_message);
        // The notification box turning checked shows that the reopened dialog has loaded the
        // settings, so the message box's state is then read from the server.
        Await.until(() -> ((CheckBox) again.findViewById(R.id.checkbox_notification)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_message)).isChecked());
    }
}
