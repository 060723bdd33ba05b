/*
 * Shows a notifications screen with today, yesterday and datewise lists, a weather card and a live
 * clock. onCreateView reads the user ID and token from PreferenceHelper, binds the views, starts
 * the clock and fires the list and weather requests through NotificationListViewModel. Each
 * request's LiveData is observed against the view lifecycle. When a result arrives, the observer
 * checks connectivity: offline it shows a retry dialog, online it fills or hides its section and
 * dismisses the shared loading overlay. Swipe-to-refresh repeats all four requests after a
 * two-second delay, and a connectivity receiver lives from onCreateView to onDestroy.
 */
package com.alrorio.bletemp.Fragments.notification;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Adapter.NotificationDatewiseAdapter;
import com.alrorio.bletemp.Adapter.NotificationTodayAdapter;
import com.alrorio.bletemp.Adapter.NotificationYesterdayAdapter;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Model.NotificationDatewiseResponse;
import com.alrorio.bletemp.Model.NotificationTodayResponse;
import com.alrorio.bletemp.Model.NotificationYesterdayResponse;
import com.alrorio.bletemp.Model.WeatherInfoRequest;
import com.alrorio.bletemp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationFragment extends Fragment {

    /**
     * Parsed once in onCreateView and sent with every notification request; the weather request
     * gets it as a string.
     */
    int user_id;
    /**
     * Auth token for the three notification requests only; the weather request carries no token.
     */
    private String token;
    private RecyclerView recyclerTodayNotification, recyclerYesterdayNotification, recyclerDatewiseNotification;
    private NotificationListViewModel mViewModel;
    private FrameLayout todayLayout, yesterdayLayout,datewiseLayout;
    private TextView TittleDay, TittleYesterday, txtNoDataFound, notificationTittle,txtUserName;
    /**
     * One overlay shared by every request; whichever callback reaches dismissLoading first hides
     * it for all.
     */
    private CustomLoading customLoading;
    private SwipeRefreshLayout notification_swipe;
    /**
     * Each adapter field is replaced with a new instance every time its section receives data.
     */
    private NotificationTodayAdapter adapter;
    private NotificationYesterdayAdapter yAdapter;
    private NotificationDatewiseAdapter dAdapter;
    private AppCompatImageView imgConditionImage;

    private TextView txtWeatherStatus, txtLocation, txtDate, txtTime, txtWeatherTemp,txtHumidity;

    /**
     * Takes no arguments, because the fragment reads all its inputs from PreferenceHelper.
     */
    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }


    /**
     * Null means no receiver is registered yet. The null checks before broadcastIntent keep the
     * same fragment from registering twice.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created by currentDateTime and cancelled in onDestroyView.
     */
    private Timer timer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_notification, container, false);
        customLoading = new CustomLoading(getContext());
        // Shown before any request starts. It stays up until a callback reaches one of the
        // dismissLoading calls.
        customLoading.showLoading("Loading...");
        // set network change listener
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            // Listens for connectivity changes from the start. onDestroy unregisters it.
            broadcastIntent();
        }

        mViewModel = new ViewModelProvider(this).get(NotificationListViewModel.class);
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number,
        // so the view is never returned.
        user_id = Integer.parseInt(PreferenceHelper.retriveData(getContext(), "userID"));
        token = PreferenceHelper.retriveData(getContext(), "userToken");

        // Must run before currentDateTime and the requests, because their callbacks write into the
        // view fields bound here.
        initViews(root);
        currentDateTime();
        getNotificationData();
        // On a pull gesture the spinner is recoloured, kept for two seconds, then hidden before
        // the data is fetched again.
        notification_swipe.setOnRefreshListener(() -> {
            notification_swipe.setColorScheme(R.color.refresh_blue, R.color.refresh_purple, R.color.refresh_green, R.color.refresh_orange);

            // The no-argument Handler uses the calling thread's looper, which is the main thread
            // inside this listener.
            new Handler().postDelayed(() -> {
                notification_swipe.setRefreshing(false);
                // Posting to root queues the four requests on the view's message queue, after the
                // spinner has been hidden.
                root.post(() -> {

                    getWeatherInfo(String.valueOf(user_id));
                    getNotificationData();
                    getNotificationYesterdayData();
                    getNotificationDatewiseData();

                });
            }, 2000);
        });
        // Initial load of the three lists and the weather card; each one's result arrives
        // asynchronously through its observer.
        getNotificationData();
        getNotificationYesterdayData();
        getNotificationDatewiseData();
        getWeatherInfo(String.valueOf(user_id));

        return root;
    }
    /**
     * Requests weather only when the connectivity check returns exactly "Wifi enabled" or "Mobile
     * data enabled". The result updates the location, humidity and temperature labels, the
     * description label and the condition icon.
     */
    private void getWeatherInfo(String userId) {
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") ||
                NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
            WeatherInfoRequest weatherInfoRequest = new WeatherInfoRequest();
            weatherInfoRequest.setUserId(userId);

            mViewModel.weatherInfoResponse(weatherInfoRequest).observe(getViewLifecycleOwner(), weatherInfoResponse -> {
                if (weatherInfoResponse != null) {
                    txtLocation.setText(weatherInfoResponse.getData().getWeatherCity());
                    txtHumidity.setText(weatherInfoResponse.getData().getWeatherHumidity());
                    txtWeatherTemp.setText(weatherInfoResponse.getData().getWeatherTemperature());
                    // The description check is exact and case-sensitive. "sunny" gets ic_sunny,
                    // "few clouds" gets ic_cloudy, and any other text, such as "Sunny" or "rain",
                    // gets ic_clear.
                    if (weatherInfoResponse.getData().getWeatherDescription().equals("sunny")) {
                        // Uppercases the first character and lowercases the rest, so "few CLOUDS"
                        // is shown as "Few clouds".
                        String upperString = weatherInfoResponse.getData().getWeatherDescription().substring(0, 1).toUpperCase() +
                                weatherInfoResponse.getData().getWeatherDescription().substring(1).toLowerCase();
                        txtWeatherStatus.setText(upperString);
                        imgConditionImage.setImageResource(R.drawable.ic_sunny);
                    } else if (weatherInfoResponse.getData().getWeatherDescription().equals("few clouds")) {
                        String upperString = weatherInfoResponse.getData().getWeatherDescription().substring(0, 1).toUpperCase() +
                                weatherInfoResponse.getData().getWeatherDescription().substring(1).toLowerCase();
                        txtWeatherStatus.setText(upperString);
                        imgConditionImage.setImageResource(R.drawable.ic_cloudy);
                    } else {
                        String upperString = weatherInfoResponse.getData().getWeatherDescription().substring(0, 1).toUpperCase() +
                                weatherInfoResponse.getData().getWeatherDescription().substring(1).toLowerCase();
                        txtWeatherStatus.setText(upperString);
                        imgConditionImage.setImageResource(R.drawable.ic_clear);
                    }
                } else {
                    // A null weather response only dismisses the overlay, so the card keeps
                    // whatever text it already had.
                    customLoading.dismissLoading();
                }
            });

        } else {
            // Offline: instead of requesting, registers a receiver and stores it in the field,
            // unless one is registered already.
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }
    /**
     * Connectivity is checked when the response arrives, not before the request is made. A null
     * response changes no views but still dismisses the overlay. An empty list hides
     * datewiseLayout.
     */
    private void getNotificationDatewiseData() {
        mViewModel.notificationDatewiseResponse(token, user_id).observe(getViewLifecycleOwner(), notificationDatewiseResponse -> {
            if (!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.check_layout_dialog, null);
                AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

                builder.setView(itemView);
                AlertDialog dialog = builder.create();
                // Taps outside the dialog do not close it. Retry is the dialog's only control, and
                // it recreates the host activity, which rebuilds this fragment and runs
                // onCreateView again.
                dialog.setCanceledOnTouchOutside(false);
                // Wrap-content size and a transparent window background leave only the inflated
                // check_layout_dialog visible.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                btnRetry.setOnClickListener(v -> {

                    getActivity().recreate();
                });
            } else {
                if (notificationDatewiseResponse != null) {
                    // The caller only passes non-empty lists here, so the adapter method's empty
                    // branch is not reached from this path.
                    if (notificationDatewiseResponse.getData().size() != 0) {
                        datewiseLayout.setVisibility(View.VISIBLE);
                        notificationTittle.setText(notificationDatewiseResponse.getMessage());
                        recyclerDatewiseNotification.setVisibility(View.VISIBLE);
                        notificationTittle.setVisibility(View.VISIBLE);
                        setDatewiseNotificationAdapter(notificationDatewiseResponse.getData());
                    }else {
                        datewiseLayout.setVisibility(View.GONE);
                    }
                }
                customLoading.dismissLoading();
            }


        });
    }

    /**
     * Each call installs a fresh LinearLayoutManager and adapter, replacing whatever the list
     * showed before. setHasFixedSize tells RecyclerView that adapter changes do not alter its own
     * size.
     */
    private void setDatewiseNotificationAdapter(List<NotificationDatewiseResponse.Data> data) {
        if (!(data.isEmpty())) {
            recyclerDatewiseNotification.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);

            recyclerDatewiseNotification.setLayoutManager(new LinearLayoutManager(getContext()));
            dAdapter = new NotificationDatewiseAdapter(getContext(), data);
            recyclerDatewiseNotification.setHasFixedSize(true);
            recyclerDatewiseNotification.setAdapter(dAdapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            recyclerYesterdayNotification.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the datewise request, with one difference: a null response hides the today list
     * and shows the shared no-data label.
     */
    private void getNotificationData() {
        mViewModel.notificationTodayResponse(token, user_id).observe(getViewLifecycleOwner(), notificationTodayResponse -> {
            if (!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.check_layout_dialog, null);
                AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

                builder.setView(itemView);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                btnRetry.setOnClickListener(v -> {

                    getActivity().recreate();
                });
            } else {
                // txtNoDataFound is shared by all three sections, so the last callback to touch it
                // decides whether it shows. For example, if today fills and hides the label, a
                // later null yesterday response shows it again.
                if (notificationTodayResponse != null) {
                    if (notificationTodayResponse.getData().size() != 0) {
                        todayLayout.setVisibility(View.VISIBLE);
                        TittleDay.setText(notificationTodayResponse.getMessage());
                        recyclerTodayNotification.setVisibility(View.VISIBLE);
                        TittleDay.setVisibility(View.VISIBLE);
                        setNotificationAdapter(notificationTodayResponse.getData());
                    }else {
                        todayLayout.setVisibility(View.GONE);
                    }
                } else {
                    recyclerTodayNotification.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                }
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * Same steps as setDatewiseNotificationAdapter, applied to the today list and its adapter.
     */
    private void setNotificationAdapter(List<NotificationTodayResponse.Data> data) {
        if (!(data.isEmpty())) {
            recyclerTodayNotification.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);

            recyclerTodayNotification.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new NotificationTodayAdapter(getContext(), data);
            recyclerTodayNotification.setHasFixedSize(true);
            recyclerTodayNotification.setAdapter(adapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            recyclerTodayNotification.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors getNotificationData for yesterday's list: an empty list hides yesterdayLayout, and a
     * null response shows the no-data label.
     */
    private void getNotificationYesterdayData() {
        mViewModel.notificationYesterdayResponse(token, user_id).observe(getViewLifecycleOwner(), notificationYesterdayResponse -> {
            if (!NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.check_layout_dialog, null);
                AppCompatButton btnRetry = itemView.findViewById(R.id.btnRetry);

                builder.setView(itemView);
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                btnRetry.setOnClickListener(v -> {

                    getActivity().recreate();
                });
            } else {
                if (notificationYesterdayResponse != null) {
                    if (notificationYesterdayResponse.getData().size() != 0) {
                        yesterdayLayout.setVisibility(View.VISIBLE);
                        TittleYesterday.setText(notificationYesterdayResponse.getMessage());
                        recyclerYesterdayNotification.setVisibility(View.VISIBLE);
                        TittleYesterday.setVisibility(View.VISIBLE);
                        setYesterdayNotificationAdapter(notificationYesterdayResponse.getData());
                    } else {
                        yesterdayLayout.setVisibility(View.GONE);
                    }
                } else {
                    recyclerYesterdayNotification.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                }
                customLoading.dismissLoading();
            }


        });
    }

    /**
     * Builds a new adapter for yesterday's list on each non-empty result.
     */
    private void setYesterdayNotificationAdapter(List<NotificationYesterdayResponse.Data> data) {
        if (!(data.isEmpty())) {
            recyclerYesterdayNotification.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);

            recyclerYesterdayNotification.setLayoutManager(new LinearLayoutManager(getContext()));
            yAdapter = new NotificationYesterdayAdapter(getContext(), data);
            recyclerYesterdayNotification.setHasFixedSize(true);
            recyclerYesterdayNotification.setAdapter(yAdapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            recyclerYesterdayNotification.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers broadcastReceiver for CONNECTIVITY_ACTION. getContext() is non-null only while the
     * fragment is attached, so this must be called from there.
     */
    public void broadcastIntent() {
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The receiver is unregistered here rather than in onDestroyView, because it was registered
     * before the view existed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception is swallowed, such as the IllegalArgumentException thrown when the
        // receiver was never registered.
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock ticks only while this view exists.
        timer.cancel();
    }

    // Refreshes the date and time labels every second
    private void currentDateTime() {
        // Each call creates a new Timer with its own background thread. run() executes on that
        // thread, not the UI thread.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                // The text is formatted on the timer thread, and setText is posted to each view so
                // it runs on the UI thread.
                long date = System.currentTimeMillis();

                // Two-digit day, abbreviated month name and four-digit year, in the default
                // locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);
                txtDate.post(() -> txtDate.setText(currentDate));

                // Twelve-hour clock with seconds and an AM/PM marker.
                String currentTime = new SimpleDateFormat("hh:mm:ss aa").format(new Date());
                txtTime.post(() -> txtTime.setText(currentTime));

            }
        };

        // Zero delay gives a first tick at once, then one every 1000 ms. Each period is measured
        // from the previous run, so small drift can build up.
        timer.schedule(timerTask, 0, 1000);
    }
    /**
     * Looks up every view the callbacks use and fills the greeting from the stored "userName".
     */
    private void initViews(View root) {
        recyclerDatewiseNotification = root.findViewById(R.id.recyclerDatewiseNotification);
        recyclerTodayNotification = root.findViewById(R.id.recyclerTodayNotification);
        recyclerYesterdayNotification = root.findViewById(R.id.recyclerYesterdayNotification);
        todayLayout = root.findViewById(R.id.layoutToday);
        yesterdayLayout = root.findViewById(R.id.layoutYesterday);
        datewiseLayout = root.findViewById(R.id.layoutDay);
        TittleDay = root.findViewById(R.id.TittleDay);
        TittleYesterday = root.findViewById(R.id.TittleYesterday);
        notificationTittle = root.findViewById(R.id.notificationTittle);
        txtNoDataFound = root.findViewById(R.id.txtNoDataFound);
        notification_swipe = root.findViewById(R.id.notification_swipe);
        txtDate = root.findViewById(R.id.txtDate);
        txtTime = root.findViewById(R.id.txtTime);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);
        txtUserName = root.findViewById(R.id.txtUserName);
        txtUserName.setText("Welcome " + PreferenceHelper.retriveData(getContext(),"userName"));
        // A TextView must be selected for marquee scrolling to run when its layout sets that
        // ellipsize mode.
        txtUserName.setSelected(true);
    }

}
