/*
 * Shows energy usage for one device: it reads the device id from the arguments, loads weather into
 * the header, and fills a RecyclerView with daily, weekly or monthly graph data. It also lets the
 * user download an Excel report for a chosen date range. Data comes from EnergyUsagesViewModel as
 * LiveData observed against the view lifecycle. One CustomLoading dialog, shown in onCreateView,
 * is dismissed by whichever response arrives first. A report request yields a file URL that goes
 * to DownloadManager, after which a main-looper Runnable polls that download's status every
 * second, while a Timer refreshes the header date and a connectivity receiver is registered on
 * creation and unregistered in onDestroy.
 */
package com.alrorio.bletemp.Fragments.energyusages;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.Adapter.EnergyUsagesAdapter;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.MonthYearPickerDialog;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Model.EnergyGraphDataResponse;
import com.alrorio.bletemp.Model.ExcelDownloadRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class EnergyUsagesFragment extends Fragment {

    private EnergyUsagesViewModel mViewModel;
    /**
     * Created and registered in onCreateView; the null checks elsewhere register again only if
     * this is still null, which after onCreateView it is not.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Background clock timer whose ticks post to txtDate; onDestroyView cancels it.
     */
    private Timer timer;
    private CustomLoading customLoading;
    private CircleImageView profileImage;
    private TextView txtFragmentName;
    private LinearLayout layoutSearch;
    private TextView userType;
    private AppCompatTextView txtUserName;
    private TextView txtDate;
    private TextView txtLocation;
    private TextView txtWeatherStatus;
    private TextView txtWeatherTemp;
    private TextView txtDeviceName;
    private TextView txtDateStart;
    private TextView txtDateEnd;
    private TextView txtHumidity;
    private TextView txtNoDataFound;
    private AppCompatImageView imgConditionImage;
    /**
     * Sent with every graph and report request, so a fragment created without DEVICE_ID requests
     * data for 0.
     */
    private int deviceId;
    /**
     * Read once from preferences in onCreateView; every ViewModel call takes it, so it must be set
     * before filterByType and getWeatherInfo run.
     */
    private String token;
    private RecyclerView recyclerGraphForEnergy;
    private AppCompatButton btnDay;
    private AppCompatButton btnWeek;
    private AppCompatButton btnOneMonth;
    private AppCompatSpinner action_bar_spinner;
    private EnergyUsagesAdapter adapterForEnergy;
    /**
     * Current period filter; filterByType overwrites it with "daily", "weekly" or "monthly".
     */
    private String type = "daily";
    /**
     * Fixed period sent together with a chosen month; only getEnergyGraphMonth uses it.
     */
    private String typeMonth = "monthly";
    /**
     * Chosen month as "M-yyyy" with no zero padding, built in showMonthPicker.
     */
    private String monthYear;
    private LottieAnimationView animationView;
    private RelativeLayout layoutMonth;
    private LinearLayout layoutDownload;
    private FloatingActionButton fab;
    private String startDate;
    private String endDate;
    private String selectedItem;
    /**
     * URL returned by the report request; its last two path segments also become the saved file
     * name.
     */
    private String fileLink;
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; checkDownloadStatus filters its query by it, so a new download
     * switches polling to the new id.
     */
    private long downloadId;
    /**
     * Stops the polling Runnable once a final status is seen; reset to false for each new
     * download.
     */
    private boolean isDownloadComplete;
    /**
     * Replaced on each download after the previous handler's pending checks are removed.
     */
    private Handler handler;

    /**
     * Sets no arguments, so deviceId stays 0 unless a Bundle with DEVICE_ID is attached before the
     * view is created.
     */
    public static EnergyUsagesFragment newInstance() {
        return new EnergyUsagesFragment();
    }

    /**
     * The order here matters: views are bound and the token and loading dialog set before any
     * request is fired whose callback touches those fields.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_energy_usages, container, false);
        mViewModel = new ViewModelProvider(this).get(EnergyUsagesViewModel.class);
        // Binds the filter buttons and layouts that filterButtonClick below needs.
        initView(root);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is missing.
            deviceId = bundle.getInt("DEVICE_ID");
            Log.e("EnergyUsagesFragment", "DEVICE ID: " + deviceId);
        }
        // On the first view creation the field is null, so the receiver is made and registered
        // here; a recreated view of the same instance keeps the existing one.
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        // Must run before currentDateTime and getWeatherInfo, because it binds txtDate and the
        // weather views those touch.
        toolbarSettings(root);
        customLoading = new CustomLoading(getContext());
        // This single dialog is dismissed by the first weather or graph callback to arrive; later
        // callbacks repeat the dismissal.
        customLoading.showLoading("Loading...");
        currentDateTime();
        token = PreferenceHelper.retriveData(getContext(), "userToken");
        getWeatherInfo(token);

        filterButtonClick();
        // Loads the initial list with type "daily", using the token and device id read above.
        filterByType(type);

        return root;
    }

    private void initView(View root) {
        btnDay = root.findViewById(R.id.btnDay);
        btnWeek = root.findViewById(R.id.btnWeek);
        btnOneMonth = root.findViewById(R.id.btnOneMonth);
        action_bar_spinner = root.findViewById(R.id.action_bar_spinner);
        recyclerGraphForEnergy = root.findViewById(R.id.recyclerGraphForAll);
        txtNoDataFound = root.findViewById(R.id.txtNoDataFound);
        txtDeviceName = root.findViewById(R.id.txtDeviceName);
        animationView = root.findViewById(R.id.animationView);
        layoutMonth = root.findViewById(R.id.layoutMonth);
        layoutDownload = root.findViewById(R.id.layoutDownload);
        fab = root.findViewById(R.id.fab);
        // The floating button opens the report range dialog; the month row opens the month picker
        // and is visible only under the monthly filter.
        fab.setOnClickListener(view -> showDatePickerDialog());
        layoutMonth.setOnClickListener(view -> showMonthPicker());
    }

    /**
     * Builds the range dialog from the date_picker layout and rebinds txtDateStart and txtDateEnd
     * to its text views, so downloadExcel reads the dialog opened last.
     */
    private void showDatePickerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.date_picker, null);

        LinearLayout dateLayoutStart = itemView.findViewById(R.id.dateLayoutStart);
        LinearLayout dateLayoutEnd = itemView.findViewById(R.id.dateLayoutEnd);
        AppCompatImageView imgBack = itemView.findViewById(R.id.imgBack);
        AppCompatButton btnSubmit = itemView.findViewById(R.id.btnSubmit);
        txtDateStart = itemView.findViewById(R.id.txtDateStart);
        txtDateEnd = itemView.findViewById(R.id.txtDateEnd);

        Calendar calendar = Calendar.getInstance();
        final int mDate = calendar.get(Calendar.DATE);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mYear = calendar.get(Calendar.YEAR);

        // Pre-fills the end with today in d-M-yyyy form; Calendar months are zero-based, so month
        // index 2 plus 1 shows 3.
        String nextIntDate = mDate + "-" + (mMonth + 1) + "-" + mYear;
        txtDateEnd.setText(nextIntDate);

        builder.setView(itemView);
        final AlertDialog dialog = builder.create();
        // Touching outside does not close the dialog; only imgBack or a submit with both dates set
        // does.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own background show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        dateLayoutStart.setOnClickListener(this::showDatePickerStart);
        dateLayoutEnd.setOnClickListener(this::showDatePickerEnd);

        imgBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnSubmit.setOnClickListener(view -> {
            // The end date is pre-filled, so in practice this holds the dialog open until a start
            // date is picked.
            if(txtDateStart.getText().toString().trim().isEmpty() || txtDateEnd.getText().toString().trim().isEmpty()){
                Toast.makeText(getContext(), "Please select start and end date", Toast.LENGTH_SHORT).show();
            } else {
                downloadExcel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the texts exactly as shown, in d-M-yyyy form, with the device id converted to a
     * string.
     */
    private void downloadExcel() {
        startDate = txtDateStart.getText().toString();
        endDate = txtDateEnd.getText().toString();
        ExcelDownloadRequest excelDownloadRequest = new ExcelDownloadRequest();
        excelDownloadRequest.setEnergyDevice(String.valueOf(deviceId));
        excelDownloadRequest.setStartDate(startDate);
        excelDownloadRequest.setEndDate(endDate);

        // This observer is tied to the fragment view's lifecycle, so it stops receiving values
        // once the view is gone.
        mViewModel.excelDownloadResponse(token, excelDownloadRequest).observe(getViewLifecycleOwner(), excelDownloadResponse -> {
            // Any status text other than these two exact strings counts as offline; then the
            // loading dialog is dismissed and nothing is downloaded.
            if(!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")){
                customLoading.dismissLoading();
                // onCreateView already set the receiver, so this registers nothing again.
                if (broadcastReceiver == null) {
                    broadcastReceiver = new NetworkChangeListener();
                    broadcastIntent();
                }
            } else {
                // A non-null response's file URL goes straight to DownloadManager; a null response
                // only shows a toast.
                if (excelDownloadResponse != null){
                    fileLink = excelDownloadResponse.getFile();
                    downloadFile(fileLink);
                } else {
                    Toast.makeText(getContext(), "Data Download not successful", Toast.LENGTH_SHORT).show();
                }
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * v is the clicked dateLayoutStart, so the lookup below finds txtDateStart only because that
     * text view sits inside it.
     */
    private void showDatePickerStart(View v) {
        Calendar calendar = Calendar.getInstance();
        final int mDate = calendar.get(Calendar.DATE);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mYear = calendar.get(Calendar.YEAR);

        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(getContext(), R.style.my_dialog_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        // Zero-based month plus one, no padding: day 5 with month index 2 and year
                        // Y gives "5-3-Y".
                        String nextIntDate = dayOfMonth + "-" + (month + 1) + "-" + year;
                        TextView edtDateStart = v.findViewById(R.id.txtDateStart);
                        edtDateStart.setText(nextIntDate);
                    }
                }, mYear, mMonth, mDate);

        // Caps the picker at the moment it opened, so no future date can be chosen.
        picker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        picker.show();
    }

    /**
     * Same as showDatePickerStart but writes into the txtDateEnd found inside the clicked
     * dateLayoutEnd.
     */
    private void showDatePickerEnd(View v) {
        Calendar calendar = Calendar.getInstance();
        final int mDate = calendar.get(Calendar.DATE);
        final int mMonth = calendar.get(Calendar.MONTH);
        final int mYear = calendar.get(Calendar.YEAR);

        // date picker dialog
        DatePickerDialog picker = new DatePickerDialog(getContext(), R.style.my_dialog_theme,
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int dayOfMonth) {
                        String nextIntDate = dayOfMonth + "-" + (month + 1) + "-" + year;
                        TextView edtDateEnd = v.findViewById(R.id.txtDateEnd);
                        edtDateEnd.setText(nextIntDate);
                    }
                }, mYear, mMonth, mDate);

        // Caps at the current time, matching the start picker's limit.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    /**
     * Enqueues the report with the system DownloadManager, saves it in the public Downloads folder
     * as the derived name plus ".xlsx", and starts status polling.
     */
    private void downloadFile(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Either Wi-Fi or mobile data may carry the download, and its notification stays after
        // completion.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setDescription("Report download in progress");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);

        // A URL ending in /abc/report gives "abc__report", saved as abc__report.xlsx.
        String fileName = getFileNameFromUrl(url);
        request.setTitle(fileName);

        String saveToDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".xlsx");
        downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the polling query filters on.
        downloadId = downloadManager.enqueue(request);

        Toast.makeText(getContext(),"Download Started",Toast.LENGTH_SHORT).show();

        // A new download ends the watch on the previous one.
        isDownloadComplete = false;
        if (handler != null) {
            handler.removeCallbacks(checkDownloadStatus);
        }
        handler = new Handler(Looper.getMainLooper());
        // The first status check runs one second later on the main thread, where the Toasts it
        // shows must run.
        handler.postDelayed(checkDownloadStatus, 1000);
    }

    /**
     * Joins the last two '/'-separated segments with a double underscore; a URL with fewer than
     * two segments makes the index out of range and throws.
     */
    private String getFileNameFromUrl(String url) {
        String[] segments = url.split("/");
        return segments[segments.length - 2] + "__" + segments[segments.length - 1];
    }

    /**
     * Polls DownloadManager every 1000 ms on the main looper. The flag is checked first because
     * the pass that sees STATUS_SUCCESSFUL or STATUS_FAILED still posts one more run, and that run
     * must return without querying or rescheduling.
     */
    private Runnable checkDownloadStatus = new Runnable() {
        @Override
        public void run() {
            if (isDownloadComplete)
                return;

            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            // Relies on downloadManager and downloadId, which downloadFile sets before it first
            // posts this Runnable.
            Cursor cursor = downloadManager.query(query);

            // If no row matches the id, nothing changes and the check repeats a second later.
            if (cursor.moveToFirst()) {
                // Pending, running and paused statuses match neither branch, so polling simply
                // continues.
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    isDownloadComplete = true;
                    Toast.makeText(requireContext(), "File Downloaded Successfully ",Toast.LENGTH_SHORT).show();
                    @SuppressLint("Range") String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    File file = new File(Uri.parse(uriString).getPath());
                } else if (status == DownloadManager.STATUS_FAILED) {
                    Toast.makeText(requireContext(), "Download failed", Toast.LENGTH_SHORT).show();
                    isDownloadComplete = true;
                }
            }
            // Closed on every pass before rescheduling, whatever the status.
            cursor.close();
            handler.postDelayed(checkDownloadStatus, 1000);
        }
    };

    /**
     * Opens the month-year picker at the current year and month; the callback adds 1 to the month
     * it receives, so month 0 of year Y becomes "1-Y".
     */
    @SuppressLint("SetTextI18n")
    private void showMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog(getContext(), new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                monthYear = (selectedMonth + 1) + "-" + selectedYear;
                filterByTypeMonth(monthYear);
            }
        }, year, month);

        pickerDialog.show();
    }

    /**
     * Stores the month and requests data with type "monthly" plus that month, independent of the
     * period held in type.
     */
    private void filterByTypeMonth(String month_Year) {
        monthYear = month_Year;
        getEnergyGraphMonth(token, deviceId, typeMonth, monthYear);
    }

    /**
     * Each button makes itself active and the other two transparent with white text, then loads
     * its period; only Month shows the month row.
     */
    private void filterButtonClick() {
        btnDay.setOnClickListener(v -> {
            btnDay.setBackgroundResource(R.drawable.active_button_bg);
            btnDay.setTextColor(getResources().getColor(R.color.login_text_color));

            btnWeek.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnWeek.setTextColor(getResources().getColor(R.color.white));

            btnOneMonth.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnOneMonth.setTextColor(getResources().getColor(R.color.white));

            layoutMonth.setVisibility(View.GONE);

            filterByType("daily");
        });

        btnWeek.setOnClickListener(v -> {
            btnDay.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnDay.setTextColor(getResources().getColor(R.color.white));

            btnWeek.setBackgroundResource(R.drawable.active_button_bg);
            btnWeek.setTextColor(getResources().getColor(R.color.login_text_color));

            btnOneMonth.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnOneMonth.setTextColor(getResources().getColor(R.color.white));

            layoutMonth.setVisibility(View.GONE);

            filterByType("weekly");
        });

        btnOneMonth.setOnClickListener(v -> {
            btnDay.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnDay.setTextColor(getResources().getColor(R.color.white));

            btnWeek.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnWeek.setTextColor(getResources().getColor(R.color.white));

            btnOneMonth.setBackgroundResource(R.drawable.active_button_bg);
            btnOneMonth.setTextColor(getResources().getColor(R.color.login_text_color));

            layoutMonth.setVisibility(View.VISIBLE);

            // Loads monthly data without a specific month; picking one from layoutMonth then calls
            // getEnergyGraphMonth.
            filterByType("monthly");
        });
    }

    /**
     * Keeps the chosen period in type and requests it with the stored token and device id.
     */
    private void filterByType(String filter_type) {
        type = filter_type;
        getEnergyGraph(token, deviceId, type);
    }

    private void getEnergyGraph(String token, Integer deviceId, String type) {
        // Each call adds a new observer to whatever LiveData the ViewModel returns; that observer
        // lives until the view is destroyed.
        mViewModel.energyGraphDataResponseLiveData(token, deviceId, type).observe(getViewLifecycleOwner(), energyGraphDataResponse -> {
            if (energyGraphDataResponse != null) {
                // getData() must be non-null here, since both size() and the adapter use it.
                Log.e("Val ", "Energy Graph Size: " + energyGraphDataResponse.getData().size());
                graphListAdapterForEnergyUsages(energyGraphDataResponse.getData());
                customLoading.dismissLoading();
            } else {
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * Same handling as getEnergyGraph, but for the fixed monthly type with a chosen month.
     */
    private void getEnergyGraphMonth(String token, Integer deviceId, String type, String month_year) {
        mViewModel.energyGraphDataResponseLiveDataMonth(token, deviceId, type, month_year).observe(getViewLifecycleOwner(), energyGraphDataResponse -> {
            if (energyGraphDataResponse != null) {
                Log.e("Val ", "Energy Graph Size: " + energyGraphDataResponse.getData().size());
                graphListAdapterForEnergyUsages(energyGraphDataResponse.getData());
                customLoading.dismissLoading();
            } else {
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * A non-empty list gets a fresh layout manager and adapter each time; an empty list leaves the
     * recycler as it was and only reveals the no-data text.
     */
    private void graphListAdapterForEnergyUsages(List<EnergyGraphDataResponse .Data> data) {
        if (!data.isEmpty()) {
            recyclerGraphForEnergy.setVisibility(View.VISIBLE);
            recyclerGraphForEnergy.setLayoutManager(new LinearLayoutManager(getContext()));
            adapterForEnergy = new EnergyUsagesAdapter(getContext(), data);
            recyclerGraphForEnergy.setHasFixedSize(true);
            recyclerGraphForEnergy.setAdapter(adapterForEnergy);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offline, only the receiver registration is attempted, and because onCreateView already set
     * it, the weather request is simply skipped.
     */
    private void getWeatherInfo(String token) {
        if(!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")){
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        } else {
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), this::getWeather);
        }
    }

    /**
     * A null response does nothing; otherwise the description picks an icon by exact,
     * case-sensitive match, and every branch shows the description text itself.
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse) {
        if (weatherInfoResponse != null) {
            customLoading.dismissLoading();
            String temperature = weatherInfoResponse.getData().getWeatherTemperature();
            String humidity = weatherInfoResponse.getData().getWeatherHumidity();

            // The description must be non-null, since a switch on a null String throws
            // NullPointerException.
            switch (weatherInfoResponse.getData().getWeatherDescription()) {
                case "Rain":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.rainy);
                    break;
                case "Drizzle":
                case "patchy rain possible":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.partly_rainy);
                    break;
                case "Mainly clear":
                case "Clear sky":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.sunny);
                    break;
                case "Overcast":
                case "Overcast clouds":
                case "Broken clouds":
                case "Scattered clouds":
                case "Partly cloudy":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_cloudy);
                    break;
                case "Fog":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
                case "Thunderstorm":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.strom);
                    break;
                case "windy":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.windy);
                    break;
                case "Rain showers":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.rainy);
                    break;
                // Any unmatched description, including a differently cased one, gets the haze
                // icon.
                default:
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
            }

            String city = weatherInfoResponse.getData().getWeatherCity();

            txtWeatherTemp.setText(temperature);
            txtLocation.setText(city);
            txtHumidity.setText(humidity);
        }
    }

    /**
     * Ticks at once and then every 1000 ms on the Timer's own thread; the text is set through
     * txtDate.post because views may only be changed on the UI thread.
     */
    private void currentDateTime() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                // Two-digit day, short month name and four-digit year in the default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);
                txtDate.post(() -> txtDate.setText(currentDate));
            }
        }, 0, 1000);
    }

    /**
     * Binds the header views and fills them from stored preferences; the weather fields stay empty
     * until getWeather runs.
     */
    private void toolbarSettings(View root) {
        txtDate = root.findViewById(R.id.txtDate);
        userType = root.findViewById(R.id.txtUserTyp);
        txtUserName = root.findViewById(R.id.txtUserName);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);

        // First and last name come from two separate preference keys, joined after "Welcome".
        txtUserName.setText("Welcome " + PreferenceHelper.retriveData(getContext(), "userName") + " " + PreferenceHelper.retriveData(getContext(), "useLastName"));
        // The selected state lets a marquee-enabled text view scroll a long name.
        txtUserName.setSelected(true);
        userType.setText(PreferenceHelper.retriveData(getContext(), "userRoles"));

        profileImage = root.findViewById(R.id.profileImage);
        profileImage.setVisibility(View.VISIBLE);
        profileImage.setImageResource(R.drawable.ic_arrow_left);
        // The left-arrow image acts as back navigation: it opens the Temp tab (EnergyFragment)
        // through the NavController, and Back returns here.
        profileImage.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.navigation_temp);
        });
        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Details");

        // The search bar is hidden on this screen, whose header title reads "Details".
        layoutSearch = root.findViewById(R.id.layoutSearch);
        layoutSearch.setVisibility(View.GONE);
    }

    /**
     * Registers on the fragment's context, so the fragment must be attached; onDestroy undoes it.
     */
    public void broadcastIntent() {
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The download status is polled only while this screen lives.
        if (handler != null) {
            handler.removeCallbacks(checkDownloadStatus);
        }
        try {
            // unregisterReceiver throws when the receiver is not registered; the empty catch
            // ignores that and any other exception.
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception exception) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock ticks only while this view exists.
        timer.cancel();
    }
}
