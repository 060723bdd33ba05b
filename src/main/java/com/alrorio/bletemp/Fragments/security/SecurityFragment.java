/*
 * Shows and controls the alarm state of one selected branch. onCreateView binds views, starts a
 * date clock, registers a connectivity receiver, reads the token and branch id from
 * PreferenceHelper, and loads the weather and branch status. Each status response redraws the
 * activated or deactivated panel and rebinds the bell. With overwrite permission the bell leads to
 * a confirm dialog, an OTP send, an OTP dialog and verification, and then an arm or disarm request
 * followed by a status reload. Floating buttons open schedule and notification dialogs, and the
 * branch dialog's adapter calls onItemClickListener to switch the id field. The requests share one
 * CustomLoading overlay.
 */
package com.alrorio.bletemp.Fragments.security;

import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrorio.bletemp.Adapter.BranchNameAdapter;
import com.alrorio.bletemp.BranchDetailsActivity;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.energy.EnergyViewModel;
import com.alrorio.bletemp.Interface.RecyclerClickListener;
import com.alrorio.bletemp.Model.AccessControlRequest;
import com.alrorio.bletemp.Model.ArmDisarmRequest;
import com.alrorio.bletemp.Model.BranchListResponse;
import com.alrorio.bletemp.Model.HornStopRequest;
import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.ScheduleTimeRequest;
import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.R;
import com.alrorio.bletemp.Service.MyFirebaseInstanceService;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;
import com.alrorio.bletemp.ViewModel.OTPVerificationViewModel;
import com.alrorio.bletemp.ViewModel.SendOTPViewModel;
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

/**
 * This fragment is passed as the click listener to BranchNameAdapter, which is how a tapped branch
 * reaches onItemClickListener. Most fields are view references looked up once in onCreateView. The
 * rest are state shared between the request callbacks and the dialogs built by the methods below.
 */
public class SecurityFragment extends Fragment implements RecyclerClickListener {
    private ImageView imgClose, imgBack;
    private AppCompatButton btnArmDisarm, btnEmergency, btnMaintenance;
    private AppCompatImageView imgConditionImage, imgAlarm;
    TextView txtNotification, txtSetSchedule;
    /**
     * These are the message and notification flags for the access-control request. The checkbox
     * listeners in checkNotification write them and notificationMode sends them, so both stay
     * false until one of those checkboxes changes state.
     */
    private Boolean checkBoxMessage = false;
    private Boolean checkboxNotification = false;
    private TextView txtDate, txtStatus, txtTimer, txtSensor;
    private TextView txtFragmentName, txtLocation, txtGateway;
    private AppCompatTextView txtIncidentPlace, txtArmDisarmStatus;
    private AppCompatTextView btnActivity;
    private TextView userType, totalOutlet;
    private TextView txtWeatherStatus, txtWeatherTemp, txtHumidity;
    private TextView txtResendOTP;
    private TextView edtBranchName;
    private LinearLayout layoutSearch, layoutActivitySpinner;
    private TextView txtUserName;
    private CircleImageView profileImage;
    private LinearLayoutCompat totalLayout, branchLayout;
    /**
     * This is the sensor list panel. Each status response makes it visible, and tapping it opens
     * BranchDetailsActivity.
     */
    private View layout;
    /**
     * Holds the full branch count from the last branch list that arrived with an empty search box.
     * It is written back into totalOutlet when the search text is cleared.
     */
    private int outlet;
    private CustomLoading customLoading;
    private Animation fab_open, fab_close, fab_clock, fab_anticlock;
    private RecyclerView recyclerView;
    private EnergyViewModel viewModel;
    private BranchNameAdapter securityAdapter;
    private FloatingActionButton fab_main, fab1_setTime, fab2_access;
    private SwipeRefreshLayout notification_swipe;
    /**
     * These are the digit fields of whichever OTP dialog was built last. Both verification dialogs
     * reassign them before setUpOtpInputs and their Continue handler read them.
     */
    private AppCompatEditText edtNumberOne, edtNumberTwo, edtNumberThree,
            edtNumberFour, edtNumberFive, edtNumberSix;
    private OTPVerificationViewModel otpVerificationViewModel;
    private SendOTPViewModel sendOTPViewModel;
    private ArmDisarmViewModel armDisarmViewModel;
    private EditText edtSearch;
    private ConstraintLayout secondLayout;
    private String totalBranch;
    /**
     * True while the floating menu is expanded. fab_main toggles it, and the back and submit
     * handlers of the schedule and notification dialogs set it back to false after collapsing the
     * menu.
     */
    Boolean isOpen = false;
    /**
     * The auth token, read from the "userToken" preference in onCreateView. It is passed to the
     * weather, status, alarm, horn, arm/disarm, schedule, access-control and branch-list calls.
     */
    private String token;

    int user_id;

    private String user_type;

    private String txtUserType;
    /**
     * A single OTP countdown shared by both verification dialogs and resendOTP. startTimer cancels
     * the running one before replacing it, and only startTimer assigns this field, so two
     * countdowns never tick at once.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * The action is plain concatenation of the fully qualified class name and a suffix, with no
     * separator: com.alrorio.bletemp.Fragments.security.SecurityFragmentCOUNT.
     */
    public static final String ACTION_COUNT_BROADCAST = (
            SecurityFragment.class.getName() + "COUNT"
    );
    /**
     * Built from MyFirebaseInstanceService's class name plus "TempBroadcast". The bell handlers
     * send it through LocalBroadcastManager with the extra STATUS = "clicked". It is also sent
     * directly when a deactivated status loads for a user without overwrite permission.
     */
    public static final String ACTION_LOCATION_BROADCAST = (
            MyFirebaseInstanceService.class.getName() + "TempBroadcast"
    );

    /**
     * Null until onCreateView or getWeatherInfo creates a NetworkChangeListener. Both check for
     * null first and nothing resets the field, so broadcastIntent registers a receiver at most
     * once per fragment instance. onDestroy unregisters it.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * The clock timer made by currentDateTime. onCreateView creates a new one for each view, and
     * onDestroyView cancels it.
     */
    private Timer timer;
    private String phoneNumber = "";
    /**
     * Remaining OTP countdown in milliseconds, updated by each onTick and formatted by
     * updateCountDownText. Referring to START_TIME_IN_MILLIS, declared further down, is legal
     * because static fields are initialised before any instance field.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    /**
     * The selected branch id, from PreferenceHelper.getIntValue. The horn, alarm-stop, arm/disarm
     * and schedule requests all send it. A value of 0 makes getEmergencyStatusCheck skip its
     * request.
     */
    private int id;
    /**
     * The branch selection dialog. It is created in showBranchSelectionDialog, shown from the
     * branch-list callback, and dismissed by onItemClickListener or the back icon.
     */
    private AlertDialog updateDialog;
    private List<BranchListResponse.Data> allBranches;
    private String branchName;
    private int filteredCount;

    private Boolean checkboxAlarmSound = false;
    /**
     * The overwrite permission. onCreateView seeds it from the stored boolean, and each status
     * response replaces it. It decides whether the bell runs the OTP arm/disarm flow or only the
     * horn-stop handling.
     */
    private Boolean over_write;

    /**
     * The times last submitted by scheduleSubmit, kept as the displayed strings, for example
     * "09:30 PM".
     */
    private String startTime, endTime;
    private int branchId;

    private boolean isBackPressedOnce = false;

    private boolean isItemSelected = false;

    private String searchQuery = "YourSearchQueryHere";

    public SecurityFragment() {
        // Required empty public constructor
    }


