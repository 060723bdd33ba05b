/*
 * Runs the signed-in user's profile screen: a header with stored name and role, a live date and
 * current weather, plus the name and phone fetched from the server. onCreateView finds the views,
 * registers a connectivity receiver, starts a once-a-second date timer and observes profile and
 * weather LiveData from two ViewModels on the view lifecycle. Two cards open dialogs that check
 * input and send profile-update or change-password requests, and a logout button asks for
 * confirmation before clearing stored session values and opening LoginActivity. One CustomLoading
 * spinner is shown while profile data loads and while each dialog request runs, and it is
 * dismissed when a result arrives or a check stops the request.
 */
package com.alrorio.bletemp.Fragments.profile;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Fragments.energy.EnergyViewModel;
import com.alrorio.bletemp.LoginActivity;
import com.alrorio.bletemp.Model.ChangePasswordRequest;
import com.alrorio.bletemp.Model.UserProfileUpdateRequest;
import com.alrorio.bletemp.Model.WeatherInfoResponse;
import com.alrorio.bletemp.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields hold what onCreateView sets up so the dialogs, click listeners and lifecycle callbacks
 * can reach the views, session values, timer, receiver and logout dialog later.
 */
public class ProfileFragment extends Fragment {
    private ProfileViewModel mViewModel;
    private ChangePasswordViewModel changePasswordViewModel;
    private AppCompatTextView txtUserName,txtWeatherStatus,txtLocation,txtWeatherTemp,txtHumidity,txtDate;
    private EnergyViewModel viewModel;

    private AppCompatTextView txtFragmentName;
    private TextView userType;
    private LinearLayout layoutSearch;
    private CircleImageView profileImage;
    private AppCompatImageView imgConditionImage;
    private CustomLoading customLoading;
    /**
     * token is read once in onCreateView and reused by every request here; userPhone and the two
     * name fields hold the trimmed inputs of the latest profile update attempt.
     */
    private String userPhone,token,userFirstName,userLastName;
    private MaterialCardView cardViewUpdateProfile,cardViewChangePassword;
    private AppCompatButton btnLogout;
    private AppCompatTextView txtProfileUserName;
    private AppCompatTextView txtUsePhone;

