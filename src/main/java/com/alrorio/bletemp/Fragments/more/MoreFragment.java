/*
 * Builds the More tab: a header with the current date, a user greeting and the weather, and cards
 * that open full-screen popups (FAQ, support, about, about device), a branch configuration dialog,
 * notification history and an exit prompt. onCreateView binds the header and card views, starts a
 * one-second clock, gets fragment-scoped ViewModels, reads the user id and token from preferences
 * and wires each card to its handler before it asks for the weather. Weather, the branch list and
 * the device image arrive as LiveData observed on the view lifecycle and are written straight into
 * views. A connectivity receiver is registered at most once per fragment instance and unregistered
 * in onDestroy, while the clock timer is cancelled together with the view.
 */
package com.alrorio.bletemp.Fragments.more;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alrorio.bletemp.AddGateway;
import com.alrorio.bletemp.AddSensor;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.energy.EnergyViewModel;
import com.alrorio.bletemp.Model.BranchListResponse;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.NotificationHistoryActivity;
import com.alrorio.bletemp.R;
import com.alrorio.bletemp.ViewModel.AboutDeviceViewModel;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;
import com.alrorio.bletemp.WebviewActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MoreFragment extends Fragment {
    private CardView cardViewFAQ, cardViewSupport, cardViewAbout, cardViewAboutDevice, cardViewExit, cardViewNotificationHistory;
    private CardView cardViewConfiguration;
    private ImageView imgBackAboutDevice;
    private ArmDisarmViewModel armDisarmViewModel;
    private TextView detailsPage;
    private AppCompatSpinner branchNameSpinner;
    private String branchName;
    private Integer branchId;
    private AppCompatTextView txtCopyRightAboutDevice;
    private AboutDeviceViewModel aboutDeviceViewModel;
    private AppCompatTextView version_code;
    private AppCompatTextView txtCopyRights;
    private TextView txtDate;
    private TextView userType;
    private TextView txtFragmentName;
    private TextView txtWeatherTemp,txtHumidity;

    private TextView txtLocation;
    private TextView txtWeatherStatus;
    private CircleImageView profileImage;
    private LinearLayout layoutSearch;
    private AppCompatImageView imgAboutDevice;
    private AppCompatImageView imgConditionImage;
    private String token;

    /**
     * Used only by getWeatherInfo to request the weather.
     */
    private EnergyViewModel mViewModel;
    int user_id;
    private int id;
    private MoreViewModel viewModel;
    private TextView txtUserName;
    /**
     * Assigned and registered only while null, so one fragment instance registers it at most once
     * even when its view is rebuilt; onDestroy unregisters it.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created again by currentDateTime on each view creation and cancelled in onDestroyView, so
     * each view has at most one running clock.
     */
    private Timer timer;

    public MoreFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_more, container, false);
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        // The header and card views must be bound before the clock starts and before the listeners
        // are attached, because both read these fields.
        toolbarSettings(root);
        initViews(root);
        currentDateTime();
        // ViewModelProvider(this) scopes these ViewModels to the fragment, so they outlive a
        // rebuild of the view.
        viewModel = new ViewModelProvider(this).get(MoreViewModel.class);
        mViewModel = new ViewModelProvider(this).get(EnergyViewModel.class);
        armDisarmViewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer.
        user_id = Integer.parseInt(PreferenceHelper.retriveData(getContext(), "userID"));
        // The token is read once here, and the click handlers read the field later, so it must be
        // set before any card can be tapped.
        token = PreferenceHelper.retriveData(getContext(), "userToken");

        cardViewFAQ.setOnClickListener(view -> faq(view));
        aboutDeviceViewModel = new ViewModelProvider(this).get(AboutDeviceViewModel.class);
        cardViewNotificationHistory.setOnClickListener(view -> startActivity(new Intent(getContext(), NotificationHistoryActivity.class)));
        cardViewSupport.setOnClickListener(view -> support(view));
        cardViewAbout.setOnClickListener(view -> showAboutPopup(view));
        cardViewExit.setOnClickListener(view -> {
            exitApp();

        });
        cardViewAboutDevice.setOnClickListener(view -> {
            showAboutDevice(view);

        });
        cardViewConfiguration.setOnClickListener(view -> showConfiguration(view));

        // Runs last so that the weather views and mViewModel it uses already exist.
        getWeatherInfo(token);
        return root;
    }

    /**
     * Opens a dialog for adding a gateway or a sensor and for choosing the active branch. An
     * outside touch does not close it. Each button and its icon start the same screen and leave
     * the dialog open, and only the back icon dismisses it. branchNameSpinner is reassigned to
     * this dialog's spinner, so the branch list fills the dialog that opened most recently.
     */
    private void showConfiguration(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_configuration_dialog, null);
        AppCompatButton btnGateway = itemView.findViewById(R.id.btnGateway);
        AppCompatButton btnSensor = itemView.findViewById(R.id.btnSensor);
        AppCompatImageView imgBack = itemView.findViewById(R.id.imgBack);
        AppCompatImageView imgSensor = itemView.findViewById(R.id.imgSensor);
        AppCompatImageView imgGateway = itemView.findViewById(R.id.imgGateway);
        branchNameSpinner = itemView.findViewById(R.id.branchNameSpinner);
        builder.setView(itemView);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets only the layout's own shape show behind the dialog
        // content.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        imgBack.setOnClickListener(v -> alertDialog.dismiss());
        btnGateway.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddGateway.class);
            startActivity(intent);
        });
        imgGateway.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddGateway.class);
            startActivity(intent);
        });
        btnSensor.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddSensor.class);
            startActivity(intent);
        });
        imgSensor.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddSensor.class);
            startActivity(intent);
        });
        // The observer is bound to the fragment view's lifecycle, not the dialog's.
        armDisarmViewModel.branchListResponse(token).observe(getViewLifecycleOwner(), branchListResponse -> {
            // A null response leaves the spinner hidden or as the layout defines it, and no
            // listener is attached.
            if (branchListResponse != null) {
                setDeviceNameList(branchListResponse.getData());
                branchNameSpinner.setVisibility(View.VISIBLE);
                // Restores the earlier choice by comparing the stored "branchName" value with each
                // store name. The first match wins. An empty stored value or no match leaves the
                // spinner at its default position. The selection is set before the listener below
                // is attached.
                String savedBranchName = PreferenceHelper.retriveData(getContext(), "branchName");
                int savedPosition = -1;
                if (!TextUtils.isEmpty(savedBranchName)) {
                    for (int i = 0;i<branchListResponse.getData().size();i++) {
                        BranchListResponse.Data branchData = branchListResponse.getData().get(i);
                        if (savedBranchName.equals(branchData.getStoreName())) {
                            savedPosition = i;
                            break;
                        }
                    }
                }
                if (savedPosition >= 0) {
                    branchNameSpinner.setSelection(savedPosition);
                }
                // Each pick saves the branch id and the store name to preferences. The restore
                // step above reads that saved name the next time this dialog opens.
                branchNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The cast holds because the adapter is built from the
                        // BranchListResponse.Data list.
                        BranchListResponse.Data selectedBranch = (BranchListResponse.Data) adapterView.getSelectedItem();
                        branchName = selectedBranch.getStoreName().toString();
                        branchId = selectedBranch.getId();
                        PreferenceHelper.insertData(getContext(), branchId);
                        PreferenceHelper.insertData(getContext(), "branchName", branchName);
                        Log.e("TAG", "onItemSelected: " + branchId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

        });
    }

    /**
     * ArrayAdapter shows each item through its toString(), so the row text comes from
     * BranchListResponse.Data. When there is no context, as when the fragment is detached, it
     * shows only a toast and the spinner keeps its current adapter.
     */
    private void setDeviceNameList(List<BranchListResponse.Data> data) {
        if (getContext() != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.custom_black_item, data);
            arrayAdapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
            branchNameSpinner.setAdapter(arrayAdapter);
        } else {
            Toast.makeText(getActivity(), "Internal Error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows a full-screen focusable popup with device details. The image URL comes from
     * AboutDeviceViewModel, and Picasso loads it asynchronously once the LiveData delivers a
     * non-null response.
     */
    private void showAboutDevice(View v) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View aboutDeviceView = inflater.inflate(R.layout.layout_about_device, null);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = true;
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(aboutDeviceView, width, height, focusable);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        imgBackAboutDevice = aboutDeviceView.findViewById(R.id.imgBackAboutDevice);
        imgBackAboutDevice.setOnClickListener(view -> popupWindow.dismiss());
        detailsPage = aboutDeviceView.findViewById(R.id.detailsPage);
        txtCopyRightAboutDevice = aboutDeviceView.findViewById(R.id.txtCopyRight);
        getContext().getPackageManager();
        imgAboutDevice = aboutDeviceView.findViewById(R.id.imgAboutOne);
        aboutDeviceViewModel.getPic(token).observe(getViewLifecycleOwner(), aboutDeviceResponse -> {
            if (aboutDeviceResponse != null) {
                Picasso.get().load(aboutDeviceResponse.getImage()).into(imgAboutDevice);
            }
        });
        detailsPage.setOnClickListener(v1 -> startActivity(new Intent(getContext(), WebviewActivity.class)));
        // The year is read from the device clock each time the popup opens.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        txtCopyRightAboutDevice.setText("Copyright © " + year + " Acme Labs Corp." + " All Rights Reserved.");
    }


    /**
     * Wifi and mobile data both observe the same weather LiveData. Any other status string from
     * NetWorkChecking counts as no network, and then the only step is to create and register the
     * connectivity receiver if it is not there yet.
     */
    private void getWeatherInfo(String token) {
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled")) {
            // On wifi network
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), weatherInfoResponse -> {
                getWeather(weatherInfoResponse);
            });

        } else if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
            mViewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), weatherInfoResponse -> {
                getWeather(weatherInfoResponse);
            });
        } else {
            // No network
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * A null response changes nothing. Otherwise the status text is always the raw description,
     * and the switch only picks the icon by an exact, case-sensitive match: "Mainly clear" gets
     * the sunny image, while "mainly clear" or any text not listed falls to default and gets the
     * haze image, the same as "Fog".
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse) {
        String weatherCity;
        String weatherTemperature;
        String humidity;
        if (weatherInfoResponse != null) {
            weatherTemperature = weatherInfoResponse.getData().getWeatherTemperature();
            humidity = weatherInfoResponse.getData().getWeatherHumidity();
            switch (weatherInfoResponse.getData().getWeatherDescription()) {
                case "Thunderstorm":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.strom);
                    break;
                case "Drizzle":
                case "patchy rain possible":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.partly_rainy);
                    break;
                case "Rain":
                case "Rain showers":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.rainy);
                    break;
                case "Overcast":
                case "Scattered clouds":
                case "Overcast clouds":
                case "Broken clouds":
                case "Partly cloudy":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_cloudy);
                    break;
                case "Clear sky":
                case "Mainly clear":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.sunny);
                    break;
                case "Fog":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
                case "windy":
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.windy);
                    break;
                default:
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;

            }
            weatherCity = weatherInfoResponse.getData().getWeatherCity();
            txtWeatherTemp.setText(weatherTemperature);
            txtLocation.setText(weatherCity);
            txtHumidity.setText(humidity);
        }
    }

    /**
     * The task runs on the Timer's background thread, first at once and then every 1000 ms, and
     * posts the text change to txtDate so that it runs on the UI thread. Only the day is
     * formatted, so the shown date changes within about a second of midnight.
     */
    private void currentDateTime() {
        timer = new Timer();
        TimerTask clockTask = new TimerTask() {
            @Override
            public void run() {

                long date = System.currentTimeMillis();
                // A new SimpleDateFormat on each tick means no instance of this non-thread-safe
                // class is shared between runs.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);
                txtDate.post(() -> txtDate.setText(currentDate));
            }
        };
        timer.schedule(clockTask, 0, 1000);
    }

    /**
     * Shows a full-screen popup with call and email actions. ACTION_DIAL opens the dialer with the
     * number filled in but does not place the call, so no call permission is needed.
     */
    private void support(View v) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View supportView = inflater.inflate(R.layout.layout_support, null);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = true;
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(supportView, width, height, focusable);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        ImageView imgBack = supportView.findViewById(R.id.imgBackSupport);
        AppCompatButton btnCall = supportView.findViewById(R.id.btnCall);
        AppCompatButton btnEmail = supportView.findViewById(R.id.btnEmail);
        imgBack.setOnClickListener(view -> popupWindow.dismiss());
        btnCall.setOnClickListener(view -> {
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(android.net.Uri.parse("tel:01700000000"));
                startActivity(call);

        });
        btnEmail.setOnClickListener(view -> {
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the
            // recipient and subject go in as extras. If starting the chooser throws
            // ActivityNotFoundException, a toast reports it instead.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            String replyEmail = "support@vendor.example";
            String emailPurpose = " (  )";
            String emailSubject = getString(R.string.email_subject) + emailPurpose;

            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{replyEmail});
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            try {
                startActivity(Intent.createChooser(intent, getString(R.string.email)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), getResources().getString(R.string.error_no_email), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void showAboutPopup(View v) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View aboutView = inflater.inflate(R.layout.layout_about, null);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = true;
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(aboutView, width, height, focusable);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        version_code = aboutView.findViewById(R.id.txtVersion);
        txtCopyRights = aboutView.findViewById(R.id.txtCopyRights);
        PackageManager packageManager = getContext().getPackageManager();
        String appPackageName = getContext().getPackageName(); // getPackageName() from Context or Activity object
        try {
            PackageInfo pInfo = packageManager.getPackageInfo(appPackageName, 0);
            String version = pInfo.versionName;
            version_code.setText("Version- " + version);
            Log.e("App Version", "Name: " + version);
            int year = Calendar.getInstance().get(Calendar.YEAR);
            txtCopyRights.setText("Copyright © " + year + " Acme Labs Corp." + " All Rights Reserved.");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ImageView imgBack = aboutView.findViewById(R.id.imgBackAbout);
        imgBack.setOnClickListener(view -> popupWindow.dismiss());
    }


    /**
     * A confirmation dialog that an outside touch does not close. Yes finishes the host activity,
     * not the process, and No only closes the dialog.
     */
    private void exitApp() {
        final TextView txtMessage;
        AppCompatButton btnYes, btnNo;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_logout_alert_dialog, null);
        btnNo = itemView.findViewById(R.id.btnNo);
        btnYes = itemView.findViewById(R.id.btnYes);
        txtMessage = itemView.findViewById(R.id.txtMessage);
        txtMessage.setText("Do you want to exit?");
        builder.setView(itemView);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        btnNo.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        btnYes.setOnClickListener(view -> {
            getActivity().finish();

        });
    }

    /**
     * All FAQ content comes from the layout, so the popup only needs its back icon wired up.
     */
    private void faq(View v) {
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View faqView = inflater.inflate(R.layout.layout_faq, null);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        boolean focusable = true;
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(faqView, width, height, focusable);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        ImageView imgBack = faqView.findViewById(R.id.imgBackFaq);
        imgBack.setOnClickListener(view -> popupWindow.dismiss());
    }

    /**
     * NetworkChangeListener receives ConnectivityManager.CONNECTIVITY_ACTION broadcasts. This is
     * called only right after the receiver is created.
     */
    public void broadcastIntent() {
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception here is ignored, such as the IllegalArgumentException thrown for a
        // receiver that is not registered, so teardown still finishes after super.onDestroy.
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
     * Binds the seven menu cards. Their click listeners are attached in onCreateView.
     */
    private void initViews(View root) {
        cardViewFAQ = root.findViewById(R.id.cardViewFAQ);
        cardViewSupport = root.findViewById(R.id.cardViewSupport);
        cardViewAbout = root.findViewById(R.id.cardViewAbout);
        cardViewAboutDevice = root.findViewById(R.id.cardViewAboutDevice);
        cardViewExit = root.findViewById(R.id.cardViewExit);
        cardViewNotificationHistory = root.findViewById(R.id.cardViewNotificationHistory);
        cardViewConfiguration = root.findViewById(R.id.cardViewConfiguration);
    }

    /**
     * Sets up the header for this tab: it hides the profile image and the search bar, shows the
     * tab title, and fills in the greeting and role from stored user data.
     */
    private void toolbarSettings(View root) {
        txtDate = root.findViewById(R.id.txtDate);
        userType = root.findViewById(R.id.txtUserTyp);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);
        profileImage = root.findViewById(R.id.profileImage);
        profileImage.setVisibility(View.GONE);
        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("More ");
        layoutSearch = root.findViewById(R.id.layoutSearch);
        layoutSearch.setVisibility(View.GONE);
        txtUserName = root.findViewById(R.id.txtUserName);
        // The greeting joins the stored "userName" and "useLastName" values. setSelected(true) is
        // what lets a TextView with marquee ellipsizing scroll, if the layout uses it.
        txtUserName.setText("Welcome "+ PreferenceHelper.retriveData(getContext(), "userName") + " " + PreferenceHelper.retriveData(getContext(), "useLastName"));
        txtUserName.setSelected(true);
        userType.setText(PreferenceHelper.retriveData(getContext(), "userRoles"));
    }

}
