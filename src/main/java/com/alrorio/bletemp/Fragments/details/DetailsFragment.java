/*
 * Screen for one device's temperature readings: a header with user name, role, weather and a
 * ticking date, then a list of graph rows filtered by day, week or month. onCreateView binds
 * views, shows the loading dialog, starts the clock, reads the user id and token from preferences
 * and the asset id and name from arguments, then wires the filter buttons and spinner and requests
 * weather. Fetches run only while the spinner shows "Temp"; the buttons change the shared type
 * field and refetch. The month picker issues a separate monthly request with a chosen month-year.
 * Every fetch result dismisses the loading dialog, whether the data is empty, present or null.
 */
package com.alrorio.bletemp.Fragments.details;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.alrorio.bletemp.Adapter.TempGraphAdapter;
import com.alrorio.bletemp.Common.Constants;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.MonthYearPickerDialog;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Model.DeviceDataListGraphResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DetailsFragment extends Fragment {

    private DetailsViewModel mViewModel;
    private AppCompatSpinner action_bar_spinner;
    private RecyclerView recyclerGraphForTemp;
    private TempGraphAdapter adapterForTemp;
    /**
     * Current period filter sent with getTemp; starts as "daily" and is replaced by filterByType.
     */
    private String type="daily";
    /**
     * Fixed period value used only by the month-picker request.
     */
    private String typeMonth="monthly";
    private AppCompatButton btnDay, btnWeek, btnOneMonth;
    private AppCompatTextView txtUserName;
    private TextView txtLocation, txtWeatherStatus, txtWeatherTemp, txtHumidity, txtDate, txtNoDataFound, txtDeviceName, userType, txtFragmentName;
    private LinearLayout layoutSearch;
    private CustomLoading customLoading;
    private LottieAnimationView animationView;
    /**
     * selectedItem holds the last spinner label; temperature fetches happen only when it is
     * "Temp". monthYear holds the picker result as "<month>-<year>" with a one-based month.
     */
    private String selectedItem, assetName,token,user_id,data,monthYear;
    /**
     * Stays null when the fragment gets no arguments, and is then passed as null into the
     * requests.
     */
    private Integer assetsID;
    private AppCompatImageView imgConditionImage;
    private RelativeLayout monthLayout;
    /**
     * A non-null value marks that a receiver has been registered, which keeps later code from
     * registering a second one.
     */
    private BroadcastReceiver broadcastReceiver = null;
    private Timer timer;
    private CircleImageView profileImage;
    private ImageView imgBack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_details, container, false);

        // The guard lets only the first view creation of this fragment instance register the
        // connectivity receiver, because the field outlives the view.
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        toolbarSettings(root);
        mViewModel = new ViewModelProvider(this).get(DetailsViewModel.class);

        initView(root);
        customLoading = new CustomLoading(getContext());
        // Shown before any request, it stays up until a fetch observer or list builder dismisses
        // it. If no fetch is triggered, it remains on screen.
        customLoading.showLoading("Loading...");
        currentDateTime();

         // The user id and token are read once per view creation, and the token is reused for
         // every request on this screen.
         user_id = PreferenceHelper.retriveData(getContext(), Constants.USER_ID);
         token = PreferenceHelper.retriveData(getContext(), Constants.USER_TOKEN);
        Log.e("Token", "" + token);

        Bundle bundle = getArguments();
        // Without arguments, the device name text keeps its layout default.
        if (bundle != null) {
            assetsID = bundle.getInt("ASSETS_ID");
            assetName = bundle.getString("ASSETS_NAME");
            txtDeviceName.setText(assetName);
            Log.e("Val-assetsId", "" + assetsID);
            Log.e("Val", "" + assetName);
        }
        filterButtonClick();
        // The spinner's selection callback, not this method, starts the temperature fetch once
        // "Temp" is selected.
        spinnerDefaultItemDataByDaily();
        getWeatherInfo(token);
        // This row becomes visible only after the monthly button is pressed.
        monthLayout.setOnClickListener(v -> showMonthPicker());
        return root;
    }

   private void showMonthPicker(){
       // The picker opens on the current month and year.
       Calendar calendar = Calendar.getInstance();
       int mYear = calendar.get(Calendar.YEAR);
       int mMonth = calendar.get(Calendar.MONTH);
       MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(getContext(), new MonthYearPickerDialog.OnDateSetListener() {
           @Override
           public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
               // The picker's month is zero-based, so 1 is added. Choosing March (2) in year Y
               // gives "3-Y".
               monthYear = (month + 1) + "-" + year;
               filterByTypeMonth(monthYear);
           }
       }, mYear, mMonth);
       monthYearPickerDialog.show();
   }

    /**
     * Always requests the "monthly" period for the chosen month-year, independent of the type
     * field.
     */
    private void filterByTypeMonth(String month_Year){
        monthYear = month_Year;
        getTempMonth(token, assetsID, typeMonth, month_Year);
    }

    private  void getTempMonth(String token, Integer deviceId, String  type,String month_year){
        // Each call observes a new LiveData tied to the view lifecycle, so the observer is removed
        // when the view is destroyed.
        mViewModel.tempDataResponseDataMonth(token, deviceId, type, month_year).observe(getViewLifecycleOwner(), tempGraphDataResponse -> {
            // A null response only closes the loading dialog; unlike getTemp, no message is shown.
            if(tempGraphDataResponse != null){
                Log.e("Val ", "Energy Graph Size: "+tempGraphDataResponse.getData().size());
                graphListAdapterForTempMonth(tempGraphDataResponse.getData());
                customLoading.dismissLoading();
            }else {
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * Builds a fresh layout manager and adapter on every result and replaces any list shown
     * before. An empty list reveals the no-data text instead.
     */
    private void graphListAdapterForTempMonth(List<DeviceDataListGraphResponse.Data> data){
        if(!data.isEmpty()){
            recyclerGraphForTemp.setVisibility(View.VISIBLE);
            recyclerGraphForTemp.setLayoutManager(new LinearLayoutManager(getContext()));
            adapterForTemp = new TempGraphAdapter(getContext(), data);
            recyclerGraphForTemp.setHasFixedSize(true);
            recyclerGraphForTemp.setAdapter(adapterForTemp);
            customLoading.dismissLoading();
        }else {
            customLoading.dismissLoading();
            txtNoDataFound.setVisibility(View.VISIBLE);
        }


    }

    private void getWeatherInfo(String token){
        // Weather is requested only when the connectivity helper returns exactly one of these two
        // strings. Any other status skips the request.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") ||  NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")){
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), this::getWeather);
        } else {
            // This registers the connectivity receiver only if none has been registered yet. After
            // onCreateView it already exists, so nothing happens.
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * Picks an icon by exact, case-sensitive match on the weather description. Unmatched text,
     * such as "rain" in lower case, falls to the default haze icon. A null description makes the
     * String switch throw NullPointerException.
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse){
        if(weatherInfoResponse != null){
            String temperature = weatherInfoResponse.getData().getWeatherTemperature();
            String humidity = weatherInfoResponse.getData().getWeatherHumidity();

            switch (weatherInfoResponse.getData().getWeatherDescription()){
                case "Clear sky":
                case "Mainly clear":
                    // Every branch sets the same status text; the branches differ only in the
                    // chosen drawable.
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.sunny);
                    break;
                case "patchy rain possible":
                case "Drizzle":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.partly_rainy);
                    break;

                case "Rain":
                case "Rain showers":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.rainy);
                    break;

                case "windy":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.windy);
                    break;
                case "Thunderstorm":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.strom);
                    break;

                case "Overcast":
                case "Partly cloudy":
                case "Overcast clouds":
                case "Broken clouds":
                case "Scattered clouds":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_cloudy);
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

            String city = weatherInfoResponse.getData().getWeatherCity();
            txtWeatherTemp.setText(temperature);
            txtLocation.setText(city);
            txtHumidity.setText(humidity);
        }
    }

    private void currentDateTime() {
        // Ticks immediately and then every 1000 ms on the Timer's background thread. Since the
        // text has day resolution, most ticks rewrite the same value.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                // Formats with the device's default locale, so month abbreviations follow the
                // system language.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);
                // post moves the text update onto the UI thread, because views must not be touched
                // from the Timer thread.
                txtDate.post(() -> txtDate.setText(currentDate));
            }},0,1000);
    }

    private void spinnerDefaultItemDataByDaily() {
        // Spinner entries come from the Spinner_Items array resource, and only the "Temp" label is
        // acted on.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext(), R.array.Spinner_Items, R.layout.layout_color_spinner);
        arrayAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
        action_bar_spinner.setAdapter(arrayAdapter);

        action_bar_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = parent.getItemAtPosition(position).toString();
                // Uses the current type field, so reselecting "Temp" refetches whichever period
                // button was last pressed.
                if("Temp".equals(selectedItem)){
                    getTemp(token,assetsID,type);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getContext(), "No item here", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getTemp(String token,Integer assetsID,String type){
        mViewModel.deviceDataListGraphResponse(token, assetsID, type).observe(getViewLifecycleOwner(), deviceDataListGraphResponse -> {
           // A null response shows a toast, while a non-null one is turned into the list.
           // getData() is expected to be non-null.
           if(deviceDataListGraphResponse!=null){
             Log.e("Val ", "Graph Size: "+deviceDataListGraphResponse.getData().size());
             graphListAdapterForTemp(deviceDataListGraphResponse.getData());
               customLoading.dismissLoading();
           }
           else {
               customLoading.dismissLoading();
               Toast.makeText(getContext(), "Data Not Found/response null", Toast.LENGTH_SHORT).show();
           }
        });
    }

    /**
     * Same list building as the month variant, used for the daily, weekly and monthly period
     * requests.
     */
    private void graphListAdapterForTemp(List<DeviceDataListGraphResponse.Data> data){
        if(!data.isEmpty()){
            recyclerGraphForTemp.setVisibility(View.VISIBLE);
            recyclerGraphForTemp.setLayoutManager(new LinearLayoutManager(getContext()));
            adapterForTemp = new TempGraphAdapter(getContext(), data);
            recyclerGraphForTemp.setHasFixedSize(true);
            recyclerGraphForTemp.setAdapter(adapterForTemp);
            customLoading.dismissLoading();
        }else {
            customLoading.dismissLoading();
            txtNoDataFound.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Each button highlights itself, clears the other two, and then refetches through
     * filterByType. Only the monthly button shows the month row. Its own fetch sends "monthly"
     * without a month-year; a specific month is fetched only after the picker.
     */
    private void filterButtonClick(){
        btnDay.setOnClickListener(v -> {
            btnDay.setBackgroundResource(R.drawable.active_button_bg);
            btnDay.setTextColor(getResources().getColor(R.color.login_text_color));

            btnWeek.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnWeek.setTextColor(getResources().getColor(R.color.white));

            btnOneMonth.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnOneMonth.setTextColor(getResources().getColor(R.color.white));
            monthLayout.setVisibility(View.GONE);
            filterByType("daily");
        });

        btnWeek.setOnClickListener(v -> {
            btnDay.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnDay.setTextColor(getResources().getColor(R.color.white));

            btnWeek.setBackgroundResource(R.drawable.active_button_bg);
            btnWeek.setTextColor(getResources().getColor(R.color.login_text_color));

            btnOneMonth.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnOneMonth.setTextColor(getResources().getColor(R.color.white));
            monthLayout.setVisibility(View.GONE);
            filterByType("weekly");
        });

        btnOneMonth.setOnClickListener(v -> {
            btnDay.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnDay.setTextColor(getResources().getColor(R.color.white));

            btnWeek.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btnWeek.setTextColor(getResources().getColor(R.color.white));

            btnOneMonth.setBackgroundResource(R.drawable.active_button_bg);
            btnOneMonth.setTextColor(getResources().getColor(R.color.login_text_color));
            monthLayout.setVisibility(View.VISIBLE);
            filterByType("monthly");
        });
    }

    private void filterByType(String filter_type){
        // The type is stored even when the spinner is not on "Temp", so a later "Temp" selection
        // uses it.
        type = filter_type;
        if("Temp".equals(selectedItem)){
            getTemp(token,assetsID,type);
        }
    }

    public void broadcastIntent() {
        // Registered on the host context for connectivity broadcasts, and unregistered in
        // onDestroy.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, and the empty catch absorbs it.
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        }catch (Exception e){}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The clock ticks only while this view exists.
        timer.cancel();
    }

    /**
     * Must run before filterButtonClick, spinner setup and the month-row listener, because they
     * use the views bound here.
     */
    private void initView(View root) {

        btnDay = root.findViewById(R.id.btnDay);
        btnWeek = root.findViewById(R.id.btnWeek);
        btnOneMonth = root.findViewById(R.id.btnOneMonth);

        action_bar_spinner = root.findViewById(R.id.action_bar_spinner);
        recyclerGraphForTemp = root.findViewById(R.id.recyclerGraphForAll);

        txtNoDataFound = root.findViewById(R.id.txtNoDataFound);
        txtDeviceName = root.findViewById(R.id.txtDeviceName);
        animationView = root.findViewById(R.id.animationView);
        monthLayout = root.findViewById(R.id.layoutMonth);
    }

    /**
     * Binds the header views. It has to run before currentDateTime and getWeatherInfo, which write
     * into txtDate and the weather views.
     */
    private void toolbarSettings(View root){
        txtDate = root.findViewById(R.id.txtDate);
        userType = root.findViewById(R.id.txtUserTyp);
        txtUserName = root.findViewById(R.id.txtUserName);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);

        txtUserName.setText("Welcome "+PreferenceHelper.retriveData(getContext(),"userName")+" "+ PreferenceHelper.retriveData(getContext(),"useLastName"));
        txtUserName.setSelected(true);
        userType.setText(PreferenceHelper.retriveData(getContext(),"userRoles"));

        profileImage = root.findViewById(R.id.profileImage);
        profileImage.setVisibility(View.VISIBLE);
        // The profile image is reused as a back arrow that navigates to the navigation_temp
        // destination.
        profileImage.setImageResource(R.drawable.ic_arrow_left);

        profileImage.setOnClickListener(view -> {
            NavHostFragment.findNavController(this).navigate(R.id.navigation_temp);
        });

        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Details");

        layoutSearch = root.findViewById(R.id.layoutSearch);
        // The search bar is hidden on this screen.
        layoutSearch.setVisibility(View.GONE);
    }

}
