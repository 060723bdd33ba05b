/*
 * Shows an Anti-Theft screen: a toolbar with a greeting, the user's role, today's date and the
 * current weather, above a list of videos fetched from the server. onCreateView builds a Retrofit
 * client for the video list, gets the weather through EnergyViewModel, finds the views, starts a
 * date timer and fires both requests. Swipe-to-refresh repeats the same two requests after a
 * two-second delay. A connectivity receiver is registered at creation, re-registered whenever the
 * weather request finds no network, and unregistered in onDestroy. Both the toolbar arrow and the
 * hardware Back key navigate to the utilities destination.
 */
package com.alrorio.bletemp;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Adapter.AntiTheftListAdapter;
import com.alrorio.bletemp.Common.Constants;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.energy.EnergyViewModel;
import com.alrorio.bletemp.Model.VideoListResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlayListFragment extends Fragment {
    private RecyclerView recycler;

    private CardView cardViewVideo;
    private Retrofit retrofit;
    private ApiService apiService;
    private AntiTheftListAdapter videoAdapter;

    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created for each view in currentDateTime and cancelled in onDestroyView, so it lives exactly
     * as long as the view.
     */
    private Timer timer;
    private EnergyViewModel mViewModel;
    private SwipeRefreshLayout notification_swipe;
    /**
     * Read once per view creation and reused by every refresh, so a token changed elsewhere is
     * picked up only when the view is rebuilt.
     */
    private String token;
    private LinearLayout layoutSearch;

    private ArmDisarmViewModel armDisarmViewModel;

    private TextView txtDate, userType, txtLocation, txtWeatherStatus, txtWeatherTemp, txtHumidity, txtFragmentName;
    private CircleImageView profileImage;
    AppCompatButton button;
    private TextView txtUserName;
    private AppCompatImageView imgConditionImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_play_list, container, false);
        // Initialize Retrofit
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Create the API service
        apiService = retrofit.create(ApiService.class);
        // The receiver registered here, once for this fragment, is unregistered in onDestroy.
        // getWeatherInfo may swap in a new one, so the field always holds the one currently
        // registered.
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        // ViewModelProvider(this) scopes both view models to the fragment rather than its view, so
        // they outlive a view rebuild.
        mViewModel = new ViewModelProvider(this).get(EnergyViewModel.class);
        armDisarmViewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);

        // The order matters: initViews must run before the refresh listener is set, and
        // toolbarSettings before currentDateTime and getWeatherInfo, because the timer and the
        // weather callback write into views found there.
        initViews(root);
        toolbarSettings(root);
        currentDateTime();
        token = PreferenceHelper.retriveData(getContext(), "userToken");

        //Refresh Layout
        notification_swipe.setOnRefreshListener(() -> {
            // The colour scheme is applied inside the listener, so it is set again on each pull.
            notification_swipe.setColorScheme(R.color.refresh_blue, R.color.refresh_purple, R.color.refresh_green, R.color.refresh_orange);
            // A Handler built without a Looper binds to the calling thread, here the main thread.
            // After 2000 ms the spinner stops, and root.post queues the two requests for the next
            // pass of the UI loop.
            new Handler().postDelayed(() -> {
                notification_swipe.setRefreshing(false);
                root.post(() -> {
                    getWeatherInfo(token);
                    getVideoList();
                });
            }, 2000);
        });

        // Initial load; it is the same pair of calls that a refresh repeats.
        getWeatherInfo(token);
        getVideoList();

        return root;
    }

    // Get Video List
    private void getVideoList() {
        // A Retrofit Call can run only once, so each load builds a new one. enqueue runs it in the
        // background, and on Android the callbacks arrive on the main thread.
        Call<VideoListResponse> call = apiService.getVideoList();
        call.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // Nothing is shown once the screen has been left.
                if (getContext() == null) return;
                // A non-2xx status and a missing body both end at the same toast; only a
                // successful body reaches the adapter.
                if (response.isSuccessful() && response.body() != null) {
                    setVideoListAdapter(response.body().getData());
                } else {
                    Toast.makeText(getContext(), "Something went wrong...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                // onFailure covers requests that never produced an HTTP response, such as network
                // or parsing errors; the message is logged before the toast.
                Log.e("API Error", "Request failed: " + t.getMessage());
                if (getContext() == null) return;
                Toast.makeText(getContext(), "Something went wrong...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //Set Adapter
    private void setVideoListAdapter(List<VideoListResponse.Data> dataList) {
        // An empty list changes nothing, so items from an earlier load stay on screen. Each
        // non-empty result gets a new layout manager and a new adapter instead of updating the old
        // ones.
        if (!dataList.isEmpty()) {
            recycler.setVisibility(View.VISIBLE);
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            videoAdapter = new AntiTheftListAdapter(getContext(), dataList);
            recycler.setHasFixedSize(true);
            recycler.setAdapter(videoAdapter);
        }
    }

    //Api call for fetch weather_info to server
    private void getWeatherInfo(String token) {
        // Only the two exact status strings from NetWorkChecking count as online; any other value
        // takes the receiver branch.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled")
                || NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
            // Each call adds another observer to the LiveData returned for this token. Observers
            // are tied to the view lifecycle, so they are removed when the view is destroyed, and
            // getWeather runs on every emission.
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), this::getWeather);
        } else {
            // Drop the previous receiver so it is not leaked when replaced
            try {
                // Android throws IllegalArgumentException when the receiver is not registered; the
                // empty catch ignores it and goes on to register a new one.
                getContext().unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
            }
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
    }

    //Get weather report
    private void getWeather(final WeatherInfoResponse weatherInfoResponse) {
        // A null response leaves the weather header as it was.
        if (weatherInfoResponse != null) {
            // Extract weather details
            String temp = weatherInfoResponse.getData().getWeatherTemperature();
            String humidity = weatherInfoResponse.getData().getWeatherHumidity();

            // Match Weather type
            switch (weatherInfoResponse.getData().getWeatherDescription()) {
                case "Clear sky":
                case "Mainly clear":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.sunny);
                    break;
                case "Rain":
                case "Rain showers":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.rainy);
                    break;
                case "Partly cloudy":
                case "Overcast":
                case "Overcast clouds":
                case "Broken clouds":
                case "Scattered clouds":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_cloudy);
                    break;
                case "windy":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.windy);
                    break;
                case "patchy rain possible":
                case "Drizzle":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.partly_rainy);
                    break;
                case "Thunderstorm":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.strom);
                    break;
                case "Fog":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
                default:
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;

            }

            // Temperature, humidity and city are shown exactly as the server sends them, with no
            // units or formatting added.
            String location = weatherInfoResponse.getData().getWeatherCity();
            // Update UI
            txtWeatherTemp.setText(temp);
            txtLocation.setText(location);
            txtHumidity.setText(humidity);
        }
    }


    // Today's current date
    private void currentDateTime() {

        // TimerTask runs on the Timer's own background thread, first at once (delay 0) and then
        // every 1000 ms. The date string is rebuilt on every tick, so it changes within a second
        // of midnight.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                // The pattern gives a two-digit day, the month abbreviation in the default locale
                // and a four-digit year.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = sdf.format(date);
                // Views may only be changed on the main thread, so the setText is posted to the
                // view rather than called from the timer thread.
                txtDate.post(() -> txtDate.setText(currentDate));
            }
        }, 0, 1000);
    }

    //Internet connectivity check broadcastIntent
    public void broadcastIntent() {
        // While registered, NetworkChangeListener receives every CONNECTIVITY_ACTION broadcast. It
        // uses the fragment's context, so the fragment must be attached when this is called.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The try keeps destruction from failing when the receiver is not registered.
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

    //Toolbar Settings
    private void toolbarSettings(View root) {
        txtDate = root.findViewById(R.id.txtDate);
        userType = root.findViewById(R.id.txtUserTyp);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);
        profileImage = root.findViewById(R.id.profileImage);
        // The profile image is reused as a back arrow. It navigates from this screen to
        // UtilitiesFragment, which goes on the back stack.
        profileImage.setVisibility(View.VISIBLE);
        profileImage.setImageResource(R.drawable.ic_arrow_left);
        profileImage.setOnClickListener(v -> {
            // navigate pushes utilitiesFragment as a new destination.
            NavHostFragment.findNavController(this).navigate(R.id.utilitiesFragment);
        });
        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Anti-Theft  ");
        layoutSearch = root.findViewById(R.id.layoutSearch);
        layoutSearch.setVisibility(View.GONE);
        txtUserName = root.findViewById(R.id.txtUserName);
        // Joins the values stored under "userName" and "useLastName". Selecting the TextView is
        // what lets a marquee-ellipsized label scroll.
        txtUserName.setText("Welcome " + PreferenceHelper.retriveData(getContext(), "userName") + " " + PreferenceHelper.retriveData(getContext(), "useLastName"));
        txtUserName.setSelected(true);
        userType.setText(PreferenceHelper.retriveData(getContext(), "userRoles"));
    }

    //View Initialization
    private void initViews(View root) {
        recycler = root.findViewById(R.id.recycler);
        notification_swipe = root.findViewById(R.id.notification_swipe);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Key events reach a view's OnKeyListener only while it can take focus in touch mode and
        // holds focus. This runs on every resume, because focus can be lost while the fragment is
        // paused.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of Back is consumed, and it goes to the same destination as the
            // toolbar arrow. The press and all other keys return false, so they pass on to normal
            // handling.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                NavHostFragment.findNavController(this).navigate(R.id.utilitiesFragment);
                return true;
            }
            return false;
        });
    }
}
