/*
 * Tests the notification screens by polling list sizes while dates, tab choice and search text
 * change. Helpers read a list through its adapter rather than its laid-out views, and openHistory
 * reaches the history screen through the More tab as a user would. The counts follow from the
 * data: Today and Yesterday each hold one Temp and one Security notice, and only the Temp notice
 * from 3 days ago is older.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Set;

/**
 * The Notification tab and More > Notification History, against the stand-in's notifications
 * (manager@example.com: Temp today, yesterday and 3 days ago; Security today and yesterday).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        // A hidden list counts as empty, so after switching to Security the Temp list reads 0
        // rows.
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    private static String firstRow(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        // Creates and binds a holder for position 0 directly, with view type 0, so the row is read
        // without any layout; this needs an adapter with at least one row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        return ((TextView) holder.itemView.findViewById(R.id.txtNotification)).getText().toString();
    }

    /** Opens More > Notification History as the user does; the activity is yet to be set up. */
    private static ActivityController<NotificationHistoryActivity> openHistory() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_more);
        Await.until(() -> MainScreenTest.shownFragment(main).getView() != null
                && MainScreenTest.shownFragment(main).getView().findViewById(R.id.cardViewNotificationHistory) != null);
        MainScreenTest.shownFragment(main).requireView().findViewById(R.id.cardViewNotificationHistory).performClick();
        // Read without waiting: the intent must already be queued when the click returns.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationHistoryActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationHistoryActivity.class, started);
    }

    /** Picks a date in the start or end picker and presses OK. */
    private static void pick(NotificationHistoryActivity history, int layoutId, LocalDate day) {
        history.findViewById(layoutId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero in the picker, hence getMonthValue() - 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void notificationTabShowsTodayYesterdayAndEarlier() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_notification);
        Await.until(() -> MainScreenTest.shownFragment(main).getView() != null
                && MainScreenTest.shownFragment(main).getView().findViewById(R.id.recyclerTodayNotification) != null);
        View tab = MainScreenTest.shownFragment(main).requireView();
        // The tab is expected to have no search layout.
        assertNull(tab.findViewById(R.id.layoutSearch));
        // 2 today, 2 yesterday and 1 earlier follow from the counts given above.
        Await.until(() -> rows(tab, R.id.recyclerTodayNotification) == 2 && rows(tab, R.id.recyclerYesterdayNotification) == 2
                && rows(tab, R.id.recyclerDatewiseNotification) == 1);
        assertEquals("Today", ((TextView) tab.findViewById(R.id.TittleDay)).getText().toString());
        assertEquals("Yesterday", ((TextView) tab.findViewById(R.id.TittleYesterday)).getText().toString());
        assertEquals("Earlier", ((TextView) tab.findViewById(R.id.notificationTittle)).getText().toString());
        // The single earlier row is the 3-day-old Temp notice.
        assertEquals(true, firstRow(tab, R.id.recyclerDatewiseNotification).contains("Dairy Shelf (Banani Store) sensor went offline."));
    }

    @Test
    public void historyShowsTempTodayThenARangeThenSecuritySearched() {
        ActivityController<NotificationHistoryActivity> controller = openHistory();
        // Timer threads before setup, so the history screen's own clock can be found after it.
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        NotificationHistoryActivity history = controller.setup().get();
        Set<Thread> clock = Await.timerThreadsBut(others);
        Await.assertClockOnMainThread(history.findViewById(R.id.txtDate));
        View root = history.findViewById(android.R.id.content);
        // By default only today's Temp notice is listed, which is one row.
        Await.until(() -> rows(root, R.id.recycleTempNotificationHistory) == 1);
        assertEquals(true, firstRow(root, R.id.recycleTempNotificationHistory).contains("Chiller 1 (Gulshan Store)"));

        pick(history, R.id.dateLayoutStart, LocalDate.now().minusDays(3));
        // Moving the start back 3 days takes in today, yesterday and that day, giving three Temp
        // rows.
        Await.until(() -> rows(root, R.id.recycleTempNotificationHistory) == 3);

        ((Spinner) history.findViewById(R.id.action_bar_spinner)).setSelection(1);
        // Selection 1 is Security, whose list shows its two notices from the same range while the
        // Temp list is hidden.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 2);
        assertEquals(View.GONE, root.findViewById(R.id.recycleTempNotificationHistory).getVisibility());
        ((EditText) history.findViewById(R.id.edtHistory)).setText("banani");
        // The list filters as the text changes; "banani" leaves one of the two rows.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 1);
        assertEquals(true, firstRow(root, R.id.recyclerSecurityNotificationHistory).contains("front shutter opened while armed."));
        // The screen's clock stops when it is closed.
        controller.pause().stop().destroy();
        // Passes only if every clock thread the screen started has ended after destroy.
        Await.untilEnded(clock);
    }

    @Test
    public void startAfterEndIsRefusedAndOneDayRangeLoads() {
        NotificationHistoryActivity history = openHistory().setup().get();
        View root = history.findViewById(android.R.id.content);
        // The first range covers today only, which holds one Temp row.
        Await.until(() -> rows(root, R.id.recycleTempNotificationHistory) == 1);

        pick(history, R.id.dateLayoutEnd, LocalDate.now().minusDays(1));
        // An end before the start is refused with a toast, and the list keeps today's row.
        Await.until(() -> "Please select valid date range...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, firstRow(root, R.id.recycleTempNotificationHistory).contains("Chiller 1 (Gulshan Store)"));

        pick(history, R.id.dateLayoutStart, LocalDate.now().minusDays(1));
        // Start and end both yesterday give a one-day range holding only the Freezer notice.
        Await.until(() -> firstRow(root, R.id.recycleTempNotificationHistory).contains("Freezer (Gulshan Store)"));
        assertEquals(1, rows(root, R.id.recycleTempNotificationHistory));
    }

    @Test
    public void securitySearchMatchesMessageIgnoringCaseAndBlankRestoresAll() {
        NotificationHistoryActivity history = openHistory().setup().get();
        View root = history.findViewById(android.R.id.content);
        Await.until(() -> rows(root, R.id.recycleTempNotificationHistory) == 1);
        ((Spinner) history.findViewById(R.id.action_bar_spinner)).setSelection(1);
        // Security for today alone holds one notice.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 1);
        pick(history, R.id.dateLayoutStart, LocalDate.now().minusDays(1));
        // Taking in yesterday adds its Security notice, giving 2 rows.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 2);

        EditText search = history.findViewById(R.id.edtHistory);
        search.setText("DISARMED");
        // Upper-case "DISARMED" still matches, so the search ignores case.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 1);
        assertEquals(true, firstRow(root, R.id.recyclerSecurityNotificationHistory).contains("Gulshan Store"));
        search.setText("warehouse");
        // A word found in neither message leaves the list empty.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 0);
        search.setText("  ");
        // Whitespace-only text counts as blank and brings back both rows.
        Await.until(() -> rows(root, R.id.recyclerSecurityNotificationHistory) == 2);
    }
}
