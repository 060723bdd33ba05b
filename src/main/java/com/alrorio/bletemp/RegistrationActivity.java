/*
 * Runs the sign-up screen. It collects name, phone, email and password, and checks them in a fixed
 * order. With a network, it asks the server whether the email or phone already has an account. If
 * none is found, it requests an OTP and opens a six-box code dialog with a 60-second resend
 * countdown. A verified code triggers the account creation, and success moves to LoginActivity.
 * The user* fields captured when Register is pressed are reused by the later requests, so that
 * capture must happen first. Every request shows the shared loading dialog and dismisses it on
 * each outcome.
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
import com.alrorio.bletemp.Model.ExistUserCheckRequest;
import com.alrorio.bletemp.Model.OTPVerifyRequest;
import com.alrorio.bletemp.Model.RegistrationRequest;
import com.alrorio.bletemp.Model.SendOTPRequest;
import com.alrorio.bletemp.ViewModel.ExistUserCheckViewModel;
import com.alrorio.bletemp.ViewModel.OTPVerificationViewModel;
import com.alrorio.bletemp.ViewModel.RegistrationViewModel;
import com.alrorio.bletemp.ViewModel.SendOTPViewModel;
import com.hbb20.CountryCodePicker;

import java.util.Locale;

public class RegistrationActivity extends AppCompatActivity {

    private LottieAnimationView animationView;
    private TextView txtLogin;
    private AppCompatEditText edtUserFirstName, edtUserLastName;
    private AppCompatEditText edtUserPhone, edtUserEmail;
    private AppCompatEditText edtPassword, edtConfirmPassword;
    private AppCompatButton btnRegister;
    private CountryCodePicker countryCode;

    /**
     * Hold the pattern results for the two name fields; they are set and read only inside sendOTP.
     */
    boolean resultFirstName, resultLastName;
    /**
     * Filled from the form each time Register is pressed and read later by existUserCheck and
     * registration, so those requests use the values from the last press even if the fields are
     * edited while the OTP dialog is open.
     */
    private String userFirstName, userLastName;
    private String userPhone, userEmail;
    private String userPassword, userConfirmPassword;

    private RegistrationViewModel registrationViewModel;
    private SendOTPViewModel sendOTPViewModel;
    private OTPVerificationViewModel otpVerificationViewModel;
    private ExistUserCheckViewModel existUserCheckViewModel;

    /**
     * Reassigned every time the OTP dialog inflates a fresh layout, so the watchers and the
     * Continue handler always work on the most recently bound set of boxes.
     */
    private AppCompatEditText edtNumberOne, edtNumberTwo, edtNumberThree;
    private AppCompatEditText edtNumberFour, edtNumberFive, edtNumberSix;
    private TextView txtResendOTP, txtTimer;

    /**
     * Replaced by each startTimer call, which is also the only method that reads this field.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 60000 ms gives a one-minute countdown that ticks once per second.
     */
    private static final long START_TIME_IN_MILLIS = 60000;
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    /**
     * Set from the country picker as "+" followed by the selected country code and the typed
     * carrier digits, so it differs from userPhone, which is only the typed digits.
     */
    private String phoneNumber = "";
    private String email = "";

    /**
     * Stays null until the first offline attempt; the null checks before registering keep the
     * listener registered at most once per activity.
     */
    private BroadcastReceiver broadcastReceiver = null;
    private CustomLoading customLoading;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted task.
     */
    private boolean isBackPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // Must exist before any button can be pressed, because every request path shows and
        // dismisses this dialog.
        customLoading = new CustomLoading(this);

        initViews();

    }

    @Override
    public void onBackPressed() {
        // A second press within the two-second window falls through to the default back handling
        // and leaves the screen.
        if (isBackPressedOnce) {
            super.onBackPressed();
            return;
        }
        Toast.makeText(this, "Press again to exit!!!", Toast.LENGTH_SHORT).show();
        isBackPressedOnce = true;
        // The posted reset means presses more than 2000 ms apart each just show the toast again.
        new Handler().postDelayed(() -> isBackPressedOnce = false, 2000);
    }

    private void initViews() {
        animationView = findViewById(R.id.animationView);
        txtLogin = findViewById(R.id.txtLogin);
        edtUserFirstName = findViewById(R.id.edtUserFirstName);
        edtUserLastName = findViewById(R.id.edtUserLastName);
        edtUserPhone = findViewById(R.id.edtUserPhone);
        edtUserEmail = findViewById(R.id.edtUserEmail);
        edtPassword = findViewById(R.id.edtPassword);
        edtConfirmPassword = findViewById(R.id.edtConfirmPassword);
        countryCode = findViewById(R.id.countryCode);
        // Binds the phone field to the picker so getFullNumberWithPlus can join the selected
        // country code with the typed digits; the OTP and registration requests depend on this
        // binding.
        countryCode.registerCarrierNumberEditText(edtUserPhone);
        btnRegister = findViewById(R.id.btnRegister);

        // The login link replaces this screen; calling finish keeps it off the back stack.
        txtLogin.setOnClickListener(v -> {
            startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
            finish();
        });

        // Register does not create the account directly; it starts the chain of validation,
        // account check, OTP request and then OTP dialog.
        btnRegister.setOnClickListener(v -> {
            sendOTP();
        });
    }

    /**
     * Reads all six fields, then checks them in order and stops at the first failure, which gets
     * focus and an error (or a toast for the password cases). Every failing branch dismisses the
     * loading dialog shown at the start. Only when all checks pass and a Wi-Fi or mobile
     * connection is reported does it go on to existUserCheck; no OTP is requested in this method
     * itself.
     */
    private void sendOTP() {
        customLoading.showLoading("Loading...");
        // Obtained here because existUserCheck and resendOTP both use sendOTPViewModel, so this
        // method must have run before either of them.
        sendOTPViewModel = new ViewModelProvider(RegistrationActivity.this).get(SendOTPViewModel.class);
        userFirstName = edtUserFirstName.getText().toString();
        userLastName = edtUserLastName.getText().toString();
        userPhone = edtUserPhone.getText().toString();
        userEmail = edtUserEmail.getText().toString();
        userPassword = edtPassword.getText().toString();
        userConfirmPassword = edtConfirmPassword.getText().toString();

        // Allows only letters, spaces and dots, with at least one character: "J. Smith" passes,
        // "Ann-Marie" fails on the hyphen.
        resultFirstName = userFirstName.matches("[a-zA-Z .]+");
        resultLastName = userLastName.matches("[a-zA-Z .]+");
        String error_txt = "Required!!";

        // Emptiness is checked before the pattern so that a blank field gets "Required!!" rather
        // than the invalid-name message.
        if (userFirstName.isEmpty()) {
            edtUserFirstName.requestFocus();
            edtUserFirstName.setError(error_txt);
            customLoading.dismissLoading();
        } else if (!resultFirstName) {
            edtUserFirstName.requestFocus();
            edtUserFirstName.setError("Input Valid First Name!");
            customLoading.dismissLoading();
        } else if (userLastName.isEmpty()) {
            edtUserLastName.requestFocus();
            edtUserLastName.setError(error_txt);
            customLoading.dismissLoading();
        } else if (!resultLastName) {
            edtUserLastName.requestFocus();
            edtUserLastName.setError("Input Valid Last Name!");
            customLoading.dismissLoading();
        } else if(userPhone.isEmpty()) {
            edtUserPhone.requestFocus();
            edtUserPhone.setError(error_txt);
            customLoading.dismissLoading();
        } else if(userPhone.length() < 10) {
            edtUserPhone.requestFocus();
            edtUserPhone.setError("Number at least 10 digits");
            customLoading.dismissLoading();
        } else if(!userPhone.matches("^[+]?[0-9]{10,15}$")) {
            edtUserPhone.requestFocus();
            edtUserPhone.setError("Input valid phone number!");
            customLoading.dismissLoading();
        } else if (userEmail.isEmpty()) {
            edtUserEmail.requestFocus();
            edtUserEmail.setError(error_txt);
            customLoading.dismissLoading();
        } else if (!isEmail(edtUserEmail)) {
            edtUserEmail.requestFocus();
            edtUserEmail.setError("Email is not valid!!");
            customLoading.dismissLoading();
        } else if (userPassword.isEmpty()) {
            edtPassword.requestFocus();
            edtPassword.setError(error_txt);
            customLoading.dismissLoading();
        } else if (userPassword.length() < 8 && userConfirmPassword.length() < 8) {
            Toast.makeText(this, "Password length minimum 8 digit!", Toast.LENGTH_SHORT).show();
            customLoading.dismissLoading();
        } else if (userPassword.equals(userConfirmPassword)) {
            // The status must equal one of these two exact strings; any other result is treated as
            // offline.
            if (NetWorkChecking.getConnectivityStatusString(RegistrationActivity.this).equals("Wifi enabled") ||
                    NetWorkChecking.getConnectivityStatusString(RegistrationActivity.this).equals("Mobile data enabled")) {
                existUserCheck();
            } else {
                // When offline, a connectivity listener is registered once and the loading dialog
                // closes; the user has to press Register again after reconnecting.
                if (broadcastReceiver == null) {
                    broadcastReceiver = new NetworkChangeListener();
                    broadcastIntent();
                }
                customLoading.dismissLoading();
            }
        } else {
            Toast.makeText(this, "Password don't match", Toast.LENGTH_SHORT).show();
            customLoading.dismissLoading();
        }
    }

    /**
     * A 200 status means a matching account already exists: its message is shown and the flow
     * ends. A 404 means no account, and the OTP is sent. Any other reply, or none, ends the flow
     * with a message.
     */
    private void existUserCheck() {
        existUserCheckViewModel = new ViewModelProvider(RegistrationActivity.this).get(ExistUserCheckViewModel.class);
        ExistUserCheckRequest existUserCheckRequest = new ExistUserCheckRequest();
        existUserCheckRequest.setEmail(userEmail);
        existUserCheckRequest.setPhone(userPhone);
        // The observer is tied to this activity's lifecycle, so its callback is not delivered
        // after the activity is destroyed.
        existUserCheckViewModel.existUserCheckResponse(existUserCheckRequest).observe(RegistrationActivity.this, existUserCheckResponse -> {
            if (existUserCheckResponse != null) {
                if (existUserCheckResponse.getStatusCode() == 200) {
                    Toast.makeText(this, existUserCheckResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                } else if(existUserCheckResponse.getStatusCode() == 404) {
                    // The OTP request sends the full number with the country code, while the
                    // account check above sent the raw typed userPhone.
                    phoneNumber = countryCode.getFullNumberWithPlus();
                    // The email is read again from the field, which still matches userEmail
                    // because nothing runs between the capture and this callback except the
                    // network call.
                    email = edtUserEmail.getText().toString();
                    SendOTPRequest sendOTPRequest = new SendOTPRequest();
                    sendOTPRequest.setPhoneNumber(phoneNumber);
                    sendOTPRequest.setEmail(email);
                    sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(RegistrationActivity.this, sendOTPResponse -> {
                        if(sendOTPResponse != null) {
                            if(sendOTPResponse.getStatusCode() == 200) {
                                // The OTP dialog opens while the loading dialog is still up; it is
                                // dismissed right after the toast.
                                showOtpVerificationDialog();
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
                } else {
                    Toast.makeText(this, existUserCheckResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            } else {
                Toast.makeText(this, "Failed!!!", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * Called only after the OTP is verified. Connectivity is checked again because time may have
     * passed since sendOTP. The request combines the names, email and password captured at the
     * last Register press with the phone number rebuilt from the picker.
     */
    private void registration() {
        customLoading.showLoading("Loading...");
        registrationViewModel = new ViewModelProvider(RegistrationActivity.this).get(RegistrationViewModel.class);
        if (NetWorkChecking.getConnectivityStatusString(RegistrationActivity.this).equals("Wifi enabled") ||
                NetWorkChecking.getConnectivityStatusString(RegistrationActivity.this).equals("Mobile data enabled")) {
            phoneNumber = countryCode.getFullNumberWithPlus();
            RegistrationRequest registrationRequest = new RegistrationRequest();
            registrationRequest.setFirstName(userFirstName);
            registrationRequest.setLastName(userLastName);
            registrationRequest.setPhone(phoneNumber);
            registrationRequest.setUsrEmail(userEmail);
            registrationRequest.setPassword(userPassword);
            registrationViewModel.registrationResponse(registrationRequest).observe(RegistrationActivity.this, registrationResponse -> {
                if (registrationResponse != null) {
                    // On success, the screen switches to login and finishes so the user cannot go
                    // back to the completed form.
                    if (registrationResponse.getStatusCode() == 200) {
                        Toast.makeText(this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                        startActivity(new Intent(RegistrationActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        Toast.makeText(this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    }
                } else {
                    Toast.makeText(this, "Registration Failed!!", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            });
        } else {
            // The offline path matches sendOTP: the listener is registered only once and
            // registration is not retried on its own.
            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
            customLoading.dismissLoading();
        }
    }

    public void broadcastIntent(){
        // Listens for system connectivity-change broadcasts; both callers create broadcastReceiver
        // just before calling this, so it is never passed as null from here.
        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // unregisterReceiver throws if the receiver was never registered, which happens
            // whenever no offline attempt occurred; the empty catch lets onDestroy finish in that
            // case.
            unregisterReceiver(broadcastReceiver);
        }
        catch(Exception e){
        }
    }

    /**
     * Inflates a new layout on each call, binds the six boxes, starts the countdown and wires
     * auto-advance, all before the dialog is shown. The Continue button checks the boxes, joins
     * them into a code, verifies it, and on success calls registration.
     */
    private void showOtpVerificationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegistrationActivity.this);
        View itemView = LayoutInflater.from(RegistrationActivity.this).inflate(
                R.layout.layout_otp_verification,
                null
        );
        edtNumberOne = itemView.findViewById(R.id.edtNumberOne);
        edtNumberTwo = itemView.findViewById(R.id.edtNumberTwo);
        edtNumberThree = itemView.findViewById(R.id.edtNumberThree);
        edtNumberFour = itemView.findViewById(R.id.edtNumberFour);
        edtNumberFive = itemView.findViewById(R.id.edtNumberFive);
        edtNumberSix = itemView.findViewById(R.id.edtNumberSix);
        txtResendOTP = itemView.findViewById(R.id.txtResendOTP);
        txtTimer = itemView.findViewById(R.id.txtTimer);

        // The countdown starts after txtTimer and txtResendOTP are bound, because onTick writes to
        // both of them.
        startTimer();

        txtResendOTP.setOnClickListener(view -> {
            resendOTP();
        });

        setUpOtpInputs();

        AppCompatButton btnContinue = itemView.findViewById(R.id.btnContinue);
        ImageView imgBack = itemView.findViewById(R.id.imgBack);
        builder.setView(itemView);
        final AlertDialog alertDialog = builder.create();
        // Tapping outside does not close the dialog; the back arrow dismisses it.
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        imgBack.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        btnContinue.setOnClickListener(view -> {
            alertDialog.show();
            otpVerificationViewModel = new ViewModelProvider(RegistrationActivity.this).get(OTPVerificationViewModel.class);
            // The code is rejected only when all six boxes are empty. Partly filled boxes are
            // joined anyway: "1", "2", "", "4", "5", "6" becomes "12456".
            if (TextUtils.isEmpty(edtNumberOne.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberTwo.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberThree.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberFour.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberFive.getText().toString()) &&
                    TextUtils.isEmpty(edtNumberSix.getText().toString())) {
                Toast.makeText(this, "OTP is not valid!!!", Toast.LENGTH_SHORT).show();
            } else {
                String code = edtNumberOne.getText().toString().trim() +
                        edtNumberTwo.getText().toString().trim() +
                        edtNumberThree.getText().toString().trim() +
                        edtNumberFour.getText().toString().trim() +
                        edtNumberFive.getText().toString().trim() +
                        edtNumberSix.getText().toString().trim();

                OTPVerifyRequest otpVerifyRequest = new OTPVerifyRequest();
                // Parsing to int drops leading zeros, so "012345" is sent as 12345.
                otpVerifyRequest.setCode(Integer.parseInt(code));
                otpVerificationViewModel.otpVerifyResponse(otpVerifyRequest).observe(RegistrationActivity.this, otpVerifyResponse -> {
                    if (otpVerifyResponse != null) {
                        if (otpVerifyResponse.getStatusCode() == 200) {
                            // The sign-in screen opens once the registration itself succeeds.
                            Toast.makeText(this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // The loading dialog closes here because registration immediately
                            // shows it again for its own request.
                            customLoading.dismissLoading();
                            registration();
                        } else {
                            Toast.makeText(this, otpVerifyResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            customLoading.dismissLoading();
                        }
                    } else {
                        Toast.makeText(this, "Don't Match Code!!", Toast.LENGTH_SHORT).show();
                        customLoading.dismissLoading();
                    }
                });
            }
        });
    }

    /**
     * Asks for a new code using the phone number only, without the email that the first request
     * carried. It reuses the sendOTPViewModel obtained in sendOTP, and restarts the countdown when
     * the server replies with 200.
     */
    private void resendOTP() {
        customLoading.showLoading("Loading...");
        phoneNumber = countryCode.getFullNumberWithPlus();
        SendOTPRequest sendOTPRequest = new SendOTPRequest();
        sendOTPRequest.setPhoneNumber(phoneNumber);
        sendOTPViewModel.sendOTPResponse(sendOTPRequest).observe(RegistrationActivity.this, sendOTPResponse -> {
            if(sendOTPResponse != null) {
                if(sendOTPResponse.getStatusCode() == 200) {
                    // Creates a new timer, which hides the resend link again on its first tick.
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

    /**
     * Always counts down from START_TIME_IN_MILLIS, not from mTimeLeftInMillis. Each one-second
     * tick stores the remaining time, redraws the label and hides the resend link; onFinish shows
     * the link again.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                // Hiding the link on every tick keeps it hidden for the whole countdown, starting
                // from the first tick.
                txtResendOTP.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish() {
                txtResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Splits the remaining time into whole minutes and seconds. For example, 59400 ms is 59 whole
     * seconds and shows "00 : 59", while 60000 ms shows "01 : 00".
     */
    private void updateCountDownText() {
        int minutes = (int) (mTimeLeftInMillis / 1000) / 60;
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(),
                "%02d : %02d", minutes, seconds);
        txtTimer.setText(timeLeftFormatted);
    }

    /**
     * Each of the first five boxes moves focus to the next box once it holds non-blank text. The
     * sixth box has no watcher, so focus stays there, and clearing a box never moves focus back.
     */
    private void setUpOtpInputs() {
        edtNumberOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimming means typing only a space does not advance focus.
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberFive.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtNumberFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!charSequence.toString().trim().isEmpty()) {
                    edtNumberSix.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public static boolean isEmail(EditText text) {
        CharSequence email = text.getText().toString();
        return (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches());
    }

}
