/*
 * Runs the signed-in user's home screen: a searchable device list, a date and clock that update
 * every second, and a weather card. onCreateView registers a connectivity receiver, reads the user
 * id and token from preferences, queues a token refresh when a token is stored, binds the views
 * and shows the loading dialog, then starts the clock, the device-list request and the weather
 * request. The observer of each request dismisses the shared loading dialog when its answer
 * arrives. Swipe-to-refresh repeats both requests after two seconds, and onDestroyView and
 * onDestroy stop the clock and unregister the receiver.
 */
package com.alrorio.bletemp.Fragments.home;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Adapter.DeviceListAdapter;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.LoginActivity;
import com.alrorio.bletemp.Model.DeviceListRequest;
import com.alrorio.bletemp.Model.DeviceListResponse;
import com.alrorio.bletemp.Model.WeatherInfoRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.alrorio.bletemp.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    private HomeViewModel mViewModel;
    private RecyclerView recyclerDevice;
    private SwipeRefreshLayout home_swipe;
    private AppCompatTextView txtNoDataFound;
    private AppCompatEditText edtSearch;
    private TextView txtDate, txtTime, txtLocation, txtWeatherStatus, txtWeatherTemp, txtHumidity, txtUserName;
    /**
     * Stays null until the first non-empty device list arrives, so the search watcher's null
     * checks make typing before then do nothing.
     */
    private DeviceListAdapter adapter;
    private String user_id;
    private String token;
    /**
     * Set by the first back press and cleared by a delayed post two seconds later; a second press
     * while it is still set finishes the activity.
     */
    private boolean isBackPressedOnce = false;
    private CustomLoading customLoading;
    /**
     * Stays null until a NetworkChangeListener is created, so the null checks here and in
     * getWeatherInfo register at most one receiver per fragment instance.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created by currentDateTime and cancelled in onDestroyView.
     */
    private Timer timer;
    private AppCompatImageView imgConditionImage;

    /**
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same HomeViewModel is returned again when the view is
        // recreated while the fragment lives.
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        // user_id must hold an integer string, because getAllDeviceList parses it.
        user_id = PreferenceHelper.retriveData(getContext(), "userID");
        token = PreferenceHelper.retriveData(getContext(), "userToken");
        Log.e(getTag(), "User_ID: " + user_id);
        // Logs only whether a token is stored, never its value.
        Log.e(getTag(), "Token present: " + !token.isEmpty());
        /**
         * Refresh Token
         */
        if (!PreferenceHelper.retriveData(getContext(), "userToken").isEmpty())
        {
            // The refresh is asynchronous and writes only to preferences, so the device-list
            // request below still sends the token read above.
            getRefreshToken(token);
            // Logged as soon as the call is queued, before any reply exists.
            Log.e("HomeFragmentRefreshToken", "Success 200");
        } else
            {
            Log.e("HomeFragmentRefreshToken", "Failed 400");
        }
        // Must run before the text watcher and swipe listener are attached, since they use
        // edtSearch and home_swipe.
        initViews(root);
// Show the loading progress
        customLoading = new CustomLoading(getContext());
        // Closed by whichever response handler runs first, or by the offline branch of
        // getWeatherInfo.
        customLoading.showLoading("Loading...");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke first cancels the adapter's pending timer; afterTextChanged then
                // filters with the full current text.
                if (adapter != null)
                    adapter.cancelTimer();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null)
                    adapter.searchItems(s.toString());
            }
        });
        /**
         * get time & get date
         */
        currentDateTime();

        getAllDeviceList(user_id);
        home_swipe.setOnRefreshListener(() -> {
            home_swipe.setColorScheme(
                    R.color.refresh_blue,
                    R.color.refresh_purple,
                    R.color.refresh_green,
                    R.color.refresh_orange
            );
            // After 2000 ms the spinner is hidden and both requests are posted to the view's
            // message queue, so each refresh attaches new observers.
            new Handler().postDelayed(() -> {
                home_swipe.setRefreshing(false);
                root.post(() -> {
                    getAllDeviceList(user_id);
                    getWeatherInfo(user_id);
                });
            }, 2000);

        });
