/*
 * Drives the branch screens end to end under Robolectric: a test signs in, opens the Security or
 * More tab, then moves from screen to screen through the intents each one starts, reading lists
 * and dialogs as a user would see them. Helpers poll with Await.until because server answers
 * arrive on other threads and each screen fills in only after its request returns. In the data
 * these tests rely on, the second entry in each branch picker is Banani Store, which has two
 * gateways and two sensors.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Common.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** Branch details from the Security tab, and adding gateways and sensors from More > Configuration. */
@RunWith(RobolectricTestRunner.class)
public class BranchDetailsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static Dialog awaitDialogWith(int id) {
        // Only the newest dialog is checked, so a dialog left open beneath another never satisfies
        // the wait; the id tells which dialog the caller expects.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Chooses a branch in the Security tab's branch picker. */
    private static void pickBranch(Fragment security, int position) {
        security.requireView().findViewById(R.id.edtBranchName).performClick();
        RecyclerView list = awaitDialogWith(R.id.recyclerView).findViewById(R.id.recyclerView);
        // Child views exist only for laid-out rows, so position 1 needs at least two rows on
        // screen before the click.
        Await.until(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array carries it out of the
        // lambda for the check and the build that follow.
        Await.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void awaitRows(RecyclerView list, int count) {
        // The count must match exactly: a list that grows past it never matches, and the wait
        // fails once Await's time runs out.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /** The texts the rows show, each row scrolled into view as a user would. */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Running the main looper lays the scrolled row out; without it
            // findViewHolderForAdapterPosition can return null for a row off screen.
            shadowOf(Looper.getMainLooper()).idle();
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    private static Dialog openConfiguration(MainActivity main) {
        View card = ProfileMoreTest.openTab(main, R.id.navigation_more).requireView().findViewById(R.id.cardViewConfiguration);
        assertTrue(card.isShown());
        card.performClick();
        Dialog config = awaitDialogWith(R.id.branchNameSpinner);
        Spinner branches = config.findViewById(R.id.branchNameSpinner);
        // Waits for the spinner's adapter so that callers can choose a position as soon as this
        // returns.
        Await.until(() -> branches.getAdapter() != null);
        return config;
    }

    /** Chooses a branch in the Configuration dialog's spinner, which stores it as the selected branch. */
    private static void chooseBranch(Dialog config, int position, int branchId) {
        ((Spinner) config.findViewById(R.id.branchNameSpinner)).setSelection(position);
        // The wait ends only once the stored branch id equals branchId; in these tests position 1
        // stores id 2.
        Await.until(() -> PreferenceHelper.getIntValue(config.getContext()) == branchId);
    }

    private static void fill(Activity form, int[] ids, String... values) {
        // ids and values pair by index: extra values are ignored and fewer values than ids throw,
        // while fields left out keep their text, which is empty on a fresh form.
        for (int i = 0; i < ids.length; i++) ((EditText) form.findViewById(ids[i])).setText(values[i]);
        form.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void branchDetailsLeaveNoSpinnerWhenTheServerDoesNotAnswer() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Fragment security = MainScreenTest.shownFragment(main);
        pickBranch(security, 1);
        // Waiting for the branch's own load to finish first means the spinner checked below can
        // only be the details screen's.
        Await.until(() -> !Await.loaderShowing(main));
        // With the server gone the details request fails, and the test passes only if that failure
        // also dismisses the spinner.
        standIn.server.stop();
        security.requireView().findViewById(R.id.sensorListLayout).performClick();
        BranchDetailsActivity details = follow(main, BranchDetailsActivity.class);
        Await.until(() -> !Await.loaderShowing(details));
    }

    @Test
    public void sensorCardOpensTheBranchDetailsThatKeepABatteryDate() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Fragment security = MainScreenTest.shownFragment(main);
        pickBranch(security, 1);
        security.requireView().findViewById(R.id.sensorListLayout).performClick();
        BranchDetailsActivity details = follow(main, BranchDetailsActivity.class);
        RecyclerView gateways = details.findViewById(R.id.gatewayRecycler);
        RecyclerView sensors = details.findViewById(R.id.sensorRecycler);
        awaitRows(gateways, 2);
        awaitRows(sensors, 2);
        assertEquals("Banani Store D002", ((TextView) details.findViewById(R.id.branchName)).getText().toString());
        assertEquals(List.of("Cash counter", "Warehouse"), rows(gateways, R.id.txtLocation));
        // Each sensor row shows its type and its serial on two lines.
        assertEquals(List.of("Contact\nSN-BAN-C01", "Motion\nSN-BAN-M01"), rows(sensors, R.id.txtSensorType));
        assertEquals(details.getString(R.string.changed_date),
                ((TextView) details.findViewById(R.id.txtTemperatureDate1)).getText().toString());

        sensors.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog update = awaitDialogWith(R.id.txtLastDate);
        update.findViewById(R.id.btnUpdate).performClick();
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate changed = LocalDate.now().minusDays(3);
        // DatePicker months count from zero, so a date in March is set with month 2.
        calendar.updateDate(changed.getYear(), changed.getMonthValue() - 1, changed.getDayOfMonth());
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> !update.isShowing());

        // A fresh details screen built with no intent extras is expected to load the same branch,
        // so the new date must have outlived both the dialog and the first screen.
        RecyclerView reloaded = Robolectric.buildActivity(BranchDetailsActivity.class).setup().get().findViewById(R.id.sensorRecycler);
        awaitRows(reloaded, 2);
        // Dates show as dd-MM-yyyy with a two-digit day and month, so the fifth of March prints as
        // 05-03- followed by the year.
        assertEquals(changed.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), rows(reloaded, R.id.txtSensorDate).get(1));
    }

