/*
 * Shows the energy meters and devices of one branch, under a header with the weather, the date and
 * the user's name and role. onCreateView binds the views, starts a one-second date timer,
 * registers a connectivity receiver and refreshes the saved token, then requests the weather, the
 * branch list and the device list. Picking a branch in the spinner sets the branchId field, which
 * the meter and device requests and pull-to-refresh all read. The list adapters are rebuilt on
 * each response and kept in fields so that the search box can filter them. onDestroyView cancels
 * the timer and onDestroy unregisters the receiver.
 */
package com.alrorio.bletemp.Fragments.energy;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Adapter.EnergyAdapter;
import com.alrorio.bletemp.Adapter.TempDeviceListAdapter;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.LoginActivity;
import com.alrorio.bletemp.Model.BranchListResponse;
import com.alrorio.bletemp.Model.EnergyMeterResponse;
import com.alrorio.bletemp.Model.TempDeviceResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;
import com.alrorio.bletemp.R;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnergyFragment extends Fragment {
    private EnergyViewModel mViewModel;
    private RecyclerView recyclerDevice, recyclerEnergy;
    private AppCompatEditText edtSearch;
    private AppCompatSpinner branchNameSpinner;
    private AppCompatImageView imgLocation;

    private ArmDisarmViewModel armDisarmViewModel;
    private AppCompatTextView txtUserName, txtLocation, txtWeatherStatus, txtHumidity, txtWeatherTemp, txtHumidityLayer, txtTempLayer, txtDate, txtNoDataFound, txtFragmentName;
    private AppCompatImageView imgConditionImage;
    private TextView userType, txtNoMeterFound;
    private CircleImageView profileImage;
    /**
     * Stays null until the first registration; the null checks in onCreateView and getWeatherInfo
     * mean those two paths register it at most once per fragment instance.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created in currentDateTime from onCreateView and cancelled in onDestroyView.
     */
    private Timer timer;
    /**
     * token is read once from preferences in onCreateView and passed to every request this
     * fragment makes.
     */
    private String user_id, token, branchName;
    private boolean isBackPressedOnce = false;
    private CustomLoading customLoading;
    private SwipeRefreshLayout home_swipe;
    /**
     * Both adapters stay null until the first non-empty list arrives, which is why the search
     * watcher checks them before use.
     */
    private TempDeviceListAdapter adapter;
    private EnergyAdapter energyAdapter;
    /**
     * Keeps the int default of 0 until the spinner reports a selection, so the device request made
     * from onCreateView is sent with branch id 0.
     */
    private int branchId;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it outlives a
        // configuration change of the fragment's view.
        mViewModel = new ViewModelProvider(this).get(EnergyViewModel.class);
        View root = inflater.inflate(R.layout.fragment_energy, container, false);

        // toolbarSettings must run before currentDateTime, because the timer task writes to
        // txtDate, which toolbarSettings binds.
        toolbarSettings(root);
        currentDateTime();
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }

        armDisarmViewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);
        user_id = PreferenceHelper.retriveData(getContext(), "userID");
        token = PreferenceHelper.retriveData(getContext(), "userToken");
        Log.e(getTag(), "User_ID: " + user_id);
        Log.e(getTag(), "Token loaded");

        // The token is read from preferences again here; the refresh request is sent only when it
        // is non-empty.
        if (!PreferenceHelper.retriveData(getContext(), "userToken").isEmpty()) {
            getRefreshToken(token);
            Log.e("HomeFragmentRefreshToken", "Success 200");
        } else {
            Log.e("HomeFragmentRefreshToken", "Failed 400");
        }

        // initViews binds home_swipe and the lists, so it has to precede the refresh listener set
        // below.
        initViews(root);
        customLoading = new CustomLoading(getContext());
        // The dialog stays up until one of the response observers or the branch selection listener
        // dismisses it.
        customLoading.showLoading("Loading...");

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapters' pending timers are cancelled on every keystroke, and filtering of
                // the device and meter lists runs once the edit has been applied.
                if (adapter != null) {
                    adapter.cancelTimer();
                }
                if (energyAdapter != null) {
                    energyAdapter.cancelTimer();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.searchItems(s.toString());
                }
                if (energyAdapter != null) {
                    energyAdapter.searchItems(s.toString());
                }
            }
        });

        //Pull to refresh
        home_swipe.setOnRefreshListener(() -> {
            home_swipe.setColorScheme(R.color.refresh_blue,
                    R.color.refresh_purple,
                    R.color.refresh_green,
                    R.color.refresh_orange);

            // The Handler is tied to the main looper, since onCreateView runs on the main thread.
            // After 2000 ms it stops the spinner and queues the four requests on the root view,
            // using whatever branchId is selected at that moment.
            new Handler().postDelayed(() -> {
                home_swipe.setRefreshing(false);
                root.post(() -> {
                    getAllDeviceList(branchId);
                    getWeatherInfo(token);
                    energyMeterData(branchId);
                    branchList();
                });
            }, 2000);
        });

        // Meter data is not requested here; it is first requested from the spinner's selection
        // listener set in branchList.
        getWeatherInfo(token);
        branchList();
        getAllDeviceList(branchId);

        return root;
    }

    /**
     * Fills the spinner with the branches from the response, restores the branch name saved
     * earlier, and installs the listener that loads meters and devices for the chosen branch. A
     * null response only dismisses the loading dialog.
     */
    private void branchList() {
        //Branch List
        armDisarmViewModel.energyBranchListResponse(token).observe(getViewLifecycleOwner(), branchListResponse -> {
            if (branchListResponse != null) {
                setDeviceNameList(branchListResponse.getData());
                branchNameSpinner.setVisibility(View.VISIBLE);
                String savedBranchName = PreferenceHelper.retriveData(getContext(), "branch");
                // For example, if the saved name matches the store name at index 2, the loop sets
                // savedPosition to 2 and the spinner selects it. With no saved name the loop is
                // skipped, savedPosition stays -1 and the spinner keeps its first item.
                int savedPosition = -1;
                if (!TextUtils.isEmpty(savedBranchName)) {
                    for (int i = 0; i < branchListResponse.getData().size(); i++) {
                        BranchListResponse.Data branchData = branchListResponse.getData().get(i);
                        if (savedBranchName.equals(branchData.getStoreName())) {
                            savedPosition = i;
                            break;
                        }
                    }
                    // This dismissal happens only when a saved branch name exists.
                    customLoading.dismissLoading();
                }
                if (savedPosition >= 0) {
                    branchNameSpinner.setSelection(savedPosition);
                }
                branchNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The spinner's items are the BranchListResponse.Data objects from
                        // setDeviceNameList, so the cast matches the adapter's element type.
                        BranchListResponse.Data selectedBranch = (BranchListResponse.Data) adapterView.getSelectedItem();
                        branchName = selectedBranch.getStoreName().toString();
                        // Storing the id in the field lets pull-to-refresh request the same branch
                        // again later.
                        branchId = selectedBranch.getId();
                        Log.e("TAG", "onItemSelected: "+branchId );
                        // Saving the store name under "branch" lets the next branchList call
                        // restore this selection by name.
                        PreferenceHelper.insertData(getContext(), "branch", branchName);
                        branchNameSpinner.setSelection(i);
                        energyMeterData(branchId);
                        getAllDeviceList(branchId);
                        customLoading.dismissLoading();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * ArrayAdapter labels each row with the item's toString, so what the spinner shows depends on
     * BranchListResponse.Data.toString. Without a context, no adapter is set and only a toast is
     * shown.
     */
    private void setDeviceNameList(List<BranchListResponse.Data> data) {
        if (getContext() != null) {
            ArrayAdapter<BranchListResponse.Data> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_black_item, data);
            arrayAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
            branchNameSpinner.setAdapter(arrayAdapter);
            customLoading.dismissLoading();
        } else {
            Toast.makeText(getActivity(), "Internal Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null response hides the meter list and shows txtNoMeterFound. A non-null response always
     * hides that message, even when the list is empty, and leaves the empty case to
     * setEnergyAdapter, which shows txtNoDataFound instead.
     */
    private void energyMeterData(int branch_id) {
        mViewModel.energyMeterResponseLiveData(token, branch_id).observe(getViewLifecycleOwner(), energyMeterResponse -> {
            if (energyMeterResponse != null) {
                setEnergyAdapter(energyMeterResponse.getData());
                if (energyMeterResponse.getData() != null && !energyMeterResponse.getData().isEmpty()) {
                    Log.e("TAG", "energyMeterData: " + energyMeterResponse.getData().get(0).getStoreName());
                }
                txtNoMeterFound.setVisibility(View.GONE);
            } else {
                recyclerEnergy.setVisibility(View.GONE);
                txtNoMeterFound.setVisibility(View.VISIBLE);
            }
            customLoading.dismissLoading();
        });
    }

    /**
     * A new EnergyAdapter replaces the previous one on each non-empty list, and the search watcher
     * filters through that field. A null list leaves the views as they were and only dismisses the
     * loading dialog.
     */
    private void setEnergyAdapter(List<EnergyMeterResponse.Data> data) {
        if (data != null) {
            Log.e("CheckAdapter", "setEnergyAdapter: " + data);
            if (!data.isEmpty()) {
                recyclerEnergy.setVisibility(View.VISIBLE);
                txtNoDataFound.setVisibility(View.GONE);
                recyclerEnergy.setLayoutManager(new LinearLayoutManager(getContext()));
                energyAdapter = new EnergyAdapter(this, data, getContext());
                // setHasFixedSize tells the RecyclerView that changes to the adapter's contents do
                // not change its own size.
                recyclerEnergy.setHasFixedSize(true);
                recyclerEnergy.setAdapter(energyAdapter);
            } else {
                recyclerEnergy.setVisibility(View.GONE);
                txtNoDataFound.setVisibility(View.VISIBLE);
            }
        }
        customLoading.dismissLoading();
    }

    private void getWeatherInfo(String token) {
        // Weather is fetched only when the connectivity helper returns exactly one of these two
        // strings. Any other result registers a connectivity receiver instead, if none is yet.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") ||
                NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
            // The method reference sends each weather response to getWeather for as long as the
            // view's lifecycle is active.
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), this::getWeather);
        } else {
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * A null response leaves the header untouched.
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse) {
        if (weatherInfoResponse != null) {
            String temperature = weatherInfoResponse.getData().getWeatherTemperature();
            String city = weatherInfoResponse.getData().getWeatherCity();
            String humidity = weatherInfoResponse.getData().getWeatherHumidity();
            // The match is exact and case-sensitive: "Drizzle" shows the partly_rainy icon, while
            // "drizzle" falls to the default and shows the same haze icon as "Fog". In every case
            // the description text itself is displayed.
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
                case "patchy rain possible":
                case "Drizzle":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.partly_rainy);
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

            // Temperature, city and humidity are shown as the strings the response gives, with no
            // formatting.
            txtWeatherTemp.setText(temperature);
            txtLocation.setText(city);
            txtHumidity.setText(humidity);
        }
    }

    //All Device API Call method
    private void getAllDeviceList(int branchId) {
        Log.e("user_id", user_id);
        // The device list comes from a request filtered by the branch id passed in, not by
        // user_id, which is only logged.
        mViewModel.tempDeviceResponse(token, branchId).observe(getViewLifecycleOwner(), deviceListResponse -> {
            if (deviceListResponse != null) {
                setDeviceAdapter(deviceListResponse.getData());
            }
            customLoading.dismissLoading();
        });
    }

    /**
     * An empty list hides the device list but leaves txtNoDataFound as it is; a non-empty one
     * builds a new adapter that the search watcher then uses.
     */
    private void setDeviceAdapter(List<TempDeviceResponse.Data> data) {
        if (!data.isEmpty()) {
            recyclerDevice.setVisibility(View.VISIBLE);
            txtNoDataFound.setVisibility(View.GONE);
            recyclerDevice.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives this fragment, its data and the context.
            adapter = new TempDeviceListAdapter(this, data, getContext());
            recyclerDevice.setHasFixedSize(true);
            recyclerDevice.setAdapter(adapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
            recyclerDevice.setVisibility(View.GONE);
        }
    }


    //Refresh Token Call
    private void getRefreshToken(String token) {
        // A new ApiService is created from the shared Retrofit instance on each refresh.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Object> userCall = apiService.refreshToken(token);
        userCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The preferences need the context, which is gone once the screen has been left.
                if (getContext() == null) return;
                if (response.body() != null) {
                    try {
                        // The body is turned into a string and parsed as JSON; if it has no
                        // "token" key, getString throws a JSONException, which is printed and
                        // leaves the stored token unchanged.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String Token = jsonObject.getString("token");
                        PreferenceHelper.insertData(getContext(), "userToken", Token);
                        Log.e("Refresh Token", "Token refreshed");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A response without a body is treated as an error, and its error body is read
                    // and logged.
                    try {
                        Log.e("Error Response", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Only a 400 status clears the stored token and opens LoginActivity; any other
                    // error status is just logged.
                    if (response.code() == 400) {
                        PreferenceHelper.deleteData(getContext(), "userToken");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                    Log.e("Error", "Token retrieval error!!");
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failed call is logged only, so the stored token stays as it was.
                Log.e("Error", String.valueOf(t.getMessage()));
            }
        });
    }

    //Network checking method
    public void broadcastIntent() {
        // broadcastReceiver is assigned once, before its registration, and onDestroy unregisters
        // it.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception thrown while unregistering is swallowed so that destruction continues.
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

    //Date Time
    private void currentDateTime() {
        // The task runs on the Timer's own background thread, first with no delay and then every
        // 1000 ms.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                // The pattern gives a two-digit day, the short month name and a four-digit year;
                // the time of day is not shown, so the text only changes at midnight.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                String dateString = sdf.format(date);
                // View changes must happen on the main thread, so the text is set through
                // txtDate.post rather than from the timer thread.
                txtDate.post(() -> txtDate.setText(dateString));
            }
        }, 0, 1000);

    }

    private void initViews(View root) {
        branchNameSpinner = root.findViewById(R.id.branchNameSpinner);
        recyclerDevice = root.findViewById(R.id.recyclerDevice);
        recyclerEnergy = root.findViewById(R.id.recyclerEnergy);
        txtNoDataFound = root.findViewById(R.id.txtNoDataFound);
        txtNoMeterFound = root.findViewById(R.id.txtNoMeterFound);
        home_swipe = root.findViewById(R.id.home_swipe);
    }

    private void toolbarSettings(View root) {
        txtDate = root.findViewById(R.id.txtDate);
        userType = root.findViewById(R.id.txtUserTyp);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);
        profileImage = root.findViewById(R.id.profileImage);
        txtHumidityLayer = root.findViewById(R.id.txtHumidityLayer);
        txtTempLayer = root.findViewById(R.id.txtTempLayer);
        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        // The title is hidden and the profile image is reused as a back arrow. It navigates from
        // this screen to UtilitiesFragment, which goes on the back stack.
        txtFragmentName.setVisibility(View.GONE);

        profileImage.setVisibility(View.VISIBLE);
        profileImage.setImageResource(R.drawable.ic_arrow_left);
        profileImage.setOnClickListener(view -> {
            NavHostFragment.findNavController(this).navigate(R.id.utilitiesFragment);
        });

        imgLocation = root.findViewById(R.id.imgLocation);
        edtSearch = root.findViewById(R.id.edtSearch);
        txtUserName = root.findViewById(R.id.txtUserName);
        // The greeting joins the "userName" and "useLastName" preferences with a space between
        // them.
        txtUserName.setText("Welcome " + PreferenceHelper.retriveData(getContext(), "userName") + " " + PreferenceHelper.retriveData(getContext(), "useLastName"));
        txtUserName.setSelected(true);
        // The role line shows the "userRoles" preference as stored.
        userType.setText(PreferenceHelper.retriveData(getContext(), "userRoles"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and hold focus in touch mode to receive key events,
        // which the listener below relies on.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the release of the back key is handled, and it is consumed by returning true;
            // every other key event returns false and keeps its default handling.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Handle the back button press here
                NavHostFragment.findNavController(this).navigate(R.id.utilitiesFragment);
                return true;
            }
            return false;
        });
    }
}
