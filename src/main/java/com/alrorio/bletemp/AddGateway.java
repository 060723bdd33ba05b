/*
 * Collects a new gateway's serial number, gateway number, name, location and switch flag from a
 * form and sends them, with the stored user token and branch id, through ArmDisarmViewModel.
 * onCreate binds the views and listeners first, then reads the token, branch id and view model
 * that the submit handler uses on each later click. A submit checks the fields in order and then
 * checks connectivity; when offline it only registers a network-change receiver, which onDestroy
 * later tries to unregister. A non-null response clears the form and opens BranchDetailsActivity.
 */
package com.alrorio.bletemp;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Model.GatewayAddRequest;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;

public class AddGateway extends AppCompatActivity {
    private AppCompatButton submitBtn;
    private EditText editTextSerialNumber,editTextGatewayNumber,editTextName,editTextLocation;
    private ImageView imgBack;
    private CustomLoading customLoading;
    private String token;
    private ArmDisarmViewModel viewModel;
    private int branchId;
    private CheckBox checkBox;
    /**
     * Stays null until the first submit made while offline; it is then registered and kept for the
     * activity's lifetime, so later offline submits do not register a second receiver.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Sent as the request's switch value; starts false to match an unchecked box.
     */
    private Boolean switchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_gateway);
        // This can run before token is assigned because the click lambda reads the token field
        // when clicked, not when the listener is set.
        initViews();
        customLoading = new CustomLoading(this);
        branchId = PreferenceHelper.getIntValue(getApplicationContext());
        token = PreferenceHelper.retriveData(getApplication(), "userToken");
        viewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);
    }

    private void addGateway(String token) {
        // The loading dialog is shown before validation, so every early-exit branch below has to
        // dismiss it.
        customLoading.showLoading("Loading...");
        String txtSerialNumber = editTextSerialNumber.getText().toString();
        String txtGatewayNumber = editTextGatewayNumber.getText().toString();
        String txtName = editTextName.getText().toString();
        String txtLocation = editTextLocation.getText().toString();
        String errorTxt = "Required!!";
        // Only the first empty field, in form order, gets focus and the error; with serial and
        // name both empty, only serial is flagged. Whitespace-only text counts as filled because
        // isEmpty does not trim.
        if (txtSerialNumber.isEmpty()) {
            editTextSerialNumber.requestFocus();
            editTextSerialNumber.setError(errorTxt);
            customLoading.dismissLoading();
        } else if (txtGatewayNumber.isEmpty()) {
            editTextGatewayNumber.requestFocus();
            editTextGatewayNumber.setError(errorTxt);
            customLoading.dismissLoading();
        } else if (txtName.isEmpty()) {
            editTextName.requestFocus();
            editTextName.setError(errorTxt);
            customLoading.dismissLoading();
        } else if (txtLocation.isEmpty()) {
            editTextLocation.requestFocus();
            editTextLocation.setError(errorTxt);
            customLoading.dismissLoading();
        } else if (!(NetWorkChecking.getConnectivityStatusString(this).equals("Wifi enabled")) &&

                !(NetWorkChecking.getConnectivityStatusString(this).equals("Mobile data enabled"))) {

            if (broadcastReceiver == null) {
                broadcastReceiver = new NetworkChangeListener();
                broadcastIntent();
            }
            customLoading.dismissLoading();
        }
        else {
            GatewayAddRequest request = new GatewayAddRequest();
            request.setSerialNumber(txtSerialNumber);
            request.setGatewayNum(txtGatewayNumber);
            request.setName(txtName);
            request.setStore(branchId);
            request.setSwitch(switchOn);
            request.setLocation(txtLocation);
            // observe is called again on every successful submit, each time bound to this
            // activity's lifecycle.
            viewModel.gatewayAddResponse(token, request).observe(this, gatewayAddResponse -> {
                if (gatewayAddResponse != null) {
                    Toast.makeText(AddGateway.this, gatewayAddResponse.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    editTextSerialNumber.setText("");
                    editTextGatewayNumber.setText("");
                    editTextName.setText("");
                    editTextLocation.setText("");
                    // Unchecking here also fires the checkbox listener, which puts switchOn back
                    // to false.
                    checkBox.setChecked(false);
                    // This activity is not finished, so going back returns to the cleared form.
                    startActivity(new Intent(AddGateway.this, BranchDetailsActivity.class));
                    customLoading.dismissLoading();
                } else {
                    Toast.makeText(AddGateway.this, "Tag Add Failed!!", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            });
        }
    }

    private void initViews() {
        submitBtn = findViewById(R.id.submitButton);
        editTextSerialNumber = findViewById(R.id.editTextSerialNumber);
        editTextGatewayNumber = findViewById(R.id.editTextGatewayNumber);
        editTextName = findViewById(R.id.editTextName);
        imgBack = findViewById(R.id.imgBack);
        editTextLocation = findViewById(R.id.editTextLocation);
        checkBox = findViewById(R.id.checkBox);

        submitBtn.setOnClickListener(v -> addGateway(token));
        imgBack.setOnClickListener(v -> {
            finish();
        });
        // Keeps switchOn equal to the checkbox state on every change.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!checkBox.isChecked()){
                switchOn =false;
            }
            else{
                switchOn =true;
            }
        });
    }

    public void broadcastIntent() {

        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }
    @Override

    public void onDestroy() {

        super.onDestroy();
        // unregisterReceiver throws for a receiver that was never registered; the empty catch
        // covers the case where no offline submit ever happened and broadcastReceiver is still
        // null.
        try{
            unregisterReceiver(broadcastReceiver);
        }
        catch (Exception e){

        }
    }

}