    @Test
    public void configurationAddsAGatewayToTheBranchChosenBefore() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Dialog first = openConfiguration(main);
        // Position 1 in the spinner is Banani Store, stored as branch id 2.
        chooseBranch(first, 1, 2);
        // Closing and reopening the dialog checks that the stored choice preselects the spinner.
        first.findViewById(R.id.imgBack).performClick();
        Dialog config = openConfiguration(main);
        assertEquals("Banani Store", ((Spinner) config.findViewById(R.id.branchNameSpinner)).getSelectedItem().toString());

        config.findViewById(R.id.btnGateway).performClick();
        AddGateway add = follow(main, AddGateway.class);
        fill(add, new int[]{R.id.editTextSerialNumber, R.id.editTextGatewayNumber, R.id.editTextName, R.id.editTextLocation},
                "GW-BAN-0003", "3", "Back Gateway", "Back office");
        // Submitting a full form opens the branch details, where the new gateway appears as the
        // third row after the two the branch already had.
        RecyclerView gateways = follow(add, BranchDetailsActivity.class).findViewById(R.id.gatewayRecycler);
        awaitRows(gateways, 3);
        assertEquals(List.of("Cash counter", "Warehouse", "Back office"), rows(gateways, R.id.txtLocation));
    }

    @Test
    public void configurationAddsASensorOfAListedType() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Dialog config = openConfiguration(main);
        chooseBranch(config, 1, 2);
        config.findViewById(R.id.btnSensor).performClick();
        AddSensor add = follow(main, AddSensor.class);
        Spinner types = add.findViewById(R.id.sensorTypeSpinner);
        // Waits for both sensor types, so selection 1 picks the second of them, the one the new
        // row reports as Motion.
        Await.until(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        types.setSelection(1);
        // Running the looper delivers the spinner's selection callback before the form is filled
        // and sent.
        shadowOf(Looper.getMainLooper()).idle();
        fill(add, new int[]{R.id.editTextSerialNumber, R.id.editTextSensorNumber, R.id.editTextName, R.id.editTextLocation},
                "SN-BAN-M02", "3", "Aisle Motion", "Aisle 1");

        BranchDetailsActivity details = follow(add, BranchDetailsActivity.class);
        RecyclerView sensors = details.findViewById(R.id.sensorRecycler);
        awaitRows(sensors, 3);
        assertEquals("Banani Store", ((TextView) details.findViewById(R.id.branchName)).getText().toString());
        assertEquals("Motion\nSN-BAN-M02", rows(sensors, R.id.txtSensorType).get(2));
    }

    @Test
    public void submittingWithAnEmptyFieldShowsRequired() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        Dialog config = openConfiguration(main);
        config.findViewById(R.id.btnGateway).performClick();
        AddGateway gateway = follow(main, AddGateway.class);
        fill(gateway, new int[]{R.id.editTextSerialNumber, R.id.editTextGatewayNumber, R.id.editTextName},
                "GW-GUL-0003", "3", "Back Gateway");
        // The missing location is flagged and no screen is started, so the incomplete form goes no
        // further.
        assertEquals("Required!!", ((EditText) gateway.findViewById(R.id.editTextLocation)).getError().toString());
        assertNull(shadowOf(gateway).getNextStartedActivity());

        config.findViewById(R.id.btnSensor).performClick();
        AddSensor sensor = follow(main, AddSensor.class);
        fill(sensor, new int[]{R.id.editTextSerialNumber}, "SN-GUL-M02");
        // With only the serial filled in, the sensor number field is the one that shows the error.
        assertEquals("Required!!", ((EditText) sensor.findViewById(R.id.editTextSensorNumber)).getError().toString());
        assertNull(shadowOf(sensor).getNextStartedActivity());
    }
}
