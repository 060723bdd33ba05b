/*
 * Builds the utilities view in a fixed order: toolbar views are bound, the card views are bound
 * and wired, the clock timer starts, and then the user id, token and type are read from
 * PreferenceHelper before the layout is chosen and weather is requested. Weather is observed from
 * EnergyViewModel only when NetWorkChecking reports Wi-Fi or mobile data. When offline, a
 * NetworkChangeListener receiver is registered instead, and onDestroy unregisters it. The clock
 * Timer runs from onCreateView until onDestroyView.
 */
package com.alrorio.bletemp;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.energy.EnergyViewModel;
import com.alrorio.bletemp.Model.WeatherInfoResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Utilities screen: a toolbar with the date, weather and user details, and cards that open another
 * app, the playlist screen or the camera screen. Store managers see the empty layout instead of
 * the cards.
 */
public class UtilitiesFragment extends Fragment {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it survives configuration changes
     * along with the fragment.
     */
    private EnergyViewModel mViewModel;

    private CardView cardViewFootCount,cardViewVideo,cardViewCamera,cardViewCamera2;
    int user_id;
    /**
     * Null until the screen opens offline. The null check in getWeatherInfo registers at most one
     * receiver per fragment.
     */
    private BroadcastReceiver broadcastReceiver = null;
    private Timer timer;

    private Integer branchId;
    private String token, user,branchName;
    private int id;

    //Toolbar
    private TextView txtDate, txtWeatherTemp, txtHumidity, txtWeatherStatus;
    private TextView txtLocation, txtUserName, userType;
    private AppCompatImageView imgConditionImage;
    private CircleImageView profileImage;
    private LinearLayout layoutSearch,mainLayout,noLayout;
    private TextView txtFragmentName;

    private AppCompatTextView version_code,txtCopyRights,txtCopyRightAboutDevice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_utilities, container, false);

        //Toolbar
        toolbarSettings(root);

        // Views are bound first because the clock and the user-type check below write to txtDate,
        // cardViewVideo, mainLayout and noLayout.
        initViews(root);

        currentDateTime();
        mViewModel = new ViewModelProvider(this).get(EnergyViewModel.class);


        // Integer.parseInt throws NumberFormatException if the stored userID is not a decimal
        // integer, and that ends view creation.
        user_id = Integer.parseInt(PreferenceHelper.retriveData(getContext(), "userID"));

        token = PreferenceHelper.retriveData(getContext(), "userToken");

        user = PreferenceHelper.retriveData(getContext(), "userType");

        // Only the exact string STORE_MANAGER shows noLayout in place of the cards. A null user
        // type throws on equals. The video card is hidden in both branches.
        if (user.equals("STORE_MANAGER")) {//Store_MANAGER
            cardViewVideo.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            noLayout.setVisibility(View.VISIBLE);
        } else {
            mainLayout.setVisibility(View.VISIBLE);
            cardViewVideo.setVisibility(View.GONE);
            noLayout.setVisibility(View.GONE);
        }

        // Runs after the layout choice, so weather is requested for every user type.
        getWeatherInfo(token);


        return root;
    }

    private void getWeatherInfo(String token) {
        // The status text is compared with two exact strings, and any other text counts as
        // offline. getViewLifecycleOwner removes the observer when the view is destroyed, so a
        // fragment whose view is recreated does not collect duplicate observers.
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled") || NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), this::getWeather);
        } else {
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * A null response leaves the toolbar as it was. The icon comes from an exact, case-sensitive
     * match on the description: "Drizzle" gives partly_rainy, while "drizzle" falls to default and
     * gets ic_haze. Every branch shows the description text unchanged.
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse) {
        if (weatherInfoResponse != null) {

            String temperature = weatherInfoResponse.getData().getWeatherTemperature();
            String humidity = weatherInfoResponse.getData().getWeatherHumidity();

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

                // Any unlisted description gets the same icon as Fog.
                default:
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;

            }

            String city = weatherInfoResponse.getData().getWeatherCity();
            // Temperature, city and humidity are shown as received, with no units or formatting
            // added here.
            txtWeatherTemp.setText(temperature);
            txtLocation.setText(city);
            txtHumidity.setText(humidity);
        }

    }

    /**
     * Formats the day every second on the Timer's background thread and posts the text to txtDate,
     * because views may only be changed on the main thread. The delay of 0 shows the date at once.
     * The month abbreviation follows the device's default locale.
     */
    private void currentDateTime() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);

                txtDate.post(() -> txtDate.setText(currentDate));

            }
        }, 0, 1000);
    }

    public void broadcastIntent() {
        // Registered on the fragment's context, the same context onDestroy uses to unregister it.
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A receiver is registered only when the screen opened offline; otherwise this throws.
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        // timer is created in onCreateView, so it is not null here.
        super.onDestroyView();
        // The clock ticks only while this view exists.
        timer.cancel();
    }


    private void initViews(View root) {

        cardViewFootCount = root.findViewById(R.id.cardViewFootCount);
        cardViewVideo = root.findViewById(R.id.cardViewVideo);
        cardViewCamera = root.findViewById(R.id.cardViewCamera);
        cardViewCamera2 = root.findViewById(R.id.cardViewCamera2);

        mainLayout = root.findViewById(R.id.mainLayout);
        noLayout = root.findViewById(R.id.noLayout);

        // Asks the package manager for another app's launch intent by package name. The result is
        // null when that app is not installed or has no launcher activity, and then the long toast
        // is shown.
        cardViewFootCount.setOnClickListener(view -> {
            // Foot Count

            String appPackageName = "com.alrorio.dmafieldtracking";
            Intent intent = getActivity().getPackageManager()
                    .getLaunchIntentForPackage(appPackageName);

            if (intent != null) {
                // Add flag to start the activity in a new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } else {
                // The app is not installed on the device

                Toast.makeText(requireContext(), "You don't have the app, please contact the authority.", Toast.LENGTH_LONG).show();
            }

        });


        // This navigates from this screen to PlayListFragment, which goes on the back stack, so
        // Back returns to this screen.
        cardViewCamera.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.playListFragment);
        });

        cardViewCamera2.setOnClickListener(v -> {
            // Works like the playlist card but opens cameraFragment. navigate throws
            // IllegalArgumentException if the destination is not reachable from the current
            // navigation graph.
            NavHostFragment.findNavController(this).navigate(R.id.cameraFragment);
        });

    }

    private void toolbarSettings(View root) {
        txtDate = root.findViewById(R.id.txtDate);

        userType = root.findViewById(R.id.txtUserTyp);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);



        //Toolbar Settings
        profileImage = root.findViewById(R.id.profileImage);
        // Adapts the shared toolbar layout for this screen: the profile image and search row are
        // hidden and the title is shown.
        profileImage.setVisibility(View.GONE);

        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Utilities ");


        layoutSearch = root.findViewById(R.id.layoutSearch);
        layoutSearch.setVisibility(View.GONE);

        //Toolbar

        txtUserName = root.findViewById(R.id.txtUserName);
        // Joins the userName and useLastName preferences. setSelected(true) is what starts marquee
        // scrolling when the layout uses marquee ellipsize.
        txtUserName.setText("Welcome " + PreferenceHelper.retriveData(getContext(), "userName") + " " + PreferenceHelper.retriveData(getContext(), "useLastName"));
        txtUserName.setSelected(true);
        // Shows the userRoles preference, which is a different key from the userType key that
        // chooses the layout.
        userType.setText(PreferenceHelper.retriveData(getContext(), "userRoles"));
    }




}
