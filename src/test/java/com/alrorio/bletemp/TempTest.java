/*
 * Drives the Temp tab and the screens it opens (device details with temperature graphs, meter
 * usages with energy graphs and report download, and the home list) under Robolectric against the
 * server that the StandIn rule starts. Expected values are fetched from the same server with the
 * signed-in user's token through standIn, then compared with what the lists, charts, toasts and
 * DownloadManager requests show. The app's timers and delays are handled by running the main
 * looper's clock on, by waiting off it and by counting timer threads and connectivity receivers
 * before and after a screen. The last test checks the axis formatter and marker views directly,
 * without a screen.
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.details.DetailsFragment;
import com.alrorio.bletemp.Fragments.energy.EnergyFragment;
import com.alrorio.bletemp.Fragments.energyusages.EnergyUsagesFragment;
import com.alrorio.bletemp.Fragments.home.HomeFragment;
import com.alrorio.bletemp.Graph.MyXAxisValueFormatter;
import com.alrorio.bletemp.Graph.XYMarkerViewForEnergy;
import com.alrorio.bletemp.Graph.XYMarkerViewForTemp;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Temp tab: branch meters and devices, search, refresh, temperature and energy graphs, report, device list. */
@RunWith(RobolectricTestRunner.class)
public class TempTest {
    /**
     * Gives each test a freshly started server and content providers.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    // ---------------------------------------------------------------- helpers

    /** The screen shown in the navigation host. */
    private static Fragment shown(MainActivity main) {
        // The tab screens are children of the navigation host, so the shown one is looked up in
        // the host's child fragment manager under the host's own id.
        FragmentManager fm = main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment).getChildFragmentManager();
        return fm.findFragmentById(R.id.navHostFragment);
    }

    private static <T extends Fragment> View awaitScreen(MainActivity main, Class<T> type) {
        // The new screen's view may not exist yet right after navigation, so both the type and the
        // view are waited for before requireView.
        Await.until(() -> type.isInstance(shown(main)) && shown(main).getView() != null);
        return shown(main).requireView();
    }

    /** Signs in as the manager and opens the Temp tab, waiting for the first branch's lists. */
    private static MainActivity tempTab() {
        // The manager account sees two branches, the first being Gulshan Store.
        return tempTab("manager@example.com", "password123");
    }

    private static MainActivity tempTab(String email, String password) {
        MainActivity main = MainScreenTest.signedInMain(email, password);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.navigation_temp);
        View root = awaitScreen(main, EnergyFragment.class);
        // Waits until both lists have bound their first row, not just until they have an adapter.
        Await.until(() -> row(root.findViewById(R.id.recyclerEnergy), 0) != null
                && row(root.findViewById(R.id.recyclerDevice), 0) != null);
        return main;
    }

    private static View row(RecyclerView list, int position) {
        // Holds null until a row at that position has been laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static int count(RecyclerView list) {
        // Gives -1 while no adapter is set, so "no list yet" differs from an empty list (0).
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Every text shown in a view, in layout order. */
    private static List<String> texts(View view) {
        // Walks the views depth first, a parent's text before its children's; EditText is a
        // TextView, so its text is included too.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** What the stand-in answers for a GET, with the signed-in user's token. */
    private static JsonObject standIn(String path) {
        try {
            // Goes straight to the server rather than through the app, so the expected values come
            // from the same data the app shows.
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.example:8016/" + path).openConnection();
            // The token is the one the app stored at sign-in, so the server answers for the
            // signed-in user.
            c.setRequestProperty("Authorization", "JWT " + PreferenceHelper.retriveData(RuntimeEnvironment.getApplication(), "userToken"));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // A failed request fails the test, and callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The rows of the first sheet of the .xlsx workbook at the URL, each cell by its column letter. */
    private static List<Map<String, String>> sheetRows(String url) throws IOException {
        // Maps each zip entry name to its whole text, so the shared strings and the first sheet
        // can be read by path.
        Map<String, String> parts = new HashMap<>();
        Path file = Files.createTempFile("report", ".xlsx");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
        }
        try (ZipFile zip = new ZipFile(file.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries()))
                parts.put(e.getName(), new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
        }
        // The temporary copy is deleted only after the zip has been read fully into memory.
        Files.delete(file);
        List<String> strings = new ArrayList<>();
        // Shared strings are collected in order, so a cell's index selects its text.
        Matcher text = Pattern.compile("<t[^>]*>(.*?)</t>").matcher(parts.get("xl/sharedStrings.xml"));
        while (text.find()) strings.add(text.group(1));
        List<Map<String, String>> rows = new ArrayList<>();
        // Rows are taken in document order; the pattern is non-greedy, so each match stops at its
        // own closing tag.
        Matcher row = Pattern.compile("<row [^>]*>(.*?)</row>").matcher(parts.get("xl/worksheets/sheet1.xml"));
        // Only cells written as <c r=".." t=".."><v>..</v></c> with attributes in that order
        // match; the column letters are kept without the row number, so r="C5" is stored under
        // "C".
        Pattern cell = Pattern.compile("<c r=\"([A-Z]+)\\d+\" t=\"(\\w)\"><v>(.*?)</v></c>");
        while (row.find()) {
            Map<String, String> cells = new HashMap<>();
            Matcher c = cell.matcher(row.group(1));
            while (c.find()) cells.put(c.group(1), c.group(2).equals("s") ? strings.get(Integer.parseInt(c.group(3))) : c.group(3));
            rows.add(cells);
        }
        return rows;
    }

    /** Waits for a new graph adapter, then checks its first chart's sets and x labels against the stand-in. */
    private static RecyclerView.Adapter<?> assertGraph(RecyclerView graphs, RecyclerView.Adapter<?> before, int chartId,
                                                       JsonObject expected, String... valueKeys) {
        // A different adapter object marks a finished load; passing null as before accepts the
        // first adapter.
        Await.until(() -> graphs.getAdapter() != before && row(graphs, 0) != null);
        Chart<?> chart = row(graphs, 0).findViewById(chartId);
        JsonArray time = expected.getAsJsonArray("time");
        assertTrue(time.size() > 0);
        for (int s = 0; s < valueKeys.length; s++) {
            // Data sets are matched to the keys by position: for energy, set 0 holds "energy_data"
            // and set 1 "customer_count".
            IDataSet<? extends Entry> set = chart.getData().getDataSets().get(s);
            JsonArray values = expected.getAsJsonArray(valueKeys[s]);
            assertEquals(values.size(), set.getEntryCount());
            for (int i = 0; i < values.size(); i++) {
                // Each y value must equal the server's value within 0.001.
                assertEquals(values.get(i).getAsFloat(), set.getEntryForIndex(i).getY(), 0.001f);
            }
        }
        for (int i = 0; i < time.size(); i++) {
            // Label i of the x axis must be the server's time[i], asked for with the whole-number
            // position i.
            assertEquals(time.get(i).getAsString(), chart.getXAxis().getValueFormatter().getFormattedValue(i));
        }
        return graphs.getAdapter();
    }

    /** The Day/Week/Month bar after a tap on Week: the two plain buttons' text must stand out from the bar. */
    private static void assertFilterButtonsReadable(View screen) {
        // The bar's background must be a ColorDrawable, or this cast throws.
        int bar = ((ColorDrawable) screen.findViewById(R.id.layoutAdmin).getBackground()).getColor();
        assertNotEquals(bar, ((TextView) screen.findViewById(R.id.btnDay)).getCurrentTextColor());
        assertNotEquals(bar, ((TextView) screen.findViewById(R.id.btnOneMonth)).getCurrentTextColor());
    }

    /** Asks for the report of the last two days through the FAB's dialog; returns the download it queues. */
    private static ShadowDownloadManager.ShadowRequest requestReport(View usages, DownloadManager downloads, int queued) {
        // Only the start date is picked; the end date is left to the dialog.
        usages.findViewById(R.id.fab).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        // The start is two days before today, the same range the report test uses.
        LocalDate start = LocalDate.now().minusDays(2);
        range.findViewById(R.id.dateLayoutStart).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence month minus 1.
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks posted by the date set so the start date is filled in before Submit.
        shadowOf(Looper.getMainLooper()).idle();
        range.findViewById(R.id.btnSubmit).performClick();
        // queued is the total number of requests expected so far, counting those of earlier calls.
        Await.until(() -> shadowOf(downloads).getRequestCount() == queued);
        Cursor all = downloads.query(new DownloadManager.Query());
        // The newest request is taken to be the one with the highest COLUMN_ID; starting from -1,
        // any real id replaces it.
        long id = -1;
        while (all.moveToNext()) id = Math.max(id, all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID)));
        return shadowOf(shadowOf(downloads).getRequest(id));
    }

    /** Runs the main looper's clock on by the given seconds. */
    private static void idleSeconds(int seconds) {
        // Only the main looper's clock moves; tasks it has due by then run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Picks a month and year in the open MonthYearPickerDialog and presses OK. */
    private static void pickMonth(LocalDate month) {
        // The month picker is taken as the latest showing AlertDialog.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.monthPicker)).setValue(month.getMonthValue() - 1);
        ((NumberPicker) picker.findViewById(R.id.yearPicker)).setValue(month.getYear());
        // OK applies the picked month and year to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * A pull past the spinner's distance ends, when the spinner's animation finishes, in the layout's refresh listener.
     * Robolectric draws no frames, so that animation never finishes: the listener it would call is called here.
     */
    private static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // Reads the private mListener field of SwipeRefreshLayout by reflection; the call fails
        // with NoSuchFieldException if the library has no field of that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Two seconds are run on so the screen's delay after the refresh call passes on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void tempTabShowsThePickedBranchMetersAndDevicesAndRefreshes() throws ReflectiveOperationException {
        // Starts on the first branch with both lists already bound.
        MainActivity main = tempTab();
        View root = shown(main).requireView();
        RecyclerView meters = root.findViewById(R.id.recyclerEnergy);
        RecyclerView devices = root.findViewById(R.id.recyclerDevice);
        Spinner branches = root.findViewById(R.id.branchNameSpinner);
        assertEquals("Gulshan Store", branches.getSelectedItem().toString());
        // Two branches are offered to the manager account.
        assertEquals(2, branches.getCount());

        // Selecting the second branch reloads both lists for it.
        branches.setSelection(1);
        Await.until(() -> row(devices, 0) != null && texts(row(devices, 0)).contains("Banani Cold Room"));
        // Expected meter values are fetched for the second branch after the switch.
        JsonObject meter = standIn("energy/energy-data-latest/?store_id=2").getAsJsonArray("data").get(0).getAsJsonObject();
        Await.until(() -> row(meters, 0) != null && texts(row(meters, 0)).contains("Banani Store"));
        assertEquals(1, count(meters));
        // The row must show the server's time, kWh and customer count for that meter.
        assertTrue(texts(row(meters, 0)).containsAll(List.of(meter.get("created_at").getAsString(),
                meter.get("kwh").getAsString(), meter.get("customer_count").getAsString())));
        List<String> shownSensors = texts(row(devices, 0));
        // Each sensor of the first device must show its location, temperature and status.
        for (JsonElement s : standIn("temperature/sensor-overview/?store_id=2").getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("sensors")) {
            JsonObject sensor = s.getAsJsonObject();
            assertTrue(shownSensors.containsAll(List.of(sensor.get("location").getAsString(),
                    sensor.get("temperature").getAsString(), sensor.get("status").getAsString())));
        }
        // At least one sensor of this branch shows as offline.
        assertTrue(shownSensors.contains("offline"));

        // Pull to refresh: after the 2 s hold both lists load again, still for the picked branch.
        RecyclerView.Adapter<?> oldDevices = devices.getAdapter(), oldMeters = meters.getAdapter();
        // The screen's root view is itself the SwipeRefreshLayout; any other root would fail this
        // cast.
        pullToRefresh((SwipeRefreshLayout) root);
        // New adapters on both lists mark the reload.
        Await.until(() -> devices.getAdapter() != oldDevices && meters.getAdapter() != oldMeters && row(devices, 0) != null);
        assertTrue(texts(row(devices, 0)).contains("Banani Cold Room"));
        // The refresh keeps the branch picked before it.
        assertEquals("Banani Store", branches.getSelectedItem().toString());
    }

    @Test
    public void aUserWhoseOnlyBranchIsUttaraReachesItsDevice() {
        // A user with a single branch sees it preselected, with its device and sensors listed.
        View root = shown(tempTab("corporate@example.com", "password789")).requireView();
        assertEquals("Uttara Store", ((Spinner) root.findViewById(R.id.branchNameSpinner)).getSelectedItem().toString());
        assertTrue(texts(row(root.findViewById(R.id.recyclerDevice), 0)).containsAll(List.of("Uttara Display", "Beverage Cooler")));
    }

    @Test
    public void searchNarrowsDevicesAndMeters() {
        MainActivity main = tempTab();
        View root = shown(main).requireView();
        RecyclerView meters = root.findViewById(R.id.recyclerEnergy);
        RecyclerView devices = root.findViewById(R.id.recyclerDevice);
        EditText search = root.findViewById(R.id.edtSearch);
        // Before searching the manager's first branch shows two meters.
        assertEquals(2, count(meters));

        // "cold" matches one device and neither meter.
        search.setText("cold");
        // The lists change only on the main thread, after their 500 ms filter delay.
        Await.sleepOffMainLooper(800);
        // Still two meters just after the wait: the filtered result has not been applied yet.
        assertEquals(2, count(meters));
        Await.until(() -> count(meters) == 0);
        assertEquals(1, count(devices));

        // Upper-case "STORE" still matches both meters but not the device, so the match ignores
        // case.
        search.setText("STORE");
        Await.sleepOffMainLooper(800);
        assertEquals(1, count(devices));
        Await.until(() -> count(devices) == 0);
        assertEquals(2, count(meters));

        // An empty search restores both full lists.
        search.setText("");
        Await.until(() -> count(devices) == 1 && count(meters) == 2);
    }

    @Test
    public void deviceAndSensorRowsOpenTheTemperatureGraphForDayWeekMonthAndPickedMonth() {
        MainActivity main = tempTab();
        RecyclerView devices = shown(main).requireView().findViewById(R.id.recyclerDevice);
        // Threads present before the details screen opens, so the ones it starts can be told
        // apart.
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        row(devices, 0).performClick();
        View details = awaitScreen(main, DetailsFragment.class);
        // The threads started with the details screen; they must end once it is left.
        Set<Thread> clock = Await.timerThreadsBut(others);
        Await.assertClockOnMainThread(details.findViewById(R.id.txtDate));
        assertEquals("Gulshan Cold Room", ((TextView) details.findViewById(R.id.txtDeviceName)).getText().toString());
        RecyclerView graphs = details.findViewById(R.id.recyclerGraphForAll);
        // The name shares its row with the spinner.
        assertTrue(details.findViewById(R.id.txtDeviceName).getWidth() > 0);
        // The graph type is appended for each call: daily, weekly or monthly.
        String path = "temperature/temperature-graph-data/501?type=";

        // Daily is the graph first shown on opening.
        RecyclerView.Adapter<?> shownGraph = assertGraph(graphs, null, R.id.line_chart_temp,
                standIn(path + "daily").getAsJsonArray("data").get(0).getAsJsonObject(), "temperature");
        details.findViewById(R.id.btnWeek).performClick();
        // Checked right after the Week tap, while the bar shows Week as picked.
        assertFilterButtonsReadable(details);
        shownGraph = assertGraph(graphs, shownGraph, R.id.line_chart_temp,
                standIn(path + "weekly").getAsJsonArray("data").get(0).getAsJsonObject(), "temperature");
        details.findViewById(R.id.btnOneMonth).performClick();
        shownGraph = assertGraph(graphs, shownGraph, R.id.line_chart_temp,
                standIn(path + "monthly").getAsJsonArray("data").get(0).getAsJsonObject(), "temperature");

        // The month picker asks for one month: every label is a day of that month.
        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        details.findViewById(R.id.layoutMonth).performClick();
        pickMonth(lastMonth);
        // The month goes without zero padding, so month 3 gives "3-" followed by the year.
        JsonObject month = standIn(path + "monthly&month-year=" + lastMonth.getMonthValue() + "-" + lastMonth.getYear())
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertGraph(graphs, shownGraph, R.id.line_chart_temp, month, "temperature");
        // English short month names, as in "Mar"; each label must end with a space and that name.
        String monthName = lastMonth.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH));
        for (JsonElement label : month.getAsJsonArray("time")) {
            assertTrue(label.getAsString(), label.getAsString().endsWith(" " + monthName));
        }

        // The back arrow returns to the list, where a sensor row opens the same device.
        details.findViewById(R.id.profileImage).performClick();
        View energy = awaitScreen(main, EnergyFragment.class);
        // The threads started with the details screen must have ended after going back.
        Await.untilEnded(clock);
        RecyclerView again = energy.findViewById(R.id.recyclerDevice);
        Await.until(() -> row(again, 0) != null);
        // The device row holds its own list of sensors; tapping the second sensor opens the same
        // device's details.
        row(row(again, 0).findViewById(R.id.sensorRecyclerView), 1).performClick();
        View sensorDetails = awaitScreen(main, DetailsFragment.class);
        assertEquals("Gulshan Cold Room", ((TextView) sensorDetails.findViewById(R.id.txtDeviceName)).getText().toString());
    }

    @Test
    public void meterOpensTheEnergyGraphForDayWeekMonthAndPickedMonth() {
        MainActivity main = tempTab();
        RecyclerView meters = shown(main).requireView().findViewById(R.id.recyclerEnergy);
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        row(meters, 0).performClick();
        View usages = awaitScreen(main, EnergyUsagesFragment.class);
        // The threads started with the usages screen; they must end when it is left.
        Set<Thread> clock = Await.timerThreadsBut(others);
        Await.assertClockOnMainThread(usages.findViewById(R.id.txtDate));
        RecyclerView graphs = usages.findViewById(R.id.recyclerGraphForAll);
        String path = "energy/energy-graph-data/601?type=";

        JsonObject daily = standIn(path + "daily").getAsJsonArray("data").get(0).getAsJsonObject();
        RecyclerView.Adapter<?> shownGraph = assertGraph(graphs, null, R.id.line_chart_energy, daily, "energy_data", "customer_count");
        // The first graph row shows the day's total consumption followed by " kwh".
        assertEquals(daily.get("total_power_consumption").getAsString() + " kwh",
                ((TextView) row(graphs, 0).findViewById(R.id.txtEnergy)).getText().toString());
        usages.findViewById(R.id.btnWeek).performClick();
        assertFilterButtonsReadable(usages);
        shownGraph = assertGraph(graphs, shownGraph, R.id.line_chart_energy,
                standIn(path + "weekly").getAsJsonArray("data").get(0).getAsJsonObject(), "energy_data", "customer_count");
        usages.findViewById(R.id.btnOneMonth).performClick();
        shownGraph = assertGraph(graphs, shownGraph, R.id.line_chart_energy,
                standIn(path + "monthly").getAsJsonArray("data").get(0).getAsJsonObject(), "energy_data", "customer_count");

        LocalDate lastMonth = LocalDate.now().minusMonths(1);
        usages.findViewById(R.id.layoutMonth).performClick();
        pickMonth(lastMonth);
        assertGraph(graphs, shownGraph, R.id.line_chart_energy,
                standIn(path + "monthly&month-year=" + lastMonth.getMonthValue() + "-" + lastMonth.getYear())
                        .getAsJsonArray("data").get(0).getAsJsonObject(), "energy_data", "customer_count");

        usages.findViewById(R.id.profileImage).performClick();
        awaitScreen(main, EnergyFragment.class);
        // Going back to the tab must end the usages screen's timer threads.
        Await.untilEnded(clock);
    }

    @Test
    public void reportDownloadNeedsBothDatesAndHandsTheReportUrlToDownloadManager() throws IOException {
        MainActivity main = tempTab();
        RecyclerView meters = shown(main).requireView().findViewById(R.id.recyclerEnergy);
        row(meters, 0).performClick();
        View usages = awaitScreen(main, EnergyUsagesFragment.class);
        usages.findViewById(R.id.fab).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        assertTrue(range.isShowing());

        // Submit with no dates is refused by a toast and the dialog stays open.
        range.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select start and end date", ShadowToast.getTextOfLatestToast());
        assertTrue(range.isShowing());

        LocalDate start = LocalDate.now().minusDays(2);
        range.findViewById(R.id.dateLayoutStart).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(start.getYear(), start.getMonthValue() - 1, start.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start date is shown as day-month-year without zero padding.
        assertEquals(start.getDayOfMonth() + "-" + start.getMonthValue() + "-" + start.getYear(),
                ((TextView) range.findViewById(R.id.txtDateStart)).getText().toString());
        // Submit with only the start date set queues the download.
        range.findViewById(R.id.btnSubmit).performClick();

        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        Await.until(() -> shadowOf(downloads).getRequestCount() == 1);
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        String url = queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI));
        // The report URL ends in a token made only of letters, digits, underscore and hyphen.
        assertTrue(url, url.matches("http://api\\.example:8016/reports/601/[A-Za-z0-9_-]+"));
        // The workbook: store, serial and range; a header; an hourly row for each hour in range; the total.
        List<Map<String, String>> rows = sheetRows(url);
        // The first row's column C holds the range as ISO dates, the start to today.
        assertEquals(start + " to " + LocalDate.now(), rows.get(0).get("C"));
        // Rows 0 and 1 are the information and header rows; the last row is the total, so the
        // hourly rows lie between.
        List<Map<String, String>> hours = rows.subList(2, rows.size() - 1);
        // Two whole days before today give at least 48 hourly rows.
        assertTrue(hours.size() >= 48);
        assertEquals(start.toString(), hours.get(0).get("A"));
        double sum = 0;
        for (Map<String, String> hour : hours) sum += Double.parseDouble(hour.get("C"));
        Map<String, String> total = rows.get(rows.size() - 1);
        assertEquals("Total", total.get("A"));
        // The tolerance grows by 0.01 per row, allowing each hourly value to be rounded.
        assertEquals(sum, Double.parseDouble(total.get("C")), 0.01 * hours.size());
        assertEquals("Download Started", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportDownloadIsWatchedUntilItFailsOrSucceedsAndNotOnceTheScreenIsLeft() {
        MainActivity main = tempTab();
        row(shown(main).requireView().findViewById(R.id.recyclerEnergy), 0).performClick();
        View usages = awaitScreen(main, EnergyUsagesFragment.class);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);

        // A failed download is reported within a second of its status changing.
        requestReport(usages, downloads, 1).setStatus(DownloadManager.STATUS_FAILED);
        idleSeconds(1);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // After the failure toast no further toast comes, so watching stopped.
        idleSeconds(3);
        assertNull(ShadowToast.getTextOfLatestToast());

        // The second report request, now two in all, succeeds.
        requestReport(usages, downloads, 2).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        idleSeconds(1);
        assertEquals("File Downloaded Successfully ", ShadowToast.getTextOfLatestToast());

        // The Back key closes the screen while a download runs.
        ShadowDownloadManager.ShadowRequest running = requestReport(usages, downloads, 3);
        main.getOnBackPressedDispatcher().onBackPressed();
        awaitScreen(main, EnergyFragment.class);
        running.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Nothing is asserted here: the test only has to get through the time run after the screen
        // is gone without an exception.
        idleSeconds(3);
    }

    @Test
    public void offlineUsageAndHomeScreensListenWithOneNoticeAndReleaseIt() {
        MainActivity main = tempTab();
        // Receivers already registered with the tab shown; the counts below are taken relative to
        // it.
        long tabs = Await.connectivityReceivers();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the screens opened next see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(shown(main).requireView().findViewById(R.id.recyclerEnergy), 0).performClick();
        awaitScreen(main, EnergyUsagesFragment.class);
        // The usages screen adds exactly one receiver while offline and removes it on the way
        // back.
        assertEquals(tabs + 1, Await.connectivityReceivers());
        main.getOnBackPressedDispatcher().onBackPressed();
        awaitScreen(main, EnergyFragment.class);
        assertEquals(tabs, Await.connectivityReceivers());

        // Home, hosted over the navigation host and its screens, adds one.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.navHostFragment, new HomeFragment()).commitNow();
        // Home adds exactly one receiver on top of the tab's.
        assertEquals(tabs + 1, Await.connectivityReceivers());
    }

    @Test
    public void homeScreenHostedDirectlyListsSearchesAndOpensAGraph() {
        MainActivity main = MainScreenTest.signedInMain("manager@example.com", "password123");
        // Hosted in the activity over the navigation host, as UtilitiesFragment hosts PlayListFragment.
        FragmentManager host = main.getSupportFragmentManager();
        Set<Thread> others = Await.timerThreadsBut(Set.of());
        // shown() cannot find Home here, because it is in the activity's manager and not in the
        // host's child manager, so host is queried directly.
        host.beginTransaction().replace(R.id.navHostFragment, new HomeFragment()).commitNow();
        Await.until(() -> host.findFragmentById(R.id.navHostFragment) instanceof HomeFragment);
        View home = host.findFragmentById(R.id.navHostFragment).requireView();
        // The threads Home started; they must end once details replace it.
        Set<Thread> clock = Await.timerThreadsBut(others);
        Await.assertClockOnMainThread(home.findViewById(R.id.txtDate));
        RecyclerView devices = home.findViewById(R.id.recyclerDevice);
        // The manager account's home list has two devices.
        Await.until(() -> count(devices) == 2 && row(devices, 0) != null);
        assertTrue(texts(row(devices, 0)).containsAll(List.of("Gulshan Cold Room", "Chiller 1", "Freezer")));

        ((EditText) home.findViewById(R.id.edtSearch)).setText("banani");
        Await.sleepOffMainLooper(800);
        // Still two rows just after the wait, before the filter is applied.
        assertEquals(2, count(devices));
        Await.until(() -> count(devices) == 1 && row(devices, 0) != null && texts(row(devices, 0)).contains("Banani Cold Room"));
        // Receivers with Home shown, to compare after coming back from details.
        long listening = Await.connectivityReceivers();
        row(devices, 0).performClick();
        Await.until(() -> host.findFragmentById(R.id.navHostFragment) instanceof DetailsFragment);
        // Home's timer threads must have ended when details replaced it.
        Await.untilEnded(clock);
        View details = host.findFragmentById(R.id.navHostFragment).requireView();
        assertEquals("Banani Cold Room", ((TextView) details.findViewById(R.id.txtDeviceName)).getText().toString());
        assertGraph(details.findViewById(R.id.recyclerGraphForAll), null, R.id.line_chart_temp,
                standIn("temperature/temperature-graph-data/502?type=daily").getAsJsonArray("data").get(0).getAsJsonObject(),
                "temperature");

        // Back to the list, whose new view adds no notice; a sensor row opens its device the same way.
        main.getOnBackPressedDispatcher().onBackPressed();
        Await.until(() -> host.findFragmentById(R.id.navHostFragment) instanceof HomeFragment);
        // Coming back builds Home's view again without adding another receiver.
        assertEquals(listening, Await.connectivityReceivers());
        RecyclerView again = host.findFragmentById(R.id.navHostFragment).requireView().findViewById(R.id.recyclerDevice);
        Await.until(() -> row(again, 0) != null);
        // The first sensor of the first device row opens Gulshan Cold Room.
        row(row(again, 0).findViewById(R.id.sensorRecyclerView), 0).performClick();
        Await.until(() -> host.findFragmentById(R.id.navHostFragment) instanceof DetailsFragment);
        assertEquals("Gulshan Cold Room", ((TextView) host.findFragmentById(R.id.navHostFragment).requireView()
                .findViewById(R.id.txtDeviceName)).getText().toString());
    }

    // ---------------------------------------------------------------- rules the graphs rest on

    @Test
    public void axisLabelsAndMarkersNameTheSlotOfAFloatPosition() {
        Context context = RuntimeEnvironment.getApplication();
        // Three slots, 0 to 2, with one label each.
        MyXAxisValueFormatter labels = new MyXAxisValueFormatter(new String[]{"08:00", "09:00", "10:00"});
        // Grouped bars sit left and right of their slot (the library moves them there); each keeps its slot's label.
        assertEquals("08:00", labels.getFormattedValue(-0.435f));
        // Each position goes to its nearest slot: -0.435 to 0, 0.575 and 1.055 to 1; -1 and 3 fall
        // outside the three labels and give an empty string.
        assertEquals("09:00", labels.getFormattedValue(0.575f));
        assertEquals("09:00", labels.getFormattedValue(1.055f));
        assertEquals("10:00", labels.getFormattedValue(2f));
        assertEquals("", labels.getFormattedValue(-1f));
        assertEquals("", labels.getFormattedValue(3f));

        XYMarkerViewForEnergy energy = new XYMarkerViewForEnergy(context, labels);
        // Data set 0 is energy, shown with two decimals, so 12.456 gives 12.46.
        energy.refreshContent(new BarEntry(0.575f, 12.456f), new Highlight(0.575f, 12.456f, 0));
        assertEquals("Energy: 12.46 kwh", ((TextView) energy.findViewById(R.id.txtValue)).getText().toString());
        assertEquals("Time: 09:00", ((TextView) energy.findViewById(R.id.txtTime)).getText().toString());
        // Data set 1 is customers, shown as a whole number.
        energy.refreshContent(new BarEntry(1.055f, 68f), new Highlight(1.055f, 68f, 1));
        assertEquals("Customer: 68", ((TextView) energy.findViewById(R.id.txtValue)).getText().toString());

        XYMarkerViewForTemp temp = new XYMarkerViewForTemp(context, labels);
        // The temperature marker shows the value in °C and the time of slot 2.
        temp.refreshContent(new Entry(2f, 4.5f), new Highlight(2f, 4.5f, 0));
        assertEquals("Temp: 4.5 °C", ((TextView) temp.findViewById(R.id.txtValue)).getText().toString());
        assertEquals("Time: 10:00", ((TextView) temp.findViewById(R.id.txtTime)).getText().toString());
    }
}