/**
 * get weather info
 */
        getWeatherInfo(user_id);

        return root;
    }

    /**
     * Requests weather only when NetWorkChecking reports Wi-Fi or mobile data; otherwise it closes
     * the loading dialog and registers the receiver if none exists yet.
     */
    private void getWeatherInfo(String userId)
    {
        // The match is on the exact status strings, so any other text returned, such as a
        // no-connection message, takes the offline branch.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") || NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled"))
        {

            WeatherInfoRequest weatherInfoRequest = new WeatherInfoRequest();
            weatherInfoRequest.setUserId(userId);
            mViewModel.weatherInfoResponse(weatherInfoRequest).observe(getViewLifecycleOwner(), weatherInfoResponse ->
            {

                if (weatherInfoResponse != null)
                {
                    txtLocation.setText(weatherInfoResponse.getData().getWeatherCity());
                    txtHumidity.setText(weatherInfoResponse.getData().getWeatherHumidity());
                    txtWeatherTemp.setText(weatherInfoResponse.getData().getWeatherTemperature());
                    // The match is case-sensitive: "sunny" picks ic_sunny and "few clouds" picks
                    // ic_cloudy, while "Sunny" or "rain" falls through to ic_clear.
                    if (weatherInfoResponse.getData().getWeatherDescription().equals("sunny"))
                    {
                        // The description must be non-empty for substring(0, 1); "few CLOUDS"
                        // becomes "Few clouds".
                        String upperString = weatherInfoResponse.getData().getWeatherDescription().substring(0, 1).toUpperCase() + weatherInfoResponse.getData().getWeatherDescription().substring(1).toLowerCase();
                        txtWeatherStatus.setText(upperString);// first letter in Uppercase rest in lower case
                        imgConditionImage.setImageResource(R.drawable.ic_sunny);
                    } else if (weatherInfoResponse.getData().getWeatherDescription().equals("few clouds"))
                    {
                        String upperString = weatherInfoResponse.getData().getWeatherDescription().substring(0, 1).toUpperCase() + weatherInfoResponse.getData().getWeatherDescription().substring(1).toLowerCase();
                        txtWeatherStatus.setText(upperString);// first letter in Uppercase rest in lower case
                        imgConditionImage.setImageResource(R.drawable.ic_cloudy);
                    } else
                    {
                        String upperString = weatherInfoResponse.getData().getWeatherDescription().substring(0, 1).toUpperCase() + weatherInfoResponse.getData().getWeatherDescription().substring(1).toLowerCase();
                        txtWeatherStatus.setText(upperString);// first letter in Uppercase rest in lower case
                        imgConditionImage.setImageResource(R.drawable.ic_clear);
                    }

                } else
                {
                    customLoading.dismissLoading();
                }

                // Runs on both branches, so the dialog closes when weather arrives even if the
                // device list is still pending.
                customLoading.dismissLoading();
            });
        }else {
            customLoading.dismissLoading();
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * getLatest DeviceList
     */
    private void getAllDeviceList(String user_id)
    {
        DeviceListRequest deviceListRequest = new DeviceListRequest();
        Log.e("user_id", user_id);

        // Parsing and reformatting normalizes the id, e.g. "007" becomes "7", and throws
        // NumberFormatException if user_id is not numeric.
        deviceListRequest.setUserId(String.valueOf(Integer.parseInt(user_id)));
        // This observer follows the fragment view's lifecycle. Each call adds another observer.
        mViewModel.deviceListResponse(token,deviceListRequest).observe(getViewLifecycleOwner(), deviceListResponse ->
        {
            // A null response leaves the current list and adapter unchanged and only shows a
            // toast.
            if (deviceListResponse != null)
            {
                setDeviceAdapter(deviceListResponse.getData());
            } else {
                // Handle null deviceListResponse here
                Toast.makeText(getContext(), "Internal Server Error!!!", Toast.LENGTH_SHORT).show();
            }
            customLoading.dismissLoading();
        });

    }
    /**
     * Display To DeviceList in Rv
     */
    private void setDeviceAdapter(List<DeviceListResponse.Data> data)
    {
        // A non-empty list builds a fresh adapter each time, so an active search filter is not
        // reapplied; an empty list hides the RecyclerView and shows the no-data text.
        if (!data.isEmpty())
        {
            recyclerDevice.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            recyclerDevice.setLayoutManager(new LinearLayoutManager(getContext()));
            // Passing the fragment lets the adapter call back into this screen.
            adapter = new DeviceListAdapter(HomeFragment.this, data, getContext());
            recyclerDevice.setHasFixedSize(true);
            recyclerDevice.setAdapter(adapter);
            customLoading.dismissLoading();

        } else
            {
            customLoading.dismissLoading();
            recyclerDevice.setVisibility(View.GONE);
            txtNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refresh Token
     */
    private void getRefreshToken(String token) {
        // Goes straight to Retrofit instead of the ViewModel, sending the currently stored token.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Object> call = apiService.refreshToken(token);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                // The preferences need the context, which is gone once the screen has been left.
                if (getContext() == null) return;

                if (response.body() != null) {
                    try {
                        // The body is converted with toString and parsed again as JSON; without a
                        // "token" key a JSONException is logged and the stored token stays as it
                        // was.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String token = jsonObject.getString("token");
                        PreferenceHelper.insertData(getContext(), "userToken", token);
                        Log.e("Refresh Token", "Token updated");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String errorBody = response.errorBody().string();
                        Log.e("Error Response", errorBody);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Only HTTP 400 clears the stored token and opens LoginActivity; other error
                    // codes are only logged.
                    if (response.code() == 400) {
                        PreferenceHelper.deleteData(getContext(), "userToken");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                    Log.e("Error", "Token retrieval error!!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                // Network failures are only logged, leaving the stored token in place.
                Log.e("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Broadcast Intent
     */
    public void broadcastIntent() {
        // Registers with the fragment's context for CONNECTIVITY_ACTION; onDestroy unregisters it.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The empty catch absorbs the IllegalArgumentException unregisterReceiver throws when this
        // receiver is not registered.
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

    /**
     * currentDateTime
     */
    private void currentDateTime() {
        // A new Timer is made for each view creation; it fires at once (delay 0) and then every
        // 1000 ms on its own background thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                // Day, abbreviated month and four-digit year; the time below uses a 12-hour clock
                // with seconds and an AM/PM marker.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = sdf.format(date);
                // The task runs off the main thread, so text updates are posted to the views.
                txtDate.post(() -> txtDate.setText(currentDate));
                SimpleDateFormat mdformat = new SimpleDateFormat("hh:mm:ss aa");
                String strDate = mdformat.format(new Date());
                txtTime.post(() -> txtTime.setText(strDate));
            }
        }, 0, 1000);// here 1000 means 1 sec

    }

    // press back twice to exit the app
    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused to receive key events through the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press counts once rather than once for down and
            // once for up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Trace: the first press sets the flag and shows the toast; a second press
                    // within two seconds finishes the activity, and after two seconds the flag
                    // resets.
                    if (isBackPressedOnce) {
                        getActivity().finish();
                    }
                    Toast.makeText(getActivity(), "Press again to exit!!", Toast.LENGTH_SHORT).show();
                    isBackPressedOnce = true;
                    new Handler().postDelayed(() -> isBackPressedOnce = false, 2000);
                    return true;
                }
            }
            // Keys other than back, and back's ACTION_DOWN, are left unhandled.
            return false; // Allow other listeners to process the event
        });

    }

    /**
     * @param root
     * Initialization
     */
    private void initViews(View root)
    {
        recyclerDevice = root.findViewById(R.id.recyclerDevice);
        txtNoDataFound = root.findViewById(R.id.txtNoDataFound);
        txtDate = root.findViewById(R.id.txtDate);
        txtTime = root.findViewById(R.id.txtTime);
        home_swipe = root.findViewById(R.id.home_swipe);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);
        edtSearch = root.findViewById(R.id.edtSearch);
        txtUserName = root.findViewById(R.id.txtUserName);
        // The greeting reads the stored name each time the view is created.
        txtUserName.setText("Welcome " + PreferenceHelper.retriveData(getContext(), "userName"));
        txtUserName.setSelected(true);  // Ensure it's initially selected
    }

}
