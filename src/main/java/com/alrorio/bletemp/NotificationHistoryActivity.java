/*
 * Shows the signed-in user's temperature or security notification history for a chosen date range,
 * under a header with a welcome line, a live date and the current weather. onCreate binds the
 * views, registers a connectivity receiver, starts a one-second clock and loads the weather. It
 * then wires up the two date pickers, pull-to-refresh, the search box and a Temp/Security spinner.
 * The spinner choice is kept in shared preferences and sets the shared type field ("t" or "s"),
 * which every later fetch reads. Each fetch goes through ActivityViewModel, and its observer fills
 * one of two RecyclerViews or shows a no-data label; onDestroy cancels the clock and unregisters
 * the receiver.
 */
package com.alrorio.bletemp;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Adapter.NotificationHistoryAdapter;
import com.alrorio.bletemp.Adapter.SecurityHistoryAdapter;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.activity.ActivityViewModel;
import com.alrorio.bletemp.Fragments.energy.EnergyViewModel;
import com.alrorio.bletemp.Model.NotificationHistoryRequest;
import com.alrorio.bletemp.Model.NotificationHistoryResponse;
import com.alrorio.bletemp.Model.NotificationHistoryResponseForSecurity;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationHistoryActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate assigns a NetworkChangeListener; the null checks before each
     * registration keep the receiver from being registered twice.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created in currentDateTime and cancelled in onDestroy; its task runs on the timer's own
     * background thread.
     */
    private Timer timer;
    private RecyclerView recycleTempNotificationHistory, recyclerSecurityNotificationHistory;
    private CircleImageView profileImage;
    private TextView txtFragmentName, txtNoDataFound;
    TextView txtDateStart, txtDateEnd;
    private ImageView imgBack;
    private LinearLayout layoutSearch, dateLayoutStart, dateLayoutEnd;
    private AppCompatEditText edtSearch;
    private EnergyViewModel mViewModel;
    private ActivityViewModel hViewModel;
    private CustomLoading customLoading;
    /**
     * currentDate is today as zero-padded yyyy-MM-dd, set once in onCreate and reused by
     * pull-to-refresh. type is "t" for temperature or "s" for security, defaults to "t", is
     * changed only by the spinner, and is read by the pickers and the refresh.
     */
    private String currentDate, type = "t";
    int user_id;
    private String token;
    /**
     * Both adapters are rebuilt on every non-empty result. securityAdapter stays null until the
     * first non-empty security list arrives, which the search watcher checks for.
     */
    private SecurityHistoryAdapter securityAdapter;
    private NotificationHistoryAdapter hAdapter;
    /**
     * The range sent with each request. Both start as currentDate, and each picker overwrites one
     * of them.
     */
    private String selectedStartDate, selectedEndDate;
    private FloatingActionButton btnDownload;
    private AppCompatSpinner action_bar_spinner;
    /**
     * Key under which the spinner's label is stored in the "MyPrefs" preferences file, so the last
     * choice survives restarts.
     */
    private static final String PREF_SELECTED_ITEM = "selected_item";
    private String selectedItem;
    private TextView txtDate, txtUserTyp, txtUserName, txtLocation, txtWeatherStatus, txtWeatherTemp, txtHumidity;
    private AppCompatImageView imgConditionImage;
    private SwipeRefreshLayout notification_swipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_history);

        // Must run before currentDateTime and getWeather, because both write to toolbar views that
        // only this method looks up.
        toolbarSettings();

        //Network Monitor
        if (broadcastReceiver == null) {
            // Listens for connectivity broadcasts for the whole life of the activity; onDestroy
            // removes it.
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }

        // ViewModelProvider scopes both view models to this activity. ActivityViewModel serves
        // both history requests, and EnergyViewModel serves only the weather request.
        hViewModel = new ViewModelProvider(this).get(ActivityViewModel.class);
        mViewModel = new ViewModelProvider(this).get(EnergyViewModel.class);
        // The views must be bound before the listeners below use them, and customLoading must
        // exist before any fetch calls showLoading.
        initViews();
        customLoading = new CustomLoading(this);

        currentDateTime();

        Date date = new Date();
        // Zero-padded pattern, so month 3 and day 5 render as "<year>-03-05". The pickers build
        // their strings without this padding.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        currentDate = dateFormat.format(date);
        txtDateStart.setText(currentDate);
        txtDateEnd.setText(currentDate);

        // Both ends start at today, so a single picker change compares against today until the
        // other end is picked.
        selectedStartDate = currentDate;
        selectedEndDate = currentDate;


        // The two pickers share one flow. Each stores its own end of the range, then fetches only
        // when the range is valid.
        dateLayoutStart.setOnClickListener(this::showDatePickerStart);

        dateLayoutEnd.setOnClickListener(this::showDatePickerEnd);

        //User ID
        user_id = Integer.parseInt(PreferenceHelper.retriveData(NotificationHistoryActivity.this, "userID"));
        // The token authenticates the weather and history calls. The user ID read just above must
        // be stored as a decimal integer, because Integer.parseInt throws NumberFormatException
        // otherwise, including on null.
        token = PreferenceHelper.retriveData(NotificationHistoryActivity.this, "userToken");
        getWeatherInfo(token);

        // A pull shows the spinner for 2000 ms, then reloads today's range for the current type.
        notification_swipe.setOnRefreshListener(() -> {
            notification_swipe.setColorScheme(R.color.refresh_blue,
                    R.color.refresh_purple,
                    R.color.refresh_green,
                    R.color.refresh_orange);
            // Runs on the main thread after the delay. If type is neither "t" nor "s", nothing is
            // fetched.
            new Handler().postDelayed(() -> {
                notification_swipe.setRefreshing(false);
                if (type.equals("t")) {
                    getNotificationHistoryData(type, currentDate, currentDate);
                } else if(type.equals("s")) {
                    getNotificationHistoryDataForSecurity(type, currentDate, currentDate);
                }
                // Only the date labels are reset to today. selectedStartDate and selectedEndDate
                // keep their values, so the next picker change compares against the range chosen
                // before the refresh.
                recycleTempNotificationHistory.setVisibility(View.GONE);
                recyclerSecurityNotificationHistory.setVisibility(View.GONE);
                txtNoDataFound.setVisibility(View.GONE);
                txtDateStart.setText(currentDate);
                txtDateEnd.setText(currentDate);

            }, 2000);

        });

        // Set up after selectedStartDate and selectedEndDate hold today, because the spinner's
        // listener fetches with them.
        spinnerDefaultItemDataByDaily();

        // Filtering applies only to the security list; the temperature list has no search hook
        // here.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels any pending timer in the adapter on each keystroke, so that only the
                // search fired with the final text in afterTextChanged takes effect.
                if (securityAdapter != null) {
                    securityAdapter.cancelTimer();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Does nothing until a non-empty security result has created the adapter.
                if (securityAdapter != null) {
                    securityAdapter.searchHistoryItem(s.toString());
                }
            }
        });

    }

    /**
     * Opens a picker on today's date. On a pick it stores the start, parses both ends and fetches
     * for the current type when the end is on or after the start; otherwise it shows a toast. For
     * example, start day 5 and end day 7 of the same month fetches, start 7 and end 5 shows the
     * toast, and the same day on both fetches.
     */
    private void showDatePickerStart(View view) {
        Calendar calendar = Calendar.getInstance();
        final int mDate = calendar.get(Calendar.DATE);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mYear = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme,
                (datePicker, selectedYear, selectedMonth, selectedDayOfMonth) -> {
                    // DatePicker months are zero-based, hence the +1. The parts are not
                    // zero-padded, so month index 2 and day 5 give "<year>-3-5". The lenient
                    // yyyy-MM-dd parser below still reads this form, but the text differs from the
                    // padded currentDate.
                    selectedStartDate = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDayOfMonth;
                    txtDateStart.setText(selectedStartDate);

                    // Parse the selected dates to compare them
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Both strings parse to local midnight, so picking the same day for both ends
                    // makes them compare as equal rather than as after.
                    try {
                        Date convertedDateStart = dateFormat.parse(selectedStartDate);
                        Date convertedDateEnd = dateFormat.parse(selectedEndDate);

                        // Check if the start date is smaller than the end date
                        if (convertedDateEnd.after(convertedDateStart) && type.equals("t")) {
                            getNotificationHistoryData(type, selectedStartDate, selectedEndDate);
                        } else if (convertedDateEnd.after(convertedDateStart) && type.equals("s")) {
                            getNotificationHistoryDataForSecurity(type, selectedStartDate, selectedEndDate);
                        } else if(convertedDateEnd.equals(convertedDateStart) && type.equals("t")){
                            getNotificationHistoryData(type, selectedStartDate, selectedEndDate);
                        } else if(convertedDateEnd.equals(convertedDateStart) && type.equals("s")){
                            getNotificationHistoryDataForSecurity(type, selectedStartDate, selectedEndDate);
                        }
                        else {
                            // The start date is after the end date
                            Toast.makeText(this, "Please select valid date range...", Toast.LENGTH_LONG).show();
                        }
                    } catch (ParseException e) {
                        // On a parse failure the stack trace is printed and nothing is fetched or
                        // toasted, though the label already shows the new text.
                        e.printStackTrace();
                    }
                }, mYear, mMonth, mDate);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Set the maximum date to the current date
        datePickerDialog.show();
    }

    /**
     * Mirrors showDatePickerStart, except that it stores the end of the range and compares it with
     * the stored start.
     */
    private void showDatePickerEnd(View view) {
        Calendar calendar = Calendar.getInstance();
        final int mDate = calendar.get(Calendar.DATE);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mYear = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme,
                (datePicker, selectedYear, selectedMonth, selectedDayOfMonth) -> {
                    // Built the same unpadded way as the start, so month index 0 and day 9 give
                    // "<year>-1-9".
                    selectedEndDate = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDayOfMonth;
                    txtDateEnd.setText(selectedEndDate);

                    // Parse the selected dates to compare them
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        // The start here is either the padded currentDate or an unpadded picked
                        // value; the parser reads both forms.
                        Date convertedDateStart = dateFormat.parse(selectedStartDate);
                        Date convertedDateEnd = dateFormat.parse(selectedEndDate);

                        // Check if the start date is smaller than the end date
                        if (convertedDateEnd.after(convertedDateStart) && type.equals("t")) {
                            getNotificationHistoryData(type, selectedStartDate, selectedEndDate);
                        } else if (convertedDateEnd.after(convertedDateStart) && type.equals("s")) {
                            getNotificationHistoryDataForSecurity(type, selectedStartDate, selectedEndDate);
                        } else if(convertedDateEnd.equals(convertedDateStart) && type.equals("t")){
                            getNotificationHistoryData(type, selectedStartDate, selectedEndDate);
                        } else if(convertedDateEnd.equals(convertedDateStart) && type.equals("s")){
                            getNotificationHistoryDataForSecurity(type, selectedStartDate, selectedEndDate);
                        }
                        else {
                            // The start date is after the end date
                            Toast.makeText(this, "Please select valid date range...", Toast.LENGTH_LONG).show();
                        }
                    } catch (ParseException e) {
                        // As in the start picker, a parse failure leaves the range unfetched.
                        e.printStackTrace();
                    }
                }, mYear, mMonth, mDate);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Set the maximum date to the current date
        datePickerDialog.show();
    }

    /**
     * Fills the spinner from the Spinner_Items2 array, restores the saved label, and installs the
     * listener that switches the type and fetches history.
     */
    private void spinnerDefaultItemDataByDaily() {
        // Load the selected item from SharedPreferences
        final SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Null on first launch, which leaves the spinner on its first item.
        String savedSelectedItem = sharedPreferences.getString(PREF_SELECTED_ITEM, null);

        // Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(NotificationHistoryActivity.this,
                R.array.Spinner_Items2, R.layout.layout_color_spinner);
        // Specify the layout to use when the list of choices appears.
        adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
        // Apply the adapter to the spinner.
        action_bar_spinner.setAdapter(adapter);

        if (savedSelectedItem != null) {
            // Set the spinner selection based on the saved selected item
            int spinnerPosition = adapter.getPosition(savedSelectedItem);
            if (spinnerPosition != -1) {
                // The selection is applied before the listener is attached. A Spinner still
                // reports its current selection to the listener after layout, and that report is
                // what triggers the first history load.
                action_bar_spinner.setSelection(spinnerPosition);
            }
        }

        action_bar_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get the selected item
                selectedItem = parent.getItemAtPosition(position).toString();

                // Save the selected item to SharedPreferences
                sharedPreferences.edit().putString(PREF_SELECTED_ITEM, selectedItem).apply();

                // The labels must match the array text exactly. Any other label is saved but
                // leaves type unchanged and fetches nothing.
                if ("Temp".equals(selectedItem)) {
                    type = "t";
                    getNotificationHistoryData("t", selectedStartDate, selectedEndDate);
                } else if ("Security".equals(selectedItem)){
                    type = "s";
                    getNotificationHistoryDataForSecurity("s", selectedStartDate, selectedEndDate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Handle the case when nothing is selected if needed.
                Toast.makeText(getApplicationContext(), "No item here", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the loader, sends type and range as a NotificationHistoryRequest, and observes the
     * result tied to this activity's lifecycle. The parameter type shadows the field of the same
     * name.
     */
    private void getNotificationHistoryData(String type, String startDate, String endDate) {
        customLoading.showLoading("Loading...");
        Log.e("notifHistory", "type: " + type + startDate + endDate);
        NotificationHistoryRequest notificationHistoryRequest = new NotificationHistoryRequest();
        notificationHistoryRequest.setType(type);
        notificationHistoryRequest.setStartDate(startDate);
        notificationHistoryRequest.setEndDate(endDate);

        // Connectivity is checked when a result arrives, not before the request is made. Offline,
        // the loader is closed and no list or toast is shown.
        hViewModel.notificationHistoryResponse(token, notificationHistoryRequest).observe(this, notificationHistoryResponse -> {
            // The device counts as offline whenever the status string is neither of these two
            // exact values.
            if (!NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled")
                    && !NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
                customLoading.dismissLoading();
                //Network Monitor
                if (broadcastReceiver == null) {
                    broadcastReceiver = new NetworkChangeListener();
                    broadcastIntent();
                }
            } else {
                // A null response is treated as a failed call.
                if (notificationHistoryResponse != null) {
                    customLoading.dismissLoading();
                    // getData() must not be null, because setTempNotificationHistoryAdapter calls
                    // isEmpty on it.
                    setTempNotificationHistoryAdapter(notificationHistoryResponse.getData());
                } else {
                    customLoading.dismissLoading();
                    Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same flow as getNotificationHistoryData, but against the security endpoint, and its result
     * feeds the security list.
     */
    private void getNotificationHistoryDataForSecurity(String type, String startDate, String endDate) {
        customLoading.showLoading("Loading...");
        Log.e("notifHistorySecurity", "type: " + type + startDate + endDate);
        NotificationHistoryRequest notificationHistoryRequest = new NotificationHistoryRequest();
        notificationHistoryRequest.setType(type);
        notificationHistoryRequest.setStartDate(startDate);
        notificationHistoryRequest.setEndDate(endDate);

        // The lambda's own parameter holds the security response type, even though it reuses the
        // temperature name.
        hViewModel.notificationHistoryResponseForSecurity(token, notificationHistoryRequest).observe(this, notificationHistoryResponse -> {
            if (!NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled")
                    && !NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
                customLoading.dismissLoading();
                //Network Monitor
                if (broadcastReceiver == null) {
                    broadcastReceiver = new NetworkChangeListener();
                    broadcastIntent();
                }
            } else {
                if (notificationHistoryResponse != null) {
                    customLoading.dismissLoading();
                    // getData() must not be null here either, since
                    // setSecurityNotificationHistoryAdapter calls isEmpty on it.
                    setSecurityNotificationHistoryAdapter(notificationHistoryResponse.getData());
                } else {
                    customLoading.dismissLoading();
                    Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A non-empty list shows the security RecyclerView with a new layout manager and a new
     * adapter, replacing the one the search box filters. An empty list hides both lists and shows
     * the no-data label.
     */
    private void setSecurityNotificationHistoryAdapter(List<NotificationHistoryResponseForSecurity.Data> body) {
        if (!body.isEmpty()) {
            recyclerSecurityNotificationHistory.setVisibility(View.VISIBLE);
            recycleTempNotificationHistory.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.GONE);
            recyclerSecurityNotificationHistory.setLayoutManager(new LinearLayoutManager(NotificationHistoryActivity.this));
            securityAdapter = new SecurityHistoryAdapter(NotificationHistoryActivity.this, body);
            // Tells the RecyclerView that item changes do not change its own size, which lets it
            // skip re-measuring on updates.
            recyclerSecurityNotificationHistory.setHasFixedSize(true);
            recyclerSecurityNotificationHistory.setAdapter(securityAdapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            recyclerSecurityNotificationHistory.setVisibility(View.GONE);
            recycleTempNotificationHistory.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does the same for the temperature list, so only one list or the no-data label is visible at
     * a time.
     */
    private void setTempNotificationHistoryAdapter(List<NotificationHistoryResponse.Data> body) {
        if (!body.isEmpty()) {
            recycleTempNotificationHistory.setVisibility(View.VISIBLE);
            recyclerSecurityNotificationHistory.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.GONE);
            recycleTempNotificationHistory.setLayoutManager(new LinearLayoutManager(NotificationHistoryActivity.this));
            hAdapter = new NotificationHistoryAdapter(NotificationHistoryActivity.this, body);
            recycleTempNotificationHistory.setHasFixedSize(true);
            recycleTempNotificationHistory.setAdapter(hAdapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            recycleTempNotificationHistory.setVisibility(View.GONE);
            recyclerSecurityNotificationHistory.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    //weather
    private void getWeatherInfo(String token) {
        // Unlike the history fetches, connectivity is checked before the request. When offline no
        // weather call is made, and the header keeps whatever the layout shows.
        if (NetWorkChecking.getConnectivityStatusString(getApplicationContext()).equals("Wifi enabled")
                || NetWorkChecking.getConnectivityStatusString(getApplicationContext()).equals("Mobile data enabled")) {
            // getWeather runs each time the observed weather data emits, for as long as the
            // activity is alive.
            mViewModel.weatherInfoResponse(token).observe(this, this::getWeather);
        } else {
            //Network Monitor
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * Fills the header from the weather response and picks an icon by the description. A null
     * response leaves the header untouched.
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse) {
        if (weatherInfoResponse != null) {
            // getData() must not be null, since every line below reads from it.
            String temperature = weatherInfoResponse.getData().getWeatherTemperature();
            String humidity = weatherInfoResponse.getData().getWeatherHumidity();
            // Switching on a null String throws NullPointerException, so the description must be
            // present. The labels match by exact case, so "clear sky" would fall to the default.
            switch (weatherInfoResponse.getData().getWeatherDescription()) {
                case "Clear sky":
                case "Mainly clear": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.sunny);
                    break;
                }
                case "patchy rain possible":
                case "Drizzle": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.partly_rainy);
                    break;
                }
                case "Partly cloudy":
                case "Overcast":
                case "Overcast clouds":
                case "Broken clouds":
                case "Scattered clouds": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_cloudy);
                    break;
                }
                case "Fog": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
                }
                case "Thunderstorm": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.strom);
                    break;
                }
                case "Rain":
                case "Rain showers": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.rainy);
                    break;
                }
                case "windy": {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.windy);
                    break;
                }
                // Any unlisted description still shows its text, with the same haze icon used for
                // "Fog".
                default: {
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
                }
            }
            // Temperature, city and humidity are shown exactly as the server sends them, with no
            // formatting or units added here.
            String weatherLocation = weatherInfoResponse.getData().getWeatherCity();
            txtWeatherTemp.setText(temperature);
            txtLocation.setText(weatherLocation);
            txtHumidity.setText(humidity);
        }
    }

    //Network Broadcast
    public void broadcastIntent() {
        // Each call registers the receiver again, which is why every caller checks
        // broadcastReceiver for null first.
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is always set by the time onCreate returns, because currentDateTime runs before
        // the first line that can throw.
        timer.cancel();

        //unregister
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that exception is swallowed here.
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {

        }
    }

    //get date and time
    private void currentDateTime() {
        // Restarts the header clock, which refreshes txtDate every second with the day, short
        // month name and year.
        timer = new Timer();
        // Delay 0 and period 1000 ms, so the first tick runs at once.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final long date = System.currentTimeMillis();

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                // The task runs off the UI thread, so the text is posted to txtDate to be set on
                // the main thread.
                String dateString = dateFormat.format(date);
                // Display in the TextView
                txtDate.post(() -> txtDate.setText(dateString));
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss aa");
                String timeString = timeFormat.format(new Date());
            }
        }, 0, 1000);

    }

    /**
     * Looks up the history-area views and must run before onCreate attaches listeners to the
     * pickers, the swipe layout and the search box.
     */
    private void initViews() {
        recycleTempNotificationHistory = findViewById(R.id.recycleTempNotificationHistory);
        recyclerSecurityNotificationHistory = findViewById(R.id.recyclerSecurityNotificationHistory);
        dateLayoutStart = findViewById(R.id.dateLayoutStart);
        dateLayoutEnd = findViewById(R.id.dateLayoutEnd);
        txtDateStart = findViewById(R.id.txtDateStart);
        txtDateEnd = findViewById(R.id.txtDateEnd);
        edtSearch = findViewById(R.id.edtHistory);
        btnDownload = findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(view -> {
            Toast.makeText(this, "Under Development", Toast.LENGTH_SHORT).show();
        });
        txtNoDataFound = findViewById(R.id.txtNoDataFound);
        notification_swipe = findViewById(R.id.notification_swipe);
        action_bar_spinner = findViewById(R.id.action_bar_spinner);
    }

    /**
     * Binds the shared header views, sets the welcome line and role, and turns the profile image
     * into a back control that closes this screen.
     */
    private void toolbarSettings() {
        //toolbar update code here
        txtDate = findViewById(R.id.txtDate);
        txtUserTyp = findViewById(R.id.txtUserTyp);
        txtUserName = findViewById(R.id.txtUserName);
        txtLocation = findViewById(R.id.txtLocation);
        txtWeatherStatus = findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = findViewById(R.id.txtWeatherTemp);
        txtHumidity = findViewById(R.id.txtHumidity);
        imgConditionImage = findViewById(R.id.imgConditionImage);

        StringBuilder nameBuilder = new StringBuilder("Welcome ");
        // The name is built from the "userName" and "useLastName" preference keys.
        // StringBuilder.append(null) writes the text "null", so a missing value shows up
        // literally.
        nameBuilder.append(PreferenceHelper.retriveData(getApplicationContext(), "userName")).append(" ").append(PreferenceHelper.retriveData(getApplicationContext(), "useLastName"));

        txtUserName.setText(nameBuilder);
        // A TextView runs its marquee only while selected, so this starts the scrolling if the
        // layout uses marquee ellipsizing.
        txtUserName.setSelected(true);

        profileImage = findViewById(R.id.profileImage);
        profileImage.setVisibility(View.VISIBLE);
        // The profile slot is reused as a back arrow, and tapping it finishes the activity.
        profileImage.setImageResource(R.drawable.ic_arrow_left);
        profileImage.setOnClickListener(view -> {
            finish();
        });
        txtFragmentName = findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Notification History");
        layoutSearch = findViewById(R.id.layoutSearch);
        // The search area in the header is hidden, because this screen has its own search box.
        layoutSearch.setVisibility(View.GONE);
        String nameUserTyp = PreferenceHelper.retriveData(getApplicationContext(), "userRoles");
        txtUserTyp.setText(nameUserTyp);
    }
}