    private UserProfileUpdateViewModel userProfileUpdateViewModel;
    /**
     * Null until a NetworkChangeListener is registered; the null checks in onCreateView and
     * getWeatherInfo stop a second registration, and onDestroy unregisters it.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Created by currentDateTime; onDestroyView cancels it, which relies on currentDateTime having
     * run in onCreateView first.
     */
    private Timer timer;
    /**
     * Parsed from the stored "userID" text, which must hold an integer or parseInt throws
     * NumberFormatException while the view is being created.
     */
    int user_id;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_profile,container,false);
        // Must come first: it assigns txtDate and the weather views that currentDateTime and
        // getWeather write to.
        toolbarSettings(root);
        // Registers for connectivity changes once; onDestroy unregisters it.
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkChangeListener();
            broadcastIntent();
        }
        // Both ViewModels are scoped to this fragment, so they outlive configuration changes and
        // are cleared only when the fragment is gone for good.
        mViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        viewModel = new ViewModelProvider(this).get(EnergyViewModel.class);
        initViews(root);

        // The spinner stays up until the profile response below arrives, and it is dismissed for
        // both a result and a null.
        customLoading = new CustomLoading(getContext());
        customLoading.showLoading("Loading...");

        // Starts the once-a-second header date refresh, stopped in onDestroyView.
        currentDateTime();

        // user_id and token are read before any request because the profile, weather and dialog
        // requests all send them.
        user_id = Integer.parseInt(PreferenceHelper.retriveData(getContext(),"userID"));
        token = PreferenceHelper.retriveData(getContext(),"userToken");
        // Observed with the view's lifecycle owner, so the callback is removed when this view is
        // destroyed; a null response leaves the name and phone text as laid out and shows a toast.
        mViewModel.userProfileDateResponse(token,user_id).observe(getViewLifecycleOwner(), userProfileDataResponse -> {
            if (userProfileDataResponse != null) {
                txtProfileUserName.setText(userProfileDataResponse.getData().getFirstName());
                txtUsePhone.setText(userProfileDataResponse.getData().getUserPhone().getPhnCell());
            } else {
                Toast.makeText(getContext(), "No profile data", Toast.LENGTH_SHORT).show();
            }
            customLoading.dismissLoading();
        });

        // A new confirmation dialog is built on each tap, replacing any earlier one in
        // logoutDialog; touches outside do not close it, only No or Yes.
        btnLogout.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_logout_alert_dialog, null);
            AppCompatButton btnNo = itemView.findViewById(R.id.btnNo);
            AppCompatButton btnYes = itemView.findViewById(R.id.btnYes);

            builder.setView(itemView);
            logoutDialog = builder.create();
            logoutDialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets only the inflated layout be drawn, without the
            // default dialog background behind it.
            logoutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            logoutDialog.show();

            btnNo.setOnClickListener(view -> logoutDialog.dismiss());

            // Yes runs logout without dismissing the dialog first; onDestroy dismisses it when the
            // finishing activity destroys this fragment.
            btnYes.setOnClickListener(view -> {
                logout();
            });
        });
        // Requested last, after token is set; weather is fetched only when a connection is
        // reported at this moment.
        getWeatherInfo(token);


        return root;
    }
    /**
     * Sends the weather request only when NetWorkChecking reports one of the two exact strings for
     * Wi-Fi or mobile data; both lead to the same observe call, and getWeather fills the header
     * views.
     */
    private void getWeatherInfo(String token) {
        if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled")) {
            viewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(),this::getWeather);
        } else if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
            viewModel.weatherInfoResponse(token).observe(getViewLifecycleOwner(),this::getWeather);
        } else {
            // With no connection, only a receiver registration can happen here, and it is skipped
            // when onCreateView has already registered one, so this method retries no request.
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
        }
    }
    /**
     * A null response is ignored, leaving the header weather views unchanged.
     */
    private void getWeather(WeatherInfoResponse weatherInfoResponse){
        if(weatherInfoResponse!=null){
            String temperature,humidity,city;
            temperature = weatherInfoResponse.getData().getWeatherTemperature();
            humidity = weatherInfoResponse.getData().getWeatherHumidity();

            // The string switch is exact and case-sensitive, so only the listed spellings pick
            // their icons: "Drizzle" shows partly_rainy, while "Light drizzle" falls to default.
            // Every branch shows the description text itself.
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

                // Unlisted descriptions show the same haze icon as "Fog".
                default:
                    txtWeatherStatus.setText(weatherInfoResponse.getData().getWeatherDescription());
                    imgConditionImage.setImageResource(R.drawable.ic_haze);
                    break;
            }
            // Temperature, humidity and city strings are shown as sent, with no unit or formatting
            // added here.
            city = weatherInfoResponse.getData().getWeatherCity();
            txtWeatherTemp.setText(temperature);
            txtLocation.setText(city);
            txtHumidity.setText(humidity);
        }
    }
    /**
     * Registers the receiver for CONNECTIVITY_ACTION broadcasts on the host context, so getContext
     * must be non-null, which holds while the fragment is attached, as in onCreateView.
     */
    public void broadcastIntent() {
        getContext().registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception is swallowed, for example the IllegalArgumentException that
        // unregisterReceiver throws for a receiver that is not registered, so onDestroy never
        // fails here.
        try {
            // A logout dialog still showing is dismissed so it does not stay attached to a window
            // whose fragment is gone.
            if (logoutDialog != null && logoutDialog.isShowing()) {
               logoutDialog.dismiss();
            }
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the timer thread, so no more posts reach a txtDate that belongs to a
        // destroyed view.
        super.onDestroyView();
        // The clock ticks only while this view exists.
        timer.cancel();
    }

    /**
     * Change-password dialog. On code 200 the session is cleared and the user is sent to login. On
     * any other code the server's message is shown and the dialog stays open.
     */
    private void showChangePasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_change_password, null);

        AppCompatEditText edtCurrentPassword = itemView.findViewById(R.id.edtCurrentPassword);
        AppCompatEditText edtNewPassword = itemView.findViewById(R.id.edtNewPassword);
        AppCompatEditText edtConfirmNewPassword = itemView.findViewById(R.id.edtConfirmNewPassword);
        AppCompatButton btnChange = itemView.findViewById(R.id.btnUpdates);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);

        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        imgBack.setOnClickListener(view -> dialog.dismiss());

        btnChange.setOnClickListener(view -> {
            // The spinner goes up before any check, so every branch below that stops early must
            // dismiss it itself.
            customLoading.showLoading("Loading...");
            // This guard fires only when all three fields are empty; a form with one or two blank
            // fields passes here and is caught by the emptiness check further down.
            if(TextUtils.isEmpty(edtCurrentPassword.getText().toString())
                    &&TextUtils.isEmpty(edtNewPassword.getText().toString())
                    &&TextUtils.isEmpty(edtConfirmNewPassword.getText().toString())){
                Toast.makeText(getContext(), "Please fill up all information", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
                return;
            }
            // Inside the lambda this is still the fragment, so repeated taps get the same
            // fragment-scoped ViewModel.
            changePasswordViewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
            String currentPassword = edtCurrentPassword.getText().toString();
            String newPassword = edtNewPassword.getText().toString();
            String newConfirmPassword = edtConfirmNewPassword.getText().toString();

            // The request carries only the old and new passwords; the confirmation is compared
            // locally and never sent, and nothing is sent until the checks below pass.
            ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
            changePasswordRequest.setOldPassword(currentPassword);
            changePasswordRequest.setNewPassword(newPassword);

            if (currentPassword.isEmpty() || newPassword.isEmpty() || newConfirmPassword.isEmpty()) {
                Toast.makeText(getContext(), "Field Empty", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            } else {

                // Both entries must be shorter than 4 characters for this message: "abc"/"abc"
                // stops here, while "abcdef"/"abc" goes on to the equality test and gets "Password
                // not match!".
                if (newPassword.length() < 4 && newConfirmPassword.length() < 4) {
                    Toast.makeText(getContext(), "Password length minimum 4 digit!", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }else if(newPassword.equals(newConfirmPassword)) {
                    // No request is made under any connectivity status other than these two
                    // strings; the spinner is then only dismissed.
                    if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Wifi enabled")) {
                        // Each tap that passes the checks adds another observer to the returned
                        // LiveData, tied to the view lifecycle; a null response counts as a failed
                        // request and leaves the dialog open.
                        changePasswordViewModel.changePasswordDateResponse(token, changePasswordRequest).observe(getViewLifecycleOwner(), changePasswordResponse -> {
                            if (changePasswordResponse != null) {
                                if(changePasswordResponse.getCode() == 200){
                                    Toast.makeText(getContext(), changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    logout();
                                    dialog.dismiss();
                                    customLoading.dismissLoading();
                                } else {
                                    Toast.makeText(getContext(), changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    customLoading.dismissLoading();
                                }
                            } else {
                                Toast.makeText(getContext(), "Change Password Failed!!", Toast.LENGTH_SHORT).show();
                                customLoading.dismissLoading();
                            }
                        });
                    } else if (NetWorkChecking.getConnectivityStatusString(getContext()).equals("Mobile data enabled")) {
                        // Same handling as the Wi-Fi branch; only the connectivity string that
                        // selected it differs.
                        changePasswordViewModel.changePasswordDateResponse(token, changePasswordRequest).observe(getViewLifecycleOwner(), changePasswordResponse -> {
                            if (changePasswordResponse != null) {
                                if(changePasswordResponse.getCode() == 200){
                                    Toast.makeText(getContext(), changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    logout();
                                    dialog.dismiss();
                                    customLoading.dismissLoading();
                                }else {
                                    Toast.makeText(getContext(), changePasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    customLoading.dismissLoading();
                                }
                            } else {
                                Toast.makeText(getContext(), "Change Password Failed!!", Toast.LENGTH_SHORT).show();
                                customLoading.dismissLoading();
                            }
                        });
                    } else {
                        customLoading.dismissLoading();
                    }
                }else{
                    Toast.makeText(getContext(), "Password not match!", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            }
        });
    }
    /**
     * Removes the stored session and settings values, then opens LoginActivity and finishes the
     * host activity so Back does not return to this screen.
     */
    private void logout(){
        PreferenceHelper.deleteData(getContext(),"userID");
        PreferenceHelper.deleteData(getContext(),"userToken");
        PreferenceHelper.deleteData(getContext(),"userName");
        PreferenceHelper.deleteData(getContext(),"userType");
        PreferenceHelper.deleteData(getContext(),"branchName");
        PreferenceHelper.deleteData(getContext(),"branch");
        PreferenceHelper.deleteData(getContext(),"userEmail");
        PreferenceHelper.deleteBooleanValue(getContext(),"checkboxAlarmSound");
        PreferenceHelper.deleteBooleanValue(getContext());
        PreferenceHelper.deleteIntValue(getContext());

        startActivity(new Intent(getContext(), LoginActivity.class));
        getActivity().finish();
    }
    /**
     * Shows the spinner, fetches the current profile to prefill the form, and on Update checks the
     * trimmed inputs before sending them; the dialog closes only on a non-null update response.
     */
    private void showUpdateProfileDialog() {
        customLoading.showLoading("Loading...");
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_update_profile, null);
        AppCompatEditText edtUserFirstName = itemView.findViewById(R.id.edtUserFirstName);
        AppCompatEditText edtUserLastName = itemView.findViewById(R.id.edtUserLastName);
        AppCompatEditText edtUserPhone = itemView.findViewById(R.id.edtUserPhone);
        AppCompatButton btnUpdate = itemView.findViewById(R.id.btnUpdate);
        ImageView imgEdit = itemView.findViewById(R.id.imgEdit);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);

        // A second profile request fills the fields; on a null response they stay empty, but the
        // spinner is still dismissed.
        mViewModel.userProfileDateResponse(token,user_id).observe(getViewLifecycleOwner(), userProfileDateResponse -> {
            if (userProfileDateResponse != null) {
                edtUserFirstName.setText(userProfileDateResponse.getData().getFirstName());
                edtUserLastName.setText(userProfileDateResponse.getData().getLastName());
                edtUserPhone.setText(userProfileDateResponse.getData().getUserPhone().getPhnCell());
                Log.e("Update Info",userProfileDateResponse.getData().getFirstName()+" "+userProfileDateResponse.getData().getLastName());
            }
            customLoading.dismissLoading();
        });

        builder.setView(itemView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        imgBack.setOnClickListener(view -> dialog.dismiss());

        btnUpdate.setOnClickListener(view -> {
            customLoading.showLoading("Loading...");
            // As in the password form, this guard fires only when all three fields are empty;
            // partial blanks are rejected by the pattern checks below, since each pattern needs at
            // least one character.
            if(TextUtils.isEmpty(edtUserFirstName.getText().toString())
                    &&TextUtils.isEmpty(edtUserLastName.getText().toString())
                    &&TextUtils.isEmpty(edtUserPhone.getText().toString())){
                Toast.makeText(getContext(), "Please fill up all information", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
                return;
            }
            // The same fragment-scoped instance is returned on every tap.
            userProfileUpdateViewModel = new ViewModelProvider(this).get(UserProfileUpdateViewModel.class);
            // Inputs are trimmed before checking, so "  Ann " is checked and sent as "Ann".
            userFirstName = edtUserFirstName.getText().toString().trim();
            userLastName = edtUserLastName.getText().toString().trim();
            userPhone = edtUserPhone.getText().toString().trim();

            String error_txt_first;
            // Names may hold only ASCII letters, spaces and periods: "Mary Ann" and "J. Doe" pass,
            // while "Zoë" or "Ann2" fail. The first failing field gets focus and an inline error.
            if (!userFirstName.matches("[a-zA-Z .]+")) {
                error_txt_first = "Input valid first name!";
                edtUserFirstName.requestFocus();
                edtUserFirstName.setError(error_txt_first);
                customLoading.dismissLoading();
            } else if (!userLastName.matches("[a-zA-Z .]+")) {
                error_txt_first = "Input valid last name!";
                edtUserLastName.requestFocus();
                edtUserLastName.setError(error_txt_first);
                customLoading.dismissLoading();
            } else if (!userPhone.matches("^[+]?[0-9]{10,15}$")) {
                error_txt_first = "Input valid phone number!";
                edtUserPhone.requestFocus();
                edtUserPhone.setError(error_txt_first);
                customLoading.dismissLoading();
            } else {
                UserProfileUpdateRequest userProfileUpdateRequest = new UserProfileUpdateRequest();
                userProfileUpdateRequest.setFirstName(userFirstName);
                userProfileUpdateRequest.setLastName(userLastName);

                // The phone goes in the request's phnCell field, matching the getPhnCell value
                // read back from responses.
                userProfileUpdateRequest.setPhnCell(userPhone);

                if (userFirstName.isEmpty() || userLastName.isEmpty() || userPhone.isEmpty()) {
                    Toast.makeText(getContext(), "Field Empty", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                } else {
                    // On success the returned first name is saved under "userName", which
                    // toolbarSettings reads for the welcome text the next time the view is built,
                    // and the profile card shows the returned values.
                    userProfileUpdateViewModel.userProfileUpdateResponse(token, user_id, userProfileUpdateRequest).observe(getViewLifecycleOwner(), userProfileUpdateResponse -> {
                        if (userProfileUpdateResponse != null) {
                            PreferenceHelper.insertData(getContext(), "userName", userProfileUpdateResponse.getData().getFirstName());
                            txtProfileUserName.setText(userProfileUpdateResponse.getData().getFirstName());
                            txtUsePhone.setText(userProfileUpdateResponse.getData().getUserPhone().getPhnCell());
                            Toast.makeText(getContext(), userProfileUpdateResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            customLoading.dismissLoading();
                        }
                        else {
                            Toast.makeText(getContext(), "Update Failed", Toast.LENGTH_SHORT).show();
                            customLoading.dismissLoading();
                        }
                    });
                }
            }
        });
    }

    /**
     * Schedules a task with no delay and a 1000 ms period, so the date appears at once and is
     * rewritten every second as day, abbreviated month and four-digit year.
     */
    private void currentDateTime() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long date = System.currentTimeMillis();
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                String currentDate = dateFormat.format(date);
                // TimerTask runs on the Timer's own thread, and views may only be changed on the
                // main thread, so the text is posted to txtDate's message queue.
                txtDate.post(() -> txtDate.setText(currentDate));
            }
        },0,1000);
    }
    /**
     * The card listeners fire only on taps, by which time onCreateView has created customLoading
     * and read token and user_id, which both dialogs use.
     */
    private void initViews(View root) {
        btnLogout = root.findViewById(R.id.txtLogout);
        txtProfileUserName = root.findViewById(R.id.txtProfileUserName);
        txtUsePhone = root.findViewById(R.id.txtUsePhone);

        cardViewUpdateProfile = root.findViewById(R.id.cardViewUpdateProfile);
        cardViewChangePassword = root.findViewById(R.id.cardViewChangePassword);

        cardViewUpdateProfile.setOnClickListener(view -> showUpdateProfileDialog());

        cardViewChangePassword.setOnClickListener(view -> showChangePasswordDialog());
    }

    /**
     * Fills the shared header: hides the profile image and search area, shows the "Profile" title,
     * and fills the welcome text and role from the stored "userName", "useLastName" and
     * "userRoles" values.
     */
    private void toolbarSettings(View root){
        txtDate = root.findViewById(R.id.txtDate);
        userType =  root.findViewById(R.id.txtUserTyp);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtWeatherStatus = root.findViewById(R.id.txtWeatherStatus);
        txtWeatherTemp = root.findViewById(R.id.txtWeatherTemp);
        txtHumidity = root.findViewById(R.id.txtHumidity);
        imgConditionImage = root.findViewById(R.id.imgConditionImage);

        profileImage = root.findViewById(R.id.profileImage);
        profileImage.setVisibility(View.GONE);
        txtFragmentName = root.findViewById(R.id.txtFragmentName);
        txtFragmentName.setVisibility(View.VISIBLE);
        txtFragmentName.setText("Profile");

        layoutSearch = root.findViewById(R.id.layoutSearch);
        layoutSearch.setVisibility(View.GONE);

        txtUserName = root.findViewById(R.id.txtUserName);
        txtUserName.setText("Welcome "+PreferenceHelper.retriveData(getContext(),"userName") +" "+ PreferenceHelper.retriveData(getContext(), "useLastName"));
        txtUserName.setSelected(true);
        userType.setText(PreferenceHelper.retriveData(getContext(),"userRoles"));
    }
    /**
     * Null until the first logout tap; it is kept as a field so onDestroy can dismiss it.
     */
    private AlertDialog logoutDialog;
}
