/*
 * Drives the sign-in screen and a chained password recovery flow. Each step posts a request
 * through an activity-scoped ViewModel and reacts to the LiveData result it observes. A successful
 * login saves the token, user details and a localized role label through PreferenceHelper, sends
 * the stored push-messaging token to the server, then replaces this screen with MainActivity.
 * Recovery runs as three dialogs in order: phone and email, then a six-box one-time code with a
 * 60-second resend countdown, then a new password tied to the user id the code check returns.
 * Views created by earlier dialogs, notably the country picker and the OTP boxes, live in fields
 * that later steps read, so the dialogs must run in that order. When a login or reset attempt
 * finds no Wi-Fi or mobile data, a connectivity receiver is registered once and removed in
 * onDestroy.
 */
package com.alrorio.bletemp;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Model.FCMTokenUpdateRequest;
import com.alrorio.bletemp.Model.ForgetPasswordRequest;
import com.alrorio.bletemp.Model.LoginRequest;
import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.ResetPasswordRequest;
import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.ViewModel.FCMTokenUpdateViewModel;
import com.alrorio.bletemp.ViewModel.ForgetPasswordViewModel;
import com.alrorio.bletemp.ViewModel.LoginViewModel;
import com.alrorio.bletemp.ViewModel.OTPVerificationViewModel;
import com.alrorio.bletemp.ViewModel.ResetPasswordViewModel;
import com.alrorio.bletemp.ViewModel.SendOTPViewModel;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity {

    //Initialize View
    private LottieAnimationView animationView;
    /**
     * Bound in initViews; every tap runs the full login path, which validates input before any
     * request is made.
     */
    private AppCompatButton btnLoginIn;
    /**
     * Register leaves for RegistrationActivity and finishes this screen; Forgot Password opens the
     * first recovery dialog.
     */
    private TextView txtRegister, txtForgetPassword;
    private AppCompatEditText edtUserEmail, edtPassword;
    /**
     * Reassigned each time the OTP dialog opens, so they always point at the boxes of the newest
     * dialog; the verify step joins them in order one to six.
     */
    private AppCompatEditText edtNumberOne, edtNumberTwo, edtNumberThree, edtNumberFour, edtNumberFive, edtNumberSix;
    /**
     * Belong to the OTP dialog; the countdown writes the remaining time into the timer text and
     * keeps the resend link hidden until it ends.
     */
    private TextView txtResendOTP, txtTimer;
    /**
     * Set by the forgot-password dialog and read later by resendOTP, so resending depends on that
     * dialog having been shown first in this activity.
     */
    private CountryCodePicker countryCode;

    //Initialize Variable
    private String userEmail;
    /**
     * Trimmed before use, so leading or trailing spaces do not count toward the 8-character
     * minimum.
     */
    private String userPassword;
    /**
     * Stays null until a login or reset attempt finds no connection; the null check at those
     * points means it is created and registered at most once.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * True only during the 2-second window after a first back press; a second press inside that
     * window exits.
     */
    private boolean isBackPressedOnce = false;
    /**
     * Holds the raw typed number during validation, then is overwritten with the picker's country
     * code plus number before the request is built.
     */
    private String userPhone;
    /**
     * Sent with the recovery request exactly as typed; no format check is applied to it here.
     */
    private String userFEmail;
    /**
     * Kept so startTimer can cancel a running countdown before starting a new one, which stops two
     * timers writing to the same text.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Last value reported by the countdown; updateCountDownText reads it to build the minutes and
     * seconds text.
     */
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;
    /**
     * Length of every OTP countdown: 60000 ms is 60 seconds, ticking once per 1000 ms.
     */
    private static final long START_TIME_IN_MILLIS = 60000;
    /**
     * Filled by resendOTP from the country picker just before each resend request.
     */
    private String phoneNumber = "";
    /**
     * Receives the localized role label chosen from the user type at login, the same value written
     * under "userRoles".
     */
    private String txtUserType;

    //Initialize ViewModel
    private LoginViewModel loginViewModel;

    /**
     * Used only by updateFcmToken after a successful login.
     */
    private FCMTokenUpdateViewModel fcmTokenUpdateViewModel;

    /**
     * Fetched each time Continue is tapped in the first recovery dialog. ViewModelProvider returns
     * the same instance for this activity on each call, so re-fetching does not create a new one.
     */
    private ForgetPasswordViewModel forgetPasswordViewModel;

    private OTPVerificationViewModel otpVerificationViewModel;

    private SendOTPViewModel sendOTPViewModel;

    private ResetPasswordViewModel resetPasswordViewModel;

    //Progressbar
    private CustomLoading customLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        // Created before initViews so every handler the views attach already has a loading overlay
        // to show and dismiss.
        customLoading = new CustomLoading(LoginActivity.this);
        initViews();

    }

    private void startLoadingAnimation() {
        animationView.setVisibility(View.VISIBLE);
        animationView.playAnimation();
    }

    private void stopLoadingAnimation() {
        animationView.pauseAnimation();
        animationView.setVisibility(View.GONE);
    }

    /**
     * Double-press-to-exit. The first press only shows a toast and arms a flag; a second press
     * within 2000 ms reaches the default handling, which finishes the activity. Example: presses
     * at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms each just show the toast.
     */
    @Override
    public void onBackPressed() {
        if (isBackPressedOnce) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "Press again to exit!!!", Toast.LENGTH_SHORT).show();
            isBackPressedOnce = true;

            // The posted reset runs on the main looper after 2 seconds and disarms the flag, so a
            // later single press does not exit.
            new Handler().postDelayed(() -> {
                isBackPressedOnce = false;
            }, 2000); // 2 seconds delay
        }
    }


    /**
     * Binds the login views and wires the three entry points: login, registration and forgot
     * password. It must run after setContentView, because the lookups read the inflated layout.
     */
    private void initViews() {

        animationView = findViewById(R.id.animationView);
        btnLoginIn = findViewById(R.id.btnLoginIn);
        txtRegister = findViewById(R.id.txtRegister);
        txtForgetPassword = findViewById(R.id.txtForgetPassword);

        edtUserEmail = findViewById(R.id.edtUserEmail);
        edtPassword = findViewById(R.id.edtPassword);

        btnLoginIn.setOnClickListener(v -> {
            login();
        });

        txtRegister.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            // Finishing removes the login screen from the back stack once registration opens.
            finish();
        });

        txtForgetPassword.setOnClickListener(v -> {
            showForgetPasswordDialog();
        });

    }


    /**
     * Validates the form, checks connectivity, then sends the credentials and handles the observed
     * result. The loading overlay is shown first, so every branch, each rejection included,
     * dismisses it or it would stay on screen.
     */
    private void login() {

        customLoading.showLoading("Loading...");
        loginViewModel = new ViewModelProvider(LoginActivity.this).get(LoginViewModel.class);

        userEmail = edtUserEmail.getText().toString().trim();
        userPassword = edtPassword.getText().toString().trim();

        String error_txt = "Required!!";

        if (userEmail.isEmpty()) {
            edtUserEmail.requestFocus();
            edtUserEmail.setError(error_txt);
            customLoading.dismissLoading();
        } else if (userPassword.length() < 8) {
            edtPassword.requestFocus();
            edtPassword.setError("Password must be at least 8 characters long");
            customLoading.dismissLoading();
        } else if (!NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
            // Registered only here and in the reset dialog, so the receiver exists only after a
            // no-connection attempt and then listens for later connectivity changes.
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
            customLoading.dismissLoading();
        } else {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setUsrEmail(userEmail);
            loginRequest.setPassword(userPassword);


            // The observer is tied to this activity's lifecycle, so the callback runs only while
            // the screen is active and is removed when the screen is destroyed.
            loginViewModel.loginResponse(loginRequest).observe(LoginActivity.this, loginResponse -> {

                if (loginResponse != null) {

                    // Status 200 is the only success path; every other code shows a toast and
                    // leaves the user on this screen.
                    if (loginResponse.getStatusCode() == 200) {

                        // Saved under fixed keys that other code can read back with
                        // PreferenceHelper.retriveData; the user id becomes text by appending an
                        // empty string.
                        PreferenceHelper.insertData(LoginActivity.this, "userToken", loginResponse.getToken());
                        PreferenceHelper.insertData(LoginActivity.this, "userID", loginResponse.getUserId() + "");
                        PreferenceHelper.insertData(LoginActivity.this, "userName", loginResponse.getUserData().getFirstName());
                        PreferenceHelper.insertData(LoginActivity.this, "useLastName", loginResponse.getUserData().getLastName());
                        PreferenceHelper.insertData(LoginActivity.this, "userPhoneNumber", loginResponse.getUserData().getUserPhone().getPhnCell());
                        PreferenceHelper.insertData(LoginActivity.this, "userEmail", loginResponse.getUserData().getUsrEmail());
                        PreferenceHelper.insertData(LoginActivity.this, "userType", loginResponse.getUserData().getUserType());

                        // Saves the security overwrite permission flag through the helper's
                        // boolean setter, which takes no key here.
                        PreferenceHelper.insertBooleanValue(LoginActivity.this, loginResponse.getUserData().getSecurityOverwritePermission());

                        // Maps the server's user type to a localized role label. The default
                        // branch covers any other type, so "userRoles" is written on every
                        // successful login.
                        switch (loginResponse.getUserData().getUserType()) {
                            case "STORE_MANAGER":
                                PreferenceHelper.insertData(LoginActivity.this, "userRoles", txtUserType = getString(R.string.store_manager));
                                break;
                            case "AREA_SALES_MANAGER":
                                PreferenceHelper.insertData(LoginActivity.this, "userRoles", txtUserType = getString(R.string.area_sales_manager));
                                break;
                            case "REGIONAL_MANAGER":
                                PreferenceHelper.insertData(LoginActivity.this, "userRoles", txtUserType = getString(R.string.a_regional_manager));
                                break;
                            case "CENTRAL_SURVEILLANCE":
                                PreferenceHelper.insertData(LoginActivity.this, "userRoles", txtUserType = getString(R.string.a_central_surveillance));
                                break;
                            case "SHWAPNO_ADMIN":
                                PreferenceHelper.insertData(LoginActivity.this, "userRoles", txtUserType = getString(R.string.an_admin));
                                break;
                            default:
                                PreferenceHelper.insertData(LoginActivity.this, "userRoles", txtUserType = getString(R.string.a_corporate_user));
                        }

                        Log.e("loginP", PreferenceHelper.retriveData(LoginActivity.this, "userPhoneNumber"));

                        // Pairs the new user id with the push token saved earlier under
                        // "userFcmToken".
                        FCMTokenUpdateRequest fcmTokenUpdateRequest = new FCMTokenUpdateRequest();
                        fcmTokenUpdateRequest.setUserId(loginResponse.getUserId() + "");

                        //----FCM TOKEN
                        fcmTokenUpdateRequest.setToken(PreferenceHelper.retriveData(LoginActivity.this, "userFcmToken"));

                        String loginToken = loginResponse.getToken();

                        // Sent with the fresh login token. Its result is only logged, so a failed
                        // token update does not block entry to the app.
                        updateFcmToken(loginToken, fcmTokenUpdateRequest);

                        // Started before the token update replies; finish removes the login screen
                        // from the back stack.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();


                        customLoading.dismissLoading();

                    } else if (loginResponse.getStatusCode() == 400) {
                        // A 400 shows a fixed message, while 403, 404 and any other code show the
                        // server's own message.
                        Toast.makeText(this, "Password Incorrect", Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    } else if (loginResponse.getStatusCode() == 404) {
                        Toast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    } else if (loginResponse.getStatusCode() == 403) {
                        Toast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    } else {
                        Toast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    }

                } else {
                    // A null result from the ViewModel is treated as a failed request.
                    Toast.makeText(this, "Login Failed!!", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }

            });

        }
    }

    /**
     * Registers whatever receiver broadcastReceiver currently holds for system connectivity change
     * broadcasts, so callers assign the field before calling it.
     */
    public void broadcastIntent() {
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered only after a no-connection attempt, so in many sessions there
        // is nothing to unregister; the catch keeps that case from breaking onDestroy.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Sends the user id and push token to the server, using the token from login, and only logs
     * the outcome: the server message on a reply, or a fixed text when the result is null.
     */
    private void updateFcmToken(String token, FCMTokenUpdateRequest fcmTokenUpdateRequest) {

        fcmTokenUpdateViewModel = new ViewModelProvider(this).get(FCMTokenUpdateViewModel.class);

        fcmTokenUpdateViewModel.fcmTokenUpdateResponseLiveData(token, fcmTokenUpdateRequest)
                .observe(LoginActivity.this, fcmTokenUpdateResponse -> {

                    if (fcmTokenUpdateResponse != null) {


                        Log.e("___FCM___", fcmTokenUpdateResponse.getMessage() + "");

                    } else {

                        Log.e("___FCM___", "Update Failed");
                    }

                });

    }

    public static boolean isEmail(EditText text) {
        CharSequence email = text.getText().toString();
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    //---Forget Password Dialog Show---//
    private void showForgetPasswordDialog() {
        // Create the AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        // Inflate the custom layout for the AlertDialog
        View dialogView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_forget_password, null);

        // Stored in a field because resendOTP later reads the full number from this same picker
        // after this dialog has closed.
        countryCode = dialogView.findViewById(R.id.countryCode);
        AppCompatEditText edtUserPhone = dialogView.findViewById(R.id.edtUserPhone);
        AppCompatEditText edtFUserEmail = dialogView.findViewById(R.id.edtFUserEmail);
        // Binding the phone box to the picker lets getFullNumberWithPlus combine the selected
        // country code with the typed digits.
        countryCode.registerCarrierNumberEditText(edtUserPhone);
        TextView txtRegister = dialogView.findViewById(R.id.txtRegister);

        // Find the buttons in the layout
        AppCompatButton btnContinue = dialogView.findViewById(R.id.btnContinue);
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);

        // Set the custom layout as the AlertDialog view
        builder.setView(dialogView);

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        // Taps outside the card do not close it; the back icon closes it, and a successful request
        // also dismisses it.
        dialog.setCanceledOnTouchOutside(false);

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        imgBack.setOnClickListener(w -> {
            dialog.dismiss();
        });

        // Same as the main screen's register link: it opens registration and finishes this
        // activity.
        txtRegister.setOnClickListener(y -> {
            startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
            finish();
        });

        // Set click listener for the button
        btnContinue.setOnClickListener(v -> {

            customLoading.showLoading("Loading...");

            forgetPasswordViewModel = new ViewModelProvider(LoginActivity.this).get(ForgetPasswordViewModel.class);

            // Unlike the login fields, the phone and email are not trimmed here.
            userPhone = edtUserPhone.getText().toString();
            userFEmail = edtFUserEmail.getText().toString();
            String error_txt = "Required!!";

            if (userPhone.isEmpty()) {
                edtUserPhone.requestFocus();
                edtUserPhone.setError(error_txt);
                customLoading.dismissLoading();

            } else if (!userPhone.matches("^[+]?[0-9]{10,15}$")) {
                edtUserPhone.requestFocus();
                edtUserPhone.setError("Input valid phone number!");
                customLoading.dismissLoading();
            } else if (userPhone.length() < 10) {
                edtUserPhone.requestFocus();
                edtUserPhone.setError("Number at least 10 digits");
                customLoading.dismissLoading();
            } else {
                //countryCode
                userPhone = countryCode.getFullNumberWithPlus();

                // By this point userPhone holds the picker's full number with a plus, not the
                // typed text; the email goes as entered.
                ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
                forgetPasswordRequest.setPhone(userPhone);
                forgetPasswordRequest.setEmail(userFEmail);

                forgetPasswordViewModel.forgetPasswordResponse(forgetPasswordRequest)
                        .observe(LoginActivity.this, forgetPasswordResponse -> {

                            if (forgetPasswordResponse != null) {
                                if (forgetPasswordResponse.getStatusCode() == 200) {

                                    // On success the OTP dialog opens and this dialog is
                                    // dismissed, so only the code step remains on screen.
                                    showOtpVerificationDialog();
                                    Toast.makeText(this, forgetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    customLoading.dismissLoading();
                                    dialog.dismiss();
                                } else {
                                    Toast.makeText(this, forgetPasswordResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    customLoading.dismissLoading();
                                }

                            } else {
                                Toast.makeText(this, "Send OTP Failed!!", Toast.LENGTH_SHORT).show();
                                customLoading.dismissLoading();
                            }
                        });
            }

        });
    }


    //---OTP Verification---//
    private void showOtpVerificationDialog() {
        // Create the AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        // Inflate the custom layout for the AlertDialog
        View dialogView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_otp_verification, null);

        // Stored in fields because startTimer, setUpOtpInputs and the verify handler reach these
        // views through the activity rather than through this dialog's view.
        edtNumberOne = dialogView.findViewById(R.id.edtNumberOne);
        edtNumberTwo = dialogView.findViewById(R.id.edtNumberTwo);
        edtNumberThree = dialogView.findViewById(R.id.edtNumberThree);
        edtNumberFour = dialogView.findViewById(R.id.edtNumberFour);
        edtNumberFive = dialogView.findViewById(R.id.edtNumberFive);
        edtNumberSix = dialogView.findViewById(R.id.edtNumberSix);

        txtResendOTP = dialogView.findViewById(R.id.txtResendOTP);
        txtTimer = dialogView.findViewById(R.id.txtTimer);

        // Starting the countdown here keeps the resend link hidden for the first 60 seconds.
        startTimer();

        txtResendOTP.setOnClickListener(v -> {
            resendOTP();
        });

        // Focus auto-advance is wired before the dialog is shown.
        setUpOtpInputs();


        // Find the buttons in the layout
        AppCompatButton btnContinue = dialogView.findViewById(R.id.btnContinue);
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);

        // Set the custom layout as the AlertDialog view
        builder.setView(dialogView);

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        imgBack.setOnClickListener(w -> {
            dialog.dismiss();
        });

        // Set click listener for the button
        btnContinue.setOnClickListener(v -> {

            customLoading.showLoading("Loading...");
            otpVerificationViewModel = new ViewModelProvider(LoginActivity.this).get(OTPVerificationViewModel.class);

            // The code is rejected here only when all six boxes are empty; a partly filled set
            // goes on to be joined and parsed.
            if (TextUtils.isEmpty(edtNumberOne.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberTwo.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberThree.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberFour.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberFive.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberSix.getText().toString())) {
                Toast.makeText(LoginActivity.this, "OTP is not valid!!!", Toast.LENGTH_SHORT)
                        .show();
                customLoading.dismissLoading();
                return;
            }

            // Joins the boxes in order one to six. Example: "1", "2", "3", "4", "5", "6" gives
            // "123456".
            String code = edtNumberOne.getText().toString().trim() +
                    edtNumberTwo.getText().toString().trim() +
                    edtNumberThree.getText().toString().trim() +
                    edtNumberFour.getText().toString().trim() +
                    edtNumberFive.getText().toString().trim() +
                    edtNumberSix.getText().toString().trim();

            OTPVerifyRequest otpVerifyRequest = new OTPVerifyRequest();
            // Sent as an int. Six digits fit easily, and parsing drops leading zeros, so "012345"
            // is sent as 12345.
            otpVerifyRequest.setCode(Integer.parseInt(code));

            otpVerificationViewModel.otpVerifyResponse(otpVerifyRequest)
                    .observe(LoginActivity.this, otpVerifyResponse -> {

                        if (otpVerifyResponse != null) {
                            if (otpVerifyResponse.getStatusCode() == 200) {

                                // The user id returned by a successful check is what the reset
                                // dialog sends with the new password.
                                Integer userId = otpVerifyResponse.getUserId();
                                // The reset dialog opens first, then this OTP dialog is dismissed.
                                showResetPasswordDialog(userId);
                                Toast.makeText(this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                customLoading.dismissLoading();
                                dialog.dismiss();
                            } else {
                                Toast.makeText(this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                customLoading.dismissLoading();
                            }

                        } else {
                            Toast.makeText(this, "OTP Verification Failed!!", Toast.LENGTH_SHORT).show();
                            customLoading.dismissLoading();
                        }

                    });

        });

    }

    //---Resend OTP---//
    private void resendOTP() {

        // Asks the server to send a new code to the number currently in the country picker. The
        // 60-second countdown restarts only when the reply has status 200.
        customLoading.showLoading("Loading...");
        sendOTPViewModel = new ViewModelProvider(LoginActivity.this).get(SendOTPViewModel.class);

        // Reads the picker saved by the forgot-password dialog, so the number is whatever was last
        // entered there.
        phoneNumber = countryCode.getFullNumberWithPlus();

        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(phoneNumber);

        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(LoginActivity.this, sendOTPResponse -> {

            if (sendOTPResponse != null) {

                if (sendOTPResponse.getStatusCode() == 200) {

                    // Restarting the timer hides the resend link again for another 60 seconds.
                    startTimer();
                    Toast.makeText(this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                } else {
                    Toast.makeText(this, sendOTPResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }

            } else {
                Toast.makeText(this, "Failed!!!", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }

        });

    }

    //---START TIMER---/
    private void startTimer() {
        // Cancelling first means repeated resends never leave an older countdown still ticking and
        // overwriting the text.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts down 60000 ms in 1000 ms steps. Each tick records the remaining time, redraws the
        // timer text and hides the resend link, and the finish callback shows the link again.
        mCountDownTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                // CountDownTimer delivers the first tick right after start, so the link is hidden
                // from then until onFinish.
                txtResendOTP.setVisibility(View.INVISIBLE);
            }

            public void onFinish() {
                // Code to be executed when the timer finishes
                txtResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    //---UPDATE TIMER---//
    private void updateCountDownText() {
        // Splits the remaining milliseconds into whole minutes and seconds. Example: 59500 ms is
        // 59 whole seconds, giving 0 minutes, 59 seconds and the text "00 : 59"; 60000 ms gives
        // "01 : 00".
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        //time format min and sec
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds);
        txtTimer.setText(timeLeftFormatted);
    }

    //---RESET PASSWORD---//
    private void showResetPasswordDialog(Integer userId) {
        // Create the AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        // Inflate the custom layout for the AlertDialog
        View dialogView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.layout_reset_password, null);

        // Material text fields whose text is read only when Continue is tapped.
        com.google.android.material.textfield.TextInputEditText edtNewPassword = dialogView.findViewById(R.id.edtNewPassword);
        com.google.android.material.textfield.TextInputEditText edtConfirmNewPassword = dialogView.findViewById(R.id.edtConfirmNewPassword);


        // Find the buttons in the layout
        AppCompatButton btnContinue = dialogView.findViewById(R.id.btnContinue);
        ImageView imgBack = dialogView.findViewById(R.id.imgBack);

        // Set the custom layout as the AlertDialog view
        builder.setView(dialogView);

        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        imgBack.setOnClickListener(w -> {
            dialog.dismiss();
        });

        // Set click listener for the button
        btnContinue.setOnClickListener(v -> {

            customLoading.showLoading("Loading...");
            resetPasswordViewModel = new ViewModelProvider(LoginActivity.this).get(ResetPasswordViewModel.class);

            String newPassword = edtNewPassword.getText().toString();
            String confirmPassword = edtConfirmNewPassword.getText().toString();

            // The "enter your password" message appears only when both fields are empty; a value
            // in either one moves on to the length check.
            if (!newPassword.isEmpty() || !confirmPassword.isEmpty()) {
                // The length message appears only when both entries are under 8 characters; if
                // either reaches 8, the equality check decides. Example: "abc" and "abcdefgh" pass
                // this step and then fail as not matching.
                if (newPassword.length() < 8 && confirmPassword.length() < 8) {
                    Toast.makeText(LoginActivity.this, "Password length minimum 8 digit!",
                            Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();

                } else {
                    if (newPassword.equals(confirmPassword)) {

                        // Matching passwords must also pass the same two-string connectivity check
                        // used at login before the request is sent.
                        if (!NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled") && !NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled")) {
                            if (broadcastReceiver == null) {
                                broadcastReceiver = new NetworkChangeListener();
                                broadcastIntent();
                            }
                            customLoading.dismissLoading();
                        } else {
                            ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
                            resetPasswordRequest.setPassword(newPassword);
                            // The user id from OTP verification is sent as text via
                            // String.valueOf.
                            resetPasswordRequest.setUserId(String.valueOf(userId));
                            resetPasswordViewModel.resetPasswordResponse(resetPasswordRequest).observe(LoginActivity.this,
                                    resetPasswordResponse -> {

                                        // Any non-null reply, whatever its status, shows the
                                        // server's message and closes the dialog.
                                        if (resetPasswordResponse != null) {

                                            Toast.makeText(LoginActivity.this, resetPasswordResponse.getMessage(),
                                                    Toast.LENGTH_SHORT).show();
                                            customLoading.dismissLoading();
                                            dialog.dismiss();
                                        } else {
                                            Toast.makeText(LoginActivity.this, "Reset Password Failed!!",
                                                    Toast.LENGTH_SHORT).show();
                                            customLoading.dismissLoading();
                                        }

                                    });
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, "Password didn't match!", Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    }
                }
            } else {
                Toast.makeText(LoginActivity.this, "Please enter your password", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }
        });
    }

    // Moves focus to the next OTP box once a digit is entered
    private void setUpOtpInputs() {
        // Each watcher moves focus to the next box once its own box holds a non-blank character,
        // chaining boxes one to six. Box six has no watcher, so focus stays there after the last
        // digit. Deleting a digit does not move focus back, because an emptied box triggers
        // nothing.
        edtNumberOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimming means a typed space does not advance focus.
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

        // Last link of the chain: a digit in box five sends focus to box six.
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

}