    /**
     * The search text as of the previous change. It is used to spot the step from non-empty to
     * empty.
     */
    private String previousSearchText = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_seccurity, container, false);

        // Views are looked up first because the later steps, and the callbacks they register,
        // write into these fields.
        initViews(root);
        toolbarSettings(root);
        floatButtonSettings(root);
        currentDateTime();

        // The overlay is created before getEmergencyStatusCheck runs, because that method calls
        // showLoading on it immediately. The weather callback and the status callback both dismiss
        // this same instance.
        customLoading = new CustomLoading(getContext());
        // Registers the connectivity receiver only when none exists yet. getWeatherInfo uses the
        // same guard, so the receiver is not registered twice.
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        // ViewModelProvider(this) scopes these view models to this fragment. Later
        // ViewModelProvider(this).get calls for the same class return the same instance while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(EnergyViewModel.class);
        armDisarmViewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);
        token = PreferenceHelper.retriveData(getContext(), "userToken");
        // Integer.parseInt throws NumberFormatException unless the "userID" preference holds a
        // decimal integer string.
        user_id = Integer.parseInt(PreferenceHelper.retriveData(getContext(), "userID"));
        user_type = PreferenceHelper.retriveData(getContext(), "userType");
        // The starting overwrite permission comes from the last stored status response. The status
        // request started just below replaces it when its reply arrives.
        over_write = (PreferenceHelper.getBooleanValue(getContext()));
        id = PreferenceHelper.getIntValue(getContext());

        Log.e("over_write", "onCreateView: " + over_write);
        Log.e("USR_TYPE", "onCreateView: " + user_type.toString());
        Log.e("USR_TOKEN", "onCreateView: " + token);
        // Weather and status load on each view creation, and again from the swipe-to-refresh
        // handler below.
        getWeatherInfo(token);
        getEmergencyStatusCheck(id);

        // With id 0, getEmergencyStatusCheck has already shown the overlay but sent nothing, so
        // the overlay is dismissed here. Otherwise the stored branch name is put back into the
        // toolbar. Both cases make the spinner layout visible.
        if (id == 0) {
            layoutActivitySpinner.setVisibility(View.VISIBLE);
            customLoading.dismissLoading();
        } else {
            layoutActivitySpinner.setVisibility(View.VISIBLE);
            edtBranchName.setText(PreferenceHelper.retriveData(getContext(), "branchName"));
        }
        // The menu button stays hidden until a status response with overwrite permission shows it.
        fab_main.setVisibility(View.GONE);
        // The refresh spinner stays for 2000 ms, then stops, and the reload is posted to the root
        // view's queue. The reload reads the id field at that moment, so a branch picked in the
        // meantime is the one refreshed.
        notification_swipe.setOnRefreshListener(() -> {
            notification_swipe.setColorScheme(R.color.refresh_blue, R.color.refresh_purple, R.color.refresh_green, R.color.refresh_orange);
            new Handler().postDelayed(() -> {

                notification_swipe.setRefreshing(false);
                root.post(() -> {
                    getWeatherInfo(token);
                    getEmergencyStatusCheck(id);
                });

            }, 2000);
        });

        return root;
    }

    /**
     * Fills the three checkboxes of the notification dialog. Alarm sound comes from the local
     * "checkboxAlarmSound" preference; message and notification come from the server. The server
     * values are compared as text with "false", so any other value checks the box. A null response
     * leaves those two boxes as inflated.
     */
    private void getAccessControlStatus(CheckBox checkbox_message, CheckBox checkbox_notification, CheckBox checkbox_alarm_sound) {
        armDisarmViewModel.accessControlStatusResponse(token).observe(getViewLifecycleOwner(),
                accessControlStatusResponse -> {
                    boolean status = PreferenceHelper.getBooleanValue(getContext(), "checkboxAlarmSound");
                    checkbox_alarm_sound.setChecked(status);
                    if (accessControlStatusResponse != null) {
                        if (accessControlStatusResponse.getMessageStatus().toString().equals("false")) {
                            checkbox_message.setChecked(false);
                        } else {
                            checkbox_message.setChecked(true);
                        }

                        if (accessControlStatusResponse.getNotificationStatus().toString().equals("false")) {
                            checkbox_notification.setChecked(false);
                        } else {
                            checkbox_notification.setChecked(true);
                        }
                    }
                });
    }

    /**
     * Loads the status of storeID and rebuilds the status panel and the bell handler from it. The
     * overlay is shown first even when storeID is 0; in that case no request is made and the
     * caller has to dismiss it. The request uses the argument, but the bell handlers installed
     * below read the id field when clicked.
     */
    private void getEmergencyStatusCheck(int storeID) {
        customLoading.showLoading("Loading...");
        if (storeID != 0)
            armDisarmViewModel.emergencyStatusCheckResponse(token, storeID).observe(getViewLifecycleOwner(), statusCheckResponse -> {
                if (statusCheckResponse != null) {
                    // Stored so the next onCreateView starts from this permission before its own
                    // request returns.
                    over_write = statusCheckResponse.getSecurityOverwritePermission();
                    PreferenceHelper.insertBooleanValue(getContext(), over_write);
                    Log.e("TAG", "getEmergencyStatusCheckSelect: " + statusCheckResponse.getSecuritySchedule());
                    // The raw user type is stored, and the switch below maps it to a role label
                    // stored under "userRoles". toolbarSettings shows that label the next time the
                    // view is created. Any type not listed falls to the corporate user label.
                    PreferenceHelper.insertData(getContext(), "userType", statusCheckResponse.getUserType());
                    switch (statusCheckResponse.getUserType()) {
                        case "SHWAPNO_ADMIN":
                            txtUserType = getString(R.string.an_admin);
                            PreferenceHelper.insertData(getContext(), "userRoles", txtUserType);
                            break;
                        case "STORE_MANAGER":
                            txtUserType = getString(R.string.store_manager);
                            PreferenceHelper.insertData(getContext(), "userRoles", txtUserType);
                            // Store managers get the alarm-sound flag switched on and persisted on
                            // every status load, so the alarm-sound box in the notification dialog
                            // starts checked for them.
                            checkboxAlarmSound = true;
                            PreferenceHelper.insertBooleanValue(getContext(), "checkboxAlarmSound", true);
                            break;
                        case "AREA_SALES_MANAGER":
                            txtUserType = getString(R.string.area_sales_manager);
                            PreferenceHelper.insertData(getContext(), "userRoles", txtUserType);
                            break;
                        case "REGIONAL_MANAGER":
                            txtUserType = getString(R.string.a_regional_manager);
                            PreferenceHelper.insertData(getContext(), "userRoles", txtUserType);
                            break;
                        case "CENTRAL_SURVEILLANCE":
                            txtUserType = getString(R.string.a_central_surveillance);
                            PreferenceHelper.insertData(getContext(), "userRoles", txtUserType);
                            break;
                        default:
                            txtUserType = getString(R.string.a_corporate_user);
                            PreferenceHelper.insertData(getContext(), "userRoles", txtUserType);
                            break;
                    }

                    // Maintenance status false selects the deactivated panel: green status text,
                    // the disarm background, and the last-notification line hidden.
                    if (statusCheckResponse.getMaintenanceStatus() == false) {
                        // The start and end times are stored under "statTime" and "endTime" so
                        // that setTime can prefill its fields and seed its pickers from them.
                        PreferenceHelper.insertData(getContext(), "statTime", statusCheckResponse.getStartTime());
                        PreferenceHelper.insertData(getContext(), "endTime", statusCheckResponse.getEndTime());
                        layout.setVisibility(View.VISIBLE);
                        txtGateway.setText(statusCheckResponse.getTotalGateways().toString());
                        txtSensor.setText(statusCheckResponse.getTotalSensors().toString());
                        txtStatus.setText("Deactivated");
                        txtStatus.setTextColor(getResources().getColor(R.color.refresh_green));
                        secondLayout.setBackgroundResource(R.drawable.disarm_bg);
                        String overallMsg = statusCheckResponse.getOverallMsg();

                        // The message is broken onto two lines at its label. For example,
                        // "Security Schedule: 10:00 PM - 06:00 AM" splits on ": " into exactly two
                        // parts, because the times contain ":" but not ": ", and shows "Security
                        // Schedule:" above the times. If the split gives any other count,
                        // txtIncidentPlace keeps its previous text.
                        if (overallMsg.startsWith("Security Schedule:")) {
                            String[] parts = overallMsg.split(": ");
                            if (parts.length == 2) {
                                String firstPart = parts[0];
                                String secondPart = parts[1];
                                txtIncidentPlace.setText(firstPart + ":\n" + secondPart);
                            }
                        } else if (overallMsg.startsWith("Maintenance Mode is")) {
                            // Splitting on " is " turns "Maintenance Mode is ON" into "Maintenance
                            // Mode" and "ON", shown as "Maintenance Mode" above "is ON". A message
                            // containing " is " twice gives three parts and is not shown.
                            String[] parts = overallMsg.split(" is ");
                            if (parts.length == 2) {
                                String firstPart = parts[0];
                                String secondPart = parts[1];
                                txtIncidentPlace.setText(firstPart + "\nis " + secondPart);
                            }
                        } else if (overallMsg.startsWith("Emergency Mode is")) {
                            // Same two-line layout as the maintenance message, applied to the
                            // emergency wording.
                            String[] parts = overallMsg.split(" is ");
                            if (parts.length == 2) {
                                String firstPart = parts[0];
                                String secondPart = parts[1];
                                txtIncidentPlace.setText(firstPart + "\nis " + secondPart);
                            }
                        } else {
                            // Any other message is shown unchanged on one line.
                            txtIncidentPlace.setText(overallMsg);
                        }

                        btnActivity.setVisibility(View.INVISIBLE);
                        // With overwrite permission the bell asks to arm: permissionOTPOn leads to
                        // sendOTP, the OTP dialog and sendReturnStatus. The horn stop and the
                        // local broadcast go out on the click itself, before the user answers the
                        // confirm dialog.
                        if (over_write) {
                            imgAlarm.setClickable(true);
                            txtArmDisarmStatus.setText(R.string.to_activate);
                            fab_main.setVisibility(View.VISIBLE);
                            // Each status load replaces the bell listener, so only the handler for
                            // the latest state and permission is active.
                            imgAlarm.setOnClickListener(view -> {
                                permissionOTPOn();
                                toStopHorn(token);
                                Log.d("AlarmStatus", "Bell Icon clicked - Stop Horn");

                                // Send the local broadcast when the bell icon is clicked
                                Intent bellIntent = new Intent(SecurityFragment.ACTION_LOCATION_BROADCAST);
                                bellIntent.putExtra("STATUS", "clicked");
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(bellIntent);
                            });
                        } else {
                            txtArmDisarmStatus.setText(R.string.deactivated);
                            fab_main.setVisibility(View.GONE);
                            Log.d("AlarmStatus", "Bell Icon clicked - Stop Horn");

                            Intent bellIntent = new Intent(SecurityFragment.ACTION_LOCATION_BROADCAST);
                            bellIntent.putExtra("STATUS", "clicked");
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(bellIntent);
                            imgAlarm.setOnClickListener(view -> toStopHorn(token));
                        }
                        customLoading.dismissLoading();


                    } else if (statusCheckResponse.getMaintenanceStatus() == true) {
                        PreferenceHelper.insertData(getContext(), "statTime", statusCheckResponse.getStartTime());
                        PreferenceHelper.insertData(getContext(), "endTime", statusCheckResponse.getEndTime());
                        layout.setVisibility(View.VISIBLE);
                        txtGateway.setText(statusCheckResponse.getTotalGateways().toString());
                        txtSensor.setText(statusCheckResponse.getTotalSensors().toString());
                        txtStatus.setText(R.string.activated);
                        txtStatus.setTextColor(getResources().getColor(R.color.notification_color_red));
                        secondLayout.setBackgroundResource(R.drawable.arm_bg);
                        String overallMsg = statusCheckResponse.getOverallMsg();
                        txtArmDisarmStatus.setText(R.string.to_deactivate);
                        if (overallMsg.startsWith("Security Schedule:")) {
                            String[] parts = overallMsg.split(": ");
                            if (parts.length == 2) {
                                String firstPart = parts[0];
                                String secondPart = parts[1];
                                txtIncidentPlace.setText(firstPart + ":\n" + secondPart);
                            }
                        } else if (overallMsg.startsWith("Maintenance Mode is")) {
                            String[] parts = overallMsg.split(" is ");
                            if (parts.length == 2) {
                                String firstPart = parts[0];
                                String secondPart = parts[1];
                                txtIncidentPlace.setText(firstPart + "\nis " + secondPart);
                            }
                        } else if (overallMsg.startsWith("Emergency Mode is")) {
                            String[] parts = overallMsg.split(" is ");
                            if (parts.length == 2) {
                                String firstPart = parts[0];
                                String secondPart = parts[1];
                                txtIncidentPlace.setText(firstPart + "\nis " + secondPart);
                            }
                        } else {
                            txtIncidentPlace.setText(overallMsg);
                        }

                        // The last notification is joined as "createdAt, branchName,
                        // branchAddress, message". The span indexes below are counted from the
                        // lengths of these four parts.
                        String createdAtValue = statusCheckResponse.getLastNotification().getCreatedAt();
                        String branchAddressValue = statusCheckResponse.getLastNotification().getBranchAddress();
                        String branchNameValue = statusCheckResponse.getLastNotification().getBranchName();
                        String sensorNameValue = statusCheckResponse.getLastNotification().getMessage();

                        SpannableString spannableString = new SpannableString(createdAtValue +
                                ", " + branchNameValue + ", " + branchAddressValue + ", " + sensorNameValue);

                        // Find the start and end indexes of branchAddress
                        int createdAtIndex = createdAtValue.length();
                        int branchNameIndex = branchNameValue.length();
                        // 4 is the width of the two ", " separators before the address, and 2 is
                        // the width of one separator. With part lengths 10, 5, 8 and 6, the
                        // address starts at 10 + 5 + 4 = 19 and ends at 27, the name runs from 12
                        // to 17, and the message from 29 to 35. This matches the joined string of
                        // 35 characters.
                        int commaBNAIndex = 4;
                        int commaBCIndex = 2;
                        int branchAddressStartIndex = createdAtIndex + branchNameIndex + commaBNAIndex;
                        int branchAddressEndIndex = branchAddressStartIndex + branchAddressValue.length();


                        // Set the font style of branchAddress
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), branchAddressStartIndex, branchAddressEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), branchAddressStartIndex, branchAddressEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        // Find the start and end indexes of branchName
                        int branchNameStartIndex = createdAtValue.length() + commaBCIndex;
                        int branchNameEndIndex = branchNameStartIndex + branchNameValue.length();

                        // Set the font style of branchName
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), branchNameStartIndex, branchNameEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        // Set the color of sensorName to red
                        int sensorNameStartIndex = branchAddressEndIndex + commaBCIndex;
                        int sensorNameEndIndex = sensorNameStartIndex + sensorNameValue.length();
                        // Only the message part is coloured red; the date and separators keep the
                        // view's own colour.
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), sensorNameStartIndex, sensorNameEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        // Set the text in the TextView
                        btnActivity.setText(spannableString);


                        // The line stays invisible when the last notification has no branch
                        // address, even though its text was set above.
                        if (statusCheckResponse.getLastNotification().getBranchAddress().isEmpty()) {
                            btnActivity.setVisibility(View.INVISIBLE);
                        } else
                            btnActivity.setVisibility(View.VISIBLE);


                        // With permission the bell first stops the alarm and the horn, then opens
                        // permissionOTP. Confirming there leads to sendOTPStop and the OTP dialog
                        // that sends security status false.
                        if (over_write) {
                            imgAlarm.setClickable(true);
                            txtArmDisarmStatus.setText("Press Bell Icon To Deactivate");
                            fab_main.setVisibility(View.VISIBLE);
                            imgAlarm.setOnClickListener(view -> {
                                Log.d("AlarmStatus", "Bell Icon clicked - Deactivate Alarm");
                                toStopAlam(token);
                                toStopHorn(token);
                                permissionOTP();

                                Intent bellIntent = new Intent(SecurityFragment.ACTION_LOCATION_BROADCAST);
                                bellIntent.putExtra("STATUS", "clicked");
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(bellIntent);
                            });
                        } else {
                            txtArmDisarmStatus.setText("Activated");
                            fab_main.setVisibility(View.GONE);
                            imgAlarm.setClickable(true);
                            imgAlarm.setOnClickListener(view -> {
                                Log.d("AlarmStatus", "Bell Icon clicked - Stop Horn");
                                toStopHorn(token);
                                Intent bellIntent = new Intent(SecurityFragment.ACTION_LOCATION_BROADCAST);
                                bellIntent.putExtra("STATUS", "clicked");
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(bellIntent);
                            });
                        }
                        customLoading.dismissLoading();

                    } else {
                        Log.e("TAG", "Data Not Found");
                    }

                } else {
                    // A null response only dismisses the overlay; the panel keeps what the
                    // previous response drew.
                    customLoading.dismissLoading();
                    Log.e("TAG", "Data not found");
                }

            });
    }

    /**
     * Confirm dialog for arming. Touches outside do not close it, and the transparent window
     * background lets the inflated layout's own background show. Yes sends the OTP through sendOTP
     * and closes the dialog; No only closes it.
     */
    private void permissionOTPOn() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.layout_otp_permission_alert_dialog, null);
        AppCompatButton btnNo = itemView.findViewById(R.id.btnNo);
        AppCompatButton btnYes = itemView.findViewById(R.id.btnYes);
        AppCompatTextView txtMessage = itemView.findViewById(R.id.txtMessage);
        txtMessage.setText(R.string._arm_this_branch);
        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnNo.setOnClickListener(v -> dialog.dismiss());
        btnYes.setOnClickListener(v -> {
            sendOTP();
            dialog.dismiss();
        });
    }

    /**
     * Confirm dialog for disarming, built on the same layout but keeping its default message text.
     * Yes goes to sendOTPStop.
     */
    private void permissionOTP() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.layout_otp_permission_alert_dialog, null);
        AppCompatButton btnNo = itemView.findViewById(R.id.btnNo);
        AppCompatButton btnYes = itemView.findViewById(R.id.btnYes);
        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        btnNo.setOnClickListener(v -> dialog.dismiss());
        btnYes.setOnClickListener(v -> {
            sendOTPStop();
            dialog.dismiss();
        });
    }

    /**
     * Requests an alarm stop for the branch in the id field, not for the parameter's branch. The
     * reply is only logged; the panel is redrawn by the status reloads started elsewhere.
     */
    private void toStopAlam(String Token) {
        armDisarmViewModel.alarmStopResponse(Token, id).observe(getViewLifecycleOwner(), alarmStopResponse -> {
            if (alarmStopResponse != null) {
                Log.e("TAG", "toStopAlam: " + alarmStopResponse.getMessage());
            }
        });
    }

    /**
     * Requests a horn stop for the branch in the id field, wrapped in a HornStopRequest body. The
     * reply is only logged.
     */
    private void toStopHorn(String Token) {
        HornStopRequest hornStopRequest = new HornStopRequest();
        hornStopRequest.setStoreId(id);
        armDisarmViewModel.stopHorn(Token, hornStopRequest).observe(getViewLifecycleOwner(), alarmStopResponse -> {
            if (alarmStopResponse != null) {
                Log.e("TAG", "toStopHorn: " + alarmStopResponse.getMessage());
            }
        });
    }


    /**
     * Sends an OTP to the stored phone number only; sendOTP also adds the e-mail. On status code
     * 200 it opens the disarm verification dialog. Any other code shows the server message, and a
     * null response shows "Failed!!!". Each outcome dismisses the overlay.
     */
    private void sendOTPStop() {
        customLoading.showLoading("Loading...");
        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(PreferenceHelper.retriveData(getContext(), "userPhoneNumber"));
        Log.e("phone", PreferenceHelper.retriveData(getContext(), "userPhoneNumber"));
        sendOTPViewModel = new ViewModelProvider(this).get(SendOTPViewModel.class);
        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(getViewLifecycleOwner(), sendOTPResponse -> {
            if (sendOTPResponse != null) {
                if (sendOTPResponse.getStatusCode() == 200) {
                    showOtpVerificationDialogStop();
                    Toast.makeText(getContext(), sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                } else {
                    Toast.makeText(getContext(), sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            } else {
                Toast.makeText(getContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }

        });


    }

    /**
     * Builds the disarm OTP dialog. It rebinds the shared digit fields, the resend link and the
     * timer text, starts the 60-second countdown, wires focus advance, and then shows the dialog.
     * Continue verifies the code and, on 200, stops the alarm and sends security status false.
     */
    private void showOtpVerificationDialogStop() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.layout_otp_verification, null);


        // These assignments replace the fields from any earlier OTP dialog, so startTimer and
        // setUpOtpInputs, called next, act on this dialog's views.
        edtNumberOne = itemView.findViewById(R.id.edtNumberOne);

        edtNumberTwo = itemView.findViewById(R.id.edtNumberTwo);
        edtNumberThree = itemView.findViewById(R.id.edtNumberThree);
        edtNumberFour = itemView.findViewById(R.id.edtNumberFour);
        edtNumberFive = itemView.findViewById(R.id.edtNumberFive);
        edtNumberSix = itemView.findViewById(R.id.edtNumberSix);
        txtResendOTP = itemView.findViewById(R.id.txtResendOTP);
        txtTimer = itemView.findViewById(R.id.txtTimer);
        startTimer();

        txtResendOTP.setOnClickListener(v -> {
            resendOTP();
        });


        setUpOtpInputs();

        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);
        builder.setView(itemView);


        android.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        imgBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnContinue.setOnClickListener(v -> {
            dialog.show();
            otpVerificationViewModel = new ViewModelProvider(this).get(OTPVerificationViewModel.class);
            // Only the case of all six fields empty is rejected. Partly filled fields are joined
            // as they are; for example "1", "2" and four empty fields give "12".
            if (TextUtils.isEmpty(edtNumberOne.getText().toString()) && TextUtils.isEmpty(edtNumberTwo.getText().toString())
                    && TextUtils.isEmpty(edtNumberThree.getText().toString()) && TextUtils.isEmpty(edtNumberFour.getText().toString())
                    && TextUtils.isEmpty(edtNumberFive.getText().toString()) && TextUtils.isEmpty(edtNumberSix.getText().toString())) {
                Toast.makeText(getContext(), "OTP is not valid!!!", Toast.LENGTH_SHORT).show();
            } else {
                String optCode = edtNumberOne.getText().toString().trim() + edtNumberTwo.getText().toString().trim() +
                        edtNumberThree.getText().toString().trim() + edtNumberFour.getText().toString().trim() +
                        edtNumberFive.getText().toString().trim() + edtNumberSix.getText().toString().trim();
                OTPVerifyRequest otpVerifyRequest = new OTPVerifyRequest();
                // Integer.valueOf drops leading zeros, so "042197" becomes 42197. It throws
                // NumberFormatException if the joined text is not a decimal integer.
                otpVerifyRequest.setCode(Integer.valueOf(optCode));
                otpVerificationViewModel.otpVerifyResponse(otpVerifyRequest).observe(getViewLifecycleOwner(), otpVerifyResponse -> {
                    if (otpVerifyResponse != null) {

                        // A non-200 verification leaves the dialog open with no message; a null
                        // response shows the mismatch toast instead.
                        if (otpVerifyResponse.getStatusCode() == 200) {

                            toStopAlam(token);
                            ArmDisarmRequest armDisarmRequest = new ArmDisarmRequest();
                            // false asks the server to disarm. The reply's state then says which
                            // way the branch ended up.
                            armDisarmRequest.setSecurityStatus(false);
                            armDisarmViewModel.getArmDisarmStatus(token, id, armDisarmRequest).observe
                                    (getViewLifecycleOwner(), armDisarmResponse -> {
                                        if (armDisarmResponse != null) {
                                            // A 200 reply reloads the status in both states; only
                                            // the label texts differ.
                                            if (armDisarmResponse.getStatusCode() == 200 && armDisarmResponse.getState() == false) {
                                                getEmergencyStatusCheck(id);
                                                Log.e("TAG", "FALSE: " + armDisarmResponse.getState());
                                                txtArmDisarmStatus.setText("Press bell icon to arm");
                                                btnArmDisarm.setText("Alarm disarmed");
                                                customLoading.dismissLoading();
                                            } else if (armDisarmResponse.getStatusCode() == 200 && armDisarmResponse.getState() == true) {
                                                Log.e("TAG", "TRUE: " + armDisarmResponse.getState());
                                                txtArmDisarmStatus.setText("Press bell icon to disarm");
                                                btnArmDisarm.setText("Alarm armed");
                                                // If the server reports the branch still armed, the
                                                // status of the current branch is reloaded.
                                                getEmergencyStatusCheck(id);
                                                customLoading.dismissLoading();
                                            }

                                        }
                                    });
                            // The dialog closes as soon as the disarm request is sent, without
                            // waiting for its reply.
                            dialog.dismiss();
                        }
                    } else {
                        Toast.makeText(getContext(), "Don't Match Code!!", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

    }

    /**
     * Sends an OTP for arming to the stored phone number and e-mail. On 200 it opens
     * showOtpVerificationDialog; otherwise it shows the server message or "Failed!!!". The overlay
     * is dismissed in every case.
     */
    private void sendOTP() {
        customLoading.showLoading("Loading...");
        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(PreferenceHelper.retriveData(getContext(), "userPhoneNumber"));
        sendOTPRequest.setEmail(PreferenceHelper.retriveData(getContext(), "userEmail"));
        Log.e("phone", PreferenceHelper.retriveData(getContext(), "userPhoneNumber"));
        sendOTPViewModel = new ViewModelProvider(this).get(SendOTPViewModel.class);
        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(getViewLifecycleOwner(), sendOTPResponse -> {
            if (sendOTPResponse != null) {
                if (sendOTPResponse.getStatusCode() == 200) {
                    showOtpVerificationDialog();
                    Toast.makeText(getContext(), sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                } else {
                    Toast.makeText(getContext(), sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            } else {
                Toast.makeText(getContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }

        });


    }

    /**
     * The arm variant of the OTP dialog, built the same way as showOtpVerificationDialogStop. A
     * 200 verification calls sendReturnStatus and closes the dialog.
     */
    private void showOtpVerificationDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.layout_otp_verification, null);


        edtNumberOne = itemView.findViewById(R.id.edtNumberOne);

        edtNumberTwo = itemView.findViewById(R.id.edtNumberTwo);
        edtNumberThree = itemView.findViewById(R.id.edtNumberThree);
        edtNumberFour = itemView.findViewById(R.id.edtNumberFour);
        edtNumberFive = itemView.findViewById(R.id.edtNumberFive);
        edtNumberSix = itemView.findViewById(R.id.edtNumberSix);
        txtResendOTP = itemView.findViewById(R.id.txtResendOTP);
        txtTimer = itemView.findViewById(R.id.txtTimer);
        startTimer();

        txtResendOTP.setOnClickListener(v -> {
            resendOTP();
        });

        setUpOtpInputs();

        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);
        builder.setView(itemView);


        android.app.AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        imgBack.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btnContinue.setOnClickListener(v -> {
            dialog.show();
            otpVerificationViewModel = new ViewModelProvider(this).get(OTPVerificationViewModel.class);
            // As in the disarm dialog, only six empty fields are refused before the code is sent.
            if (TextUtils.isEmpty(edtNumberOne.getText().toString()) && TextUtils.isEmpty(edtNumberTwo.getText().toString())
                    && TextUtils.isEmpty(edtNumberThree.getText().toString()) && TextUtils.isEmpty(edtNumberFour.getText().toString())
                    && TextUtils.isEmpty(edtNumberFive.getText().toString()) && TextUtils.isEmpty(edtNumberSix.getText().toString())) {
                Toast.makeText(getContext(), "OTP is not valid!!!", Toast.LENGTH_SHORT).show();
            } else {
                String optCode = edtNumberOne.getText().toString().trim() + edtNumberTwo.getText().toString().trim() +
                        edtNumberThree.getText().toString().trim() + edtNumberFour.getText().toString().trim() +
                        edtNumberFive.getText().toString().trim() + edtNumberSix.getText().toString().trim();
                OTPVerifyRequest otpVerifyRequest = new OTPVerifyRequest();
                otpVerifyRequest.setCode(Integer.valueOf(optCode));
                otpVerificationViewModel.otpVerifyResponse(otpVerifyRequest).observe(getViewLifecycleOwner(), otpVerifyResponse -> {
                    if (otpVerifyResponse != null) {

                        // On 200 the arm request starts and the dialog closes. Any other code only
                        // dismisses the overlay, and the dialog stays open for another attempt.
                        if (otpVerifyResponse.getStatusCode() == 200) {
                            sendReturnStatus();
                            customLoading.dismissLoading();
                            dialog.dismiss();
                        } else {
                            customLoading.dismissLoading();
                        }
                    } else {
                        Toast.makeText(getContext(), "Don't Match Code!!", Toast.LENGTH_SHORT).show();

                    }
                });

            }
        });

    }

    /**
     * Sends security status true for the id field. A 200 reply reloads the status whichever state
     * it reports. A null reply only logs and dismisses the overlay.
     */
    private void sendReturnStatus() {
        customLoading.showLoading("Loading...");
        ArmDisarmRequest armDisarmRequest = new ArmDisarmRequest();
        armDisarmRequest.setSecurityStatus(true);
        armDisarmViewModel.getArmDisarmStatus(token, id, armDisarmRequest).observe
                (getViewLifecycleOwner(), armDisarmResponse -> {
                    if (armDisarmResponse != null) {
                        if (armDisarmResponse.getStatusCode() == 200 && armDisarmResponse.getState() == false) {
                            Log.e("FALSE", "getEmergencyStatusCheck: " + armDisarmResponse.getSuccess());
                            getEmergencyStatusCheck(id);
                            customLoading.dismissLoading();
                        } else if (armDisarmResponse.getStatusCode() == 200 && armDisarmResponse.getState() == true) {
                            Log.e("TRUE", "getEmergencyStatusCheck: " + armDisarmResponse.getSuccess());
                            getEmergencyStatusCheck(id);
                            customLoading.dismissLoading();
                        }

                    } else {
                        Log.e("TRUE", "getEmergencyStatusCheck: " + armDisarmResponse);
                        customLoading.dismissLoading();
                    }
                });

    }

    /**
     * Sends a new OTP to the stored phone number, keeping the number in phoneNumber, and restarts
     * the 60-second countdown on 200. requireContext throws IllegalStateException if the fragment
     * is detached when the reply arrives.
     */
    private void resendOTP() {
        customLoading.showLoading("Loading...");
        sendOTPViewModel = new ViewModelProvider(this).get(SendOTPViewModel.class);
        phoneNumber = PreferenceHelper.retriveData(getContext(), "userPhoneNumber");
        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(phoneNumber);
        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(getViewLifecycleOwner(), sendOTPResponse -> {
            if (sendOTPResponse != null) {
                if (sendOTPResponse.getStatusCode() == 200) {
                    startTimer();
                    Toast.makeText(requireContext(), sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();

                } else {
                    Toast.makeText(requireContext(), sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            } else {
                Toast.makeText(requireContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * The length of the OTP countdown: 60000 ms, one minute.
     */
    private static final long START_TIME_IN_MILLIS = 60000;

    /**
     * Ticks once per second. Each tick writes the remaining time into txtTimer and hides the
     * resend link, which comes back when the minute runs out. The views used are those of the most
     * recently built OTP dialog.
     */
    private void startTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();

        }
        mCountDownTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                txtResendOTP.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {
                txtResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Integer division truncates: 45500 ms gives 45 s, that is minutes 0 and seconds 45, shown as
     * "00 : 45". 60000 ms shows "01 : 00".
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;

        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds);

        txtTimer.setText(timeLeftFormatted);
    }

    /**
     * Each of the first five fields moves focus to the next once it holds non-blank text. Deleting
     * a digit leaves focus where it is, and the sixth field has no watcher.
     */
    private void setUpOtpInputs() {
        edtNumberOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtNumberTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtNumberThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtNumberFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberFive.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtNumberFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    edtNumberSix.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Requests the weather only when NetWorkChecking reports exactly "Wifi enabled" or "Mobile
     * data enabled". Any other string skips the request and only makes sure the connectivity
     * receiver is registered.
     */
    private void getWeatherInfo(String token) {
        String networkStatus = NetWorkChecking.getConnectivityStatusString(getContext());
        if (networkStatus.equals("Wifi enabled") || networkStatus.equals("Mobile data enabled")) {
            viewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(), this::getWeather);
        } else {
            // If network is not available, initialize and register the network change listener
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }

    /**
     * Every case shows the description text; the switch only picks the icon. Matching is exact and
     * case-sensitive, so "clear sky" in lower case falls to the default haze icon. A null response
     * changes nothing and does not dismiss the overlay.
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
                default:
                    // Handle other cases or fallback behavior
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
            }
            String location = weatherInfoResponse.getData().getWeatherCity();
            txtWeatherTemp.setText(temperature);
            txtLocation.setText(location);
            txtHumidity.setText(humidity);
            // Dismisses the shared overlay, which may also be the one the status request showed.
            customLoading.dismissLoading();
        }
    }

    /**
     * Registers the receiver on the context for CONNECTIVITY_ACTION broadcasts. onDestroy
     * unregisters it.
     */
    public void broadcastIntent() {
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Unregisters the connectivity receiver and dismisses the overlay. Any exception is ignored,
     * such as the IllegalArgumentException thrown for a receiver that was never registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getContext().unregisterReceiver(broadcastReceiver);
            customLoading.dismissLoading();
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
     * Schedules a task every 1000 ms on the Timer's own thread. The text is posted to txtDate
     * because views may only be changed on the UI thread. The "dd MMM yyyy" pattern, with month
     * names in the default locale, shows only the day, so the visible text changes once a day.
     */
    private void currentDateTime() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                SimpleDateFormat dateFormats = new SimpleDateFormat("dd MMM yyyy");
                String dateString = dateFormats.format(date);
                txtDate.post(() -> txtDate.setText(dateString));
            }
        }, 0, 1000);
    }

    /**
     * Looks up the status panel views. Tapping the sensor list panel opens BranchDetailsActivity
     * with no extras.
     */
    private void initViews(View root) {
        notification_swipe = root.findViewById(R.id.securityNotification_swipe);
        imgAlarm = root.findViewById(R.id.imgAlarm);
        btnArmDisarm = root.findViewById(R.id.btnArmDisarm);
        btnActivity = root.findViewById(R.id.btnActivity);
        btnEmergency = root.findViewById(R.id.btnEmergency);
        btnMaintenance = root.findViewById(R.id.btnMaintenance);
        txtIncidentPlace = root.findViewById(R.id.txtIncidentPlace);
        txtArmDisarmStatus = root.findViewById(R.id.txtArmDisarmStatus);
        secondLayout = root.findViewById(R.id.secondLayout);
        txtGateway = root.findViewById(R.id.txtGateway);
        txtSensor = root.findViewById(R.id.txtSensor);
        txtStatus = root.findViewById(R.id.txtStatus);
        layout = root.findViewById(R.id.sensorListLayout);
        layoutActivitySpinner = root.findViewById(R.id.layoutActivitySpinner);
        layout.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), BranchDetailsActivity.class);
            startActivity(intent);

        });

    }

    /**
     * Binds the toolbar: the title "Security", a hidden search row, and a welcome line from the
     * "userName" and "useLastName" preferences. It also shows the role label stored under
     * "userRoles" by the last status response. Tapping the branch name opens the branch dialog.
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
        edtBranchName = root.findViewById(R.id.edtBranchName);
        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Security");
        layoutSearch = root.findViewById(R.id.layoutSearch);
        layoutSearch.setVisibility(View.GONE);
        txtUserName = root.findViewById(R.id.txtUserName);
        txtUserName.setText(new StringBuilder("Welcome ").append(PreferenceHelper.retriveData(getContext(), "userName"))
                .append(" ").append(PreferenceHelper.retriveData(getContext(), "useLastName")));
        // The selected state is what lets a TextView with marquee ellipsizing scroll a long name.
        txtUserName.setSelected(true);
        userType.setText(PreferenceHelper.retriveData(getContext(), "userRoles"));
        edtBranchName.setOnClickListener(v -> showBranchSelectionDialog());
    }


    /**
     * Shows the overlay, inflates the branch dialog and asks for the branch list. The dialog is
     * created after the observer is attached but is shown only from the callback, once a non-null
     * list with data arrives. Otherwise a "Branch Not Found" toast appears and the dialog stays
     * hidden. The overlay is dismissed in both cases.
     */
    private void showBranchSelectionDialog() {
        customLoading.showLoading("Loading...");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.layout_branch_name, null);
        builder.setView(dialogView);
        edtSearch = dialogView.findViewById(R.id.edtSearch);
        totalLayout = dialogView.findViewById(R.id.totalLayout);
        imgClose = dialogView.findViewById(R.id.imgClose);
        imgBack = dialogView.findViewById(R.id.imgBack);
        totalOutlet = dialogView.findViewById(R.id.txtTotalOutlet);
        recyclerView = dialogView.findViewById(R.id.recyclerView);
        // The clear icon stays hidden until the search box has text.
        imgClose.setVisibility(View.GONE);
        armDisarmViewModel.branchListResponse(token).observe(getViewLifecycleOwner(), branchListResponse -> {
            if (branchListResponse != null && branchListResponse.getData() != null) {
                updateDialog.show();
                totalLayout.setVisibility(View.VISIBLE);
                List<BranchListResponse.Data> branches = branchListResponse.getData();

                // The full count and the clear-icon action are set only when the search box is
                // empty at the moment the list arrives.
                if (edtSearch.getText().toString().isEmpty()) {
                    totalOutlet.setText(String.valueOf(branches.size()));
                    outlet = branches.size();
                    imgClose.setOnClickListener(view -> clearSearchAndUpdateTotalOutlet(branches));
                }
                setBranchNameList(branchListResponse.getData());
            } else {
                Toast.makeText(getContext(), "Branch Not Found", Toast.LENGTH_SHORT).show();
            }
            customLoading.dismissLoading();
        });
        builder.setCancelable(true);
        updateDialog = builder.create();
        imgBack.setOnClickListener(v -> updateDialog.dismiss());
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (securityAdapter != null) {
                    securityAdapter.cancelTimer();
                    imgClose.setVisibility(s.toString().isEmpty() ? View.VISIBLE : View.GONE);
                }
                // This setting is the one that remains after the adapter block above: the clear
                // icon shows only while the search text is non-empty.
                imgClose.setVisibility(!s.toString().isEmpty() ? View.VISIBLE : View.GONE);
                // Going from some text back to empty restores the full count. For example,
                // clearing "dha" puts the stored outlet total back.
                if (!previousSearchText.isEmpty() && s.toString().isEmpty()) {
                    totalOutlet.setText(String.valueOf(outlet));
                }
                previousSearchText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is left to the adapter, which gets each new keyword after the text has
                // changed.
                if (securityAdapter != null) {
                    securityAdapter.setSearchKeyword(s.toString());
                }
            }
        });
    }

    /**
     * Installs a new BranchNameAdapter over the list, handing it totalOutlet and this fragment as
     * the click listener. An empty list installs no adapter. The overlay is dismissed either way.
     */
    private void setBranchNameList(List<BranchListResponse.Data> data) {
        if (!data.isEmpty()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.securityAdapter = new BranchNameAdapter(data, getContext(), totalOutlet, this);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(this.securityAdapter);
            customLoading.dismissLoading();
        } else {
            customLoading.dismissLoading();
        }

    }

    /**
     * Clearing the search text also fires the search watcher, and the count is then set from the
     * list size.
     */
    private void clearSearchAndUpdateTotalOutlet(List<BranchListResponse.Data> branches) {
        edtSearch.setText("");
        totalOutlet.setText(String.valueOf(branches.size()));
    }

    /**
     * Looks up the floating menu and its labels, loads the four animations, and wires the toggle.
     * Both the small buttons and their labels open the same dialogs: access settings go to
     * checkNotification, and the schedule goes to setTime.
     */
    private void floatButtonSettings(View root) {
        fab_main = root.findViewById(R.id.fab);
        fab1_setTime = root.findViewById(R.id.fab1);
        fab2_access = root.findViewById(R.id.fab2);
        fab_close = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
        fab_open = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fab_clock = AnimationUtils.loadAnimation(getContext(), R.anim.fab_rotate_clock);
        fab_anticlock = AnimationUtils.loadAnimation(getContext(), R.anim.fab_rotate_anticlock);
        txtSetSchedule = root.findViewById(R.id.txtSetSchedule);
        txtNotification = root.findViewById(R.id.txtNotification);

        fab_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing plays the close animation on both child buttons, turns the main icon
                // back to settings with an anticlockwise turn, and makes the children unclickable.
                // Opening does the reverse with the add icon and a clockwise turn. The labels stay
                // invisible in both states.
                if (isOpen) {
                    txtSetSchedule.setVisibility(View.INVISIBLE);
                    txtNotification.setVisibility(View.INVISIBLE);
                    fab2_access.startAnimation(fab_close);
                    fab1_setTime.startAnimation(fab_close);
                    fab_main.setImageResource(R.drawable.ic_settings);
                    fab_main.startAnimation(fab_anticlock);
                    fab2_access.setClickable(false);
                    fab1_setTime.setClickable(false);
                    isOpen = false;
                } else {
                    txtSetSchedule.setVisibility(View.INVISIBLE);
                    txtNotification.setVisibility(View.INVISIBLE);
                    fab2_access.startAnimation(fab_open);
                    fab1_setTime.startAnimation(fab_open);
                    fab_main.setImageResource(R.drawable.ic_add);
                    fab_main.startAnimation(fab_clock);
                    fab2_access.setClickable(true);
                    fab1_setTime.setClickable(true);
                    isOpen = true;
                }
            }
        });
        fab2_access.setOnClickListener(v -> {
            checkNotification();
        });
        txtNotification.setOnClickListener(v -> {
            checkNotification();
        });
        fab1_setTime.setOnClickListener(v -> {
            setTime();
        });

        txtSetSchedule.setOnClickListener(v -> {
            setTime();
        });
    }

    /**
     * Builds the schedule dialog, prefilled with the stored "statTime" and "endTime". Picked times
     * only change the two text views, and submitting passes them to scheduleSubmit. The
     * preferences change only when the status reloads after a reply.
     */
    private void setTime() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.layout_settime, null);
        LinearLayout startTimeLayout = itemView.findViewById(R.id.dateLayoutStart);
        LinearLayout endTimeLayout = itemView.findViewById(R.id.dateLayoutEnd);
        AppCompatTextView edtStartTime = itemView.findViewById(R.id.txtStartTime);
        AppCompatTextView edtEndTime = itemView.findViewById(R.id.txtEndTime);
        Button btnSubmitTime = itemView.findViewById(R.id.btnSubmitTime);
        AppCompatImageView imgBackTime = itemView.findViewById(R.id.imgBackTime);
        edtStartTime.setText(PreferenceHelper.retriveData(getContext(), "statTime"));
        edtEndTime.setText(PreferenceHelper.retriveData(getContext(), "endTime"));
        startTimeLayout.setOnClickListener(v -> {
            // Retrieve the stored start time
            String initialTime = PreferenceHelper.retriveData(getContext(), "statTime");

            // Parse initial time to Calendar object
            SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a");
            Calendar initialCalendar = Calendar.getInstance();
            // A stored "09:30 PM" parses to HOUR_OF_DAY 21 and minute 30. An unparsable value is
            // logged and the calendar keeps the current time, so the picker opens at the present
            // moment.
            try {
                Date initialDate = inputFormat.parse(initialTime);
                initialCalendar.setTime(initialDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Extract hours and minutes from Calendar
            int initialHour = initialCalendar.get(Calendar.HOUR_OF_DAY);
            int initialMinute = initialCalendar.get(Calendar.MINUTE);

            // Create a time picker dialog with initial time
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(),
                    R.style.my_dialog_theme,
                    (view, hourOfDay, minute) -> {
                        // The picker runs in 12-hour mode (the last argument is false). A choice
                        // of 21:05 is formatted with the same "hh:mm a" pattern as "09:05 PM",
                        // with AM/PM markers from the default locale.
                        Calendar time = Calendar.getInstance();
                        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        time.set(Calendar.MINUTE, minute);

                        // Convert selected time to AM/PM format
                        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
                        String selectedTime = outputFormat.format(time.getTime());

                        edtStartTime.setText(selectedTime);
                    },
                    initialHour,
                    initialMinute,
                    false);
            timePickerDialog.show();
        });
        // The end-time picker is handled exactly like the start time: the same fallback to the
        // current time on a parse error, and the same format on selection.
        endTimeLayout.setOnClickListener(v -> {
            // Retrieve the stored end time
            String initialEndTime = PreferenceHelper.retriveData(getContext(), "endTime");

            // Parse initial end time to Calendar object
            SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a");
            Calendar initialCalendar = Calendar.getInstance();
            try {
                Date initialDate = inputFormat.parse(initialEndTime);
                initialCalendar.setTime(initialDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Extract hours and minutes from Calendar
            int initialHour = initialCalendar.get(Calendar.HOUR_OF_DAY);
            int initialMinute = initialCalendar.get(Calendar.MINUTE);

            // Create a time picker dialog with initial end time
            TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(),
                    R.style.my_dialog_theme,
                    (view, hourOfDay, minute) -> {
                        Calendar time = Calendar.getInstance();
                        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        time.set(Calendar.MINUTE, minute);

                        // Convert selected time to AM/PM format
                        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");
                        String selectedEndTime = outputFormat.format(time.getTime());

                        edtEndTime.setText(selectedEndTime);
                    },
                    initialHour,
                    initialMinute,
                    false);
            timePickerDialog.show();
        });

        builder.setView(itemView);


        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Submit hands the two text views to scheduleSubmit, which validates, sends and closes the
        // dialog.
        btnSubmitTime.setOnClickListener(v -> {
            scheduleSubmit(token, edtStartTime, edtEndTime, dialog);
        });
        // Back closes the dialog and collapses the floating menu if it was open, without the
        // rotation animation that the menu button itself plays.
        imgBackTime.setOnClickListener(v -> {
            dialog.dismiss();
            if (isOpen) {

                txtNotification.setVisibility(View.INVISIBLE);
                txtSetSchedule.setVisibility(View.INVISIBLE);
                fab2_access.startAnimation(fab_close);
                fab1_setTime.startAnimation(fab_close);
                fab_main.setImageResource(R.drawable.ic_settings);
                fab2_access.setClickable(false);
                fab1_setTime.setClickable(false);
                isOpen = false;
            }
        });
    }

    /**
     * Refuses only when both times are empty; when one is empty, the empty string is sent for that
     * side. The reply is observed with the activity as lifecycle owner, so the observer outlives
     * this view. A reply shows the server message and reloads the status for the id field. The
     * dialog closes and the menu collapses right after sending, without waiting for the reply.
     */
    private void scheduleSubmit(String token, AppCompatTextView edtStartTime,
                                AppCompatTextView edtEndTime, AlertDialog dialog) {
        startTime = edtStartTime.getText().toString();
        endTime = edtEndTime.getText().toString();
        if (startTime.isEmpty() && endTime.isEmpty()) {
            Toast.makeText(getContext(), "Please input at least one time", Toast.LENGTH_SHORT).show();
        } else {
            ScheduleTimeRequest scheduleTimeRequest = new ScheduleTimeRequest();
            scheduleTimeRequest.setStartTime(startTime);
            scheduleTimeRequest.setEndTime(endTime);
            armDisarmViewModel.scheduleTimeResponse(token, id, scheduleTimeRequest).observe
                    (requireActivity(), scheduleTimeResponse -> {
                        if (scheduleTimeResponse != null) {
                            Toast.makeText(getContext(), scheduleTimeResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            getEmergencyStatusCheck(id);
                        } else {
                            Toast.makeText(getContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                        }
                    });
            dialog.dismiss();
            if (isOpen) {

                txtNotification.setVisibility(View.INVISIBLE);
                txtSetSchedule.setVisibility(View.INVISIBLE);
                fab2_access.startAnimation(fab_close);
                fab1_setTime.startAnimation(fab_close);
                fab_main.setImageResource(R.drawable.ic_settings);
                fab2_access.setClickable(false);
                fab1_setTime.setClickable(false);
                isOpen = false;
            }
        }

    }

    /**
     * Sends the message and notification flags as last set by the checkboxes, closes the dialog at
     * once and collapses the menu. The reply only chooses between the success toast and
     * "Failed!!!".
     */
    private void notificationMode(String token, AlertDialog dialog) {
        AccessControlRequest accessControlRequest = new AccessControlRequest();
        accessControlRequest.setMessage(checkBoxMessage);
        accessControlRequest.setNotification(checkboxNotification);
        armDisarmViewModel.getAccessControl(token, accessControlRequest)
                .observe(getViewLifecycleOwner(), accessControlResponse -> {
                    if (accessControlResponse != null) {
                        Toast.makeText(getContext(), "Notification Control Successfully Changed.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Failed!!!", Toast.LENGTH_SHORT).show();
                    }
                });
        dialog.dismiss();
        if (isOpen) {
            txtSetSchedule.setVisibility(View.INVISIBLE);
            txtNotification.setVisibility(View.INVISIBLE);
            fab2_access.startAnimation(fab_close);
            fab1_setTime.startAnimation(fab_close);
            fab_main.setImageResource(R.drawable.ic_settings);
            fab2_access.setClickable(false);
            fab1_setTime.setClickable(false);
            isOpen = false;
        }
    }

    /**
     * Builds the notification dialog, starts loading the current settings into its checkboxes, and
     * attaches listeners that copy each box into its field. Submit sends the two server flags and
     * applies the local alarm-sound choice.
     */
    private void checkNotification() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.layout_aceess_status, null);
        CheckBox checkbox_message = itemView.findViewById(R.id.checkbox_message);
        CheckBox checkbox_notification = itemView.findViewById(R.id.checkbox_notification);
        CheckBox checkbox_alarm_sound = itemView.findViewById(R.id.checkbox_maintenance);
        getAccessControlStatus(checkbox_message, checkbox_notification, checkbox_alarm_sound);
        checkbox_message.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!checkbox_message.isChecked()) {
                checkBoxMessage = false;
            } else {
                checkBoxMessage = true;
            }
        });
        checkbox_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!checkbox_notification.isChecked()) {
                checkboxNotification = false;
            } else {
                checkboxNotification = true;

            }
        });
        // Unlike the other two, the alarm-sound box is persisted at once under
        // "checkboxAlarmSound", before submit. Calling setChecked with the state the box already
        // has does not fire the listener again.
        checkbox_alarm_sound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!checkbox_alarm_sound.isChecked()) {
                checkboxAlarmSound = false;
                // Save the checkbox status to PreferenceHelper
                PreferenceHelper.insertBooleanValue(getContext(), "checkboxAlarmSound", false);
                checkbox_alarm_sound.setChecked(false);
                Log.d("CheckBoxStatus", "Alarm sound checkbox unchecked");
            } else {
                checkboxAlarmSound = true;
                // Save the checkbox status to PreferenceHelper
                PreferenceHelper.insertBooleanValue(getContext(), "checkboxAlarmSound", true);
                checkbox_alarm_sound.setChecked(true);
                Log.d("CheckBoxStatus", "Alarm sound checkbox checked");
            }
        });
        Button btnSubmitTime = itemView.findViewById(R.id.btnSubmitTime);
        AppCompatImageView imgBackTime = itemView.findViewById(R.id.imgBackTime);
        builder.setView(itemView);


        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // notificationMode closes the dialog, and sound then records the alarm-sound choice from
        // the field.
        btnSubmitTime.setOnClickListener(view -> {
            notificationMode(token, dialog);
            sound(checkbox_alarm_sound);
        });

        imgBackTime.setOnClickListener(v -> {
            dialog.dismiss();
            if (isOpen) {

                txtSetSchedule.setVisibility(View.INVISIBLE);
                txtNotification.setVisibility(View.INVISIBLE);
                fab2_access.startAnimation(fab_close);
                fab1_setTime.startAnimation(fab_close);
                fab_main.setImageResource(R.drawable.ic_settings);
                fab2_access.setClickable(false);
                fab1_setTime.setClickable(false);
                isOpen = false;
            }
        });
    }

    /**
     * Records the alarm-sound choice as the presence of the "sound" key: it is stored as "1" when
     * the alarm sound is off and deleted when it is on. The decision reads the checkboxAlarmSound
     * field, which the checkbox listener keeps in step.
     */
    private void sound(CheckBox checkBox) {
        if (!checkboxAlarmSound) {
            PreferenceHelper.insertData(getContext(), "sound", "1");

        } else {
            PreferenceHelper.deleteData(getContext(), "sound");
        }
    }

    /**
     * Gives the root view focus so its key listener sees the back key. The first back release
     * shows a toast and opens a 2000 ms window; a second release inside that window finishes the
     * activity. Back releases return true, consuming the key.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {

            if (event.getAction() == KeyEvent.ACTION_UP) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (isBackPressedOnce) {

                        getActivity().finish();
                    }

                    Toast.makeText(getActivity(), "Press again to exit!!", Toast.LENGTH_SHORT).show();

                    isBackPressedOnce = true;

                    // The flag falls back to false 2000 ms after each press, so two presses
                    // further apart only show the toast again.
                    new Handler().postDelayed(() -> isBackPressedOnce = false, 2000);

                    return true;

                }

            }
            return false;
        });
    }

    /**
     * Called by BranchNameAdapter when a branch is tapped. The status request starts with branchId
     * before the id field changes. The name and id are then stored, id is read back with
     * getIntValue as onCreateView does, and the dialog and overlay close.
     */
    @Override
    public void onItemClickListener(View view, int itemID, int branchId, String name) {
        getEmergencyStatusCheck(branchId);
        edtBranchName.setText(name);
        PreferenceHelper.insertData(getContext(), "branchName", name);
        PreferenceHelper.insertData(getContext(), branchId);
        id = PreferenceHelper.getIntValue(getContext());

        Log.e("TAG", "onItemSelected: " + branchId);
        Log.e("TAG", "onItemSelected: " + name);
        updateDialog.dismiss();
        customLoading.dismissLoading();

    }
}
