/*
 * Collects a new sensor's serial number, sensor number, name, location, switch flag and type from
 * a form and sends them, with the stored token and branch id, through ArmDisarmViewModel. On
 * creation it also fetches the sensor types, fills the spinner with them and turns the chosen
 * title into the numeric type sent with the request. A submit checks the text fields in order and
 * then checks connectivity; when offline it only registers a network-change receiver, which
 * onDestroy tries to unregister. A non-null add response clears the form and opens
 * BranchDetailsActivity.
 */
package com.alrorio.bletemp;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.ViewModelProvider;

import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.NetWorkChecking;
import com.alrorio.bletemp.Common.NetworkChangeListener;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Model.SensorAddRequest;
import com.alrorio.bletemp.Model.SensorTypeResponse;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;

import java.util.List;

public class AddSensor extends AppCompatActivity {
    private AppCompatButton submitBtn;
    private EditText editTextSerialNumber,editTextSensorNumber,editTextName,editTextLocation;
    private AppCompatSpinner sensorTypeSpinner;
    private ImageView imgBack;
    private CustomLoading customLoading;
    private String token;
    private ArmDisarmViewModel viewModel;
    private int branchId;
    private String typeName;
    /**
     * Set only by the spinner listener: 1 for the title "Contact", 2 for any other title.
     */
    private int sensorTypeId;
    private CheckBox checkBox;
    /**
     * Stays null until the first offline submit; after that it is registered once and reused, so
     * repeated offline submits do not register it again.
     */
    private BroadcastReceiver broadcastReceiver = null;
    /**
     * Sent as the request's switch value; starts false to match an unchecked box.
     */
    private Boolean switchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sensor);
        // Runs before token is read; this works because the submit lambda reads the field only
        // when clicked.
        initViews();
        customLoading = new CustomLoading(this);
        branchId = PreferenceHelper.getIntValue(getApplicationContext());
        token = PreferenceHelper.retriveData(getApplication(), "userToken");
        viewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);
        // Must come after customLoading, token and viewModel are assigned, since the fetch uses
        // all three.
        sensorTypeList();
    }

    private void addSensor(String token) {
        // Shown before validation, so each early-exit branch below dismisses it again.
        customLoading.showLoading("Loading...");
        String txtSerialNumber = editTextSerialNumber.getText().toString();
        String txtSensorNumber = editTextSensorNumber.getText().toString();
        String txtName = editTextName.getText().toString();
        String txtLocation = editTextLocation.getText().toString();
        String errorTxt = "Required!!";
        // Only the first empty text field, in form order, is flagged; the spinner choice is not
        // checked here. Whitespace-only text passes because isEmpty does not trim.
        if (txtSerialNumber.isEmpty()) {
            editTextSerialNumber.requestFocus();
            editTextSerialNumber.setError(errorTxt);
            customLoading.dismissLoading();
        } else if (txtSensorNumber.isEmpty()) {
            editTextSensorNumber.requestFocus();
            editTextSensorNumber.setError(errorTxt);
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
            SensorAddRequest request = new SensorAddRequest();
            request.setSerialNumber(txtSerialNumber);
            request.setSensorNum(txtSensorNumber);
            request.setName(txtName);
            request.setStore(branchId);
            request.setSwitch(switchOn);
            // sensorTypeId stays 0 until a spinner item has been selected.
            request.setSensorType(sensorTypeId);
            request.setLocation(txtLocation);
            // A new observer is attached on every successful submit, each bound to this activity's
            // lifecycle.
            viewModel.sensorAddResponse(token, request).observe(this, sensorAddResponse -> {
                if (sensorAddResponse != null) {
                    // On success the form is reset, which also sets switchOn back to false through
                    // the checkbox listener, and BranchDetailsActivity is opened. A null response
                    // shows a failure toast.
                    Toast.makeText(AddSensor.this, sensorAddResponse.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    editTextSerialNumber.setText("");
                    editTextSensorNumber.setText("");
                    editTextName.setText("");
                    editTextLocation.setText("");
                    checkBox.setChecked(false);
                    // The activity is left open beneath the new screen, so going back shows the
                    // cleared form.
                    startActivity(new Intent(AddSensor.this, BranchDetailsActivity.class));
                    customLoading.dismissLoading();
                } else {
                    Toast.makeText(AddSensor.this, "Tag Add Failed!!", Toast.LENGTH_SHORT).show();
                    customLoading.dismissLoading();
                }
            });
        }
    }

    private void sensorTypeList() {
        customLoading.showLoading("Loading...");
        // The spinner is filled and made visible only on a non-null response; on null,
        // sensorTypeId keeps its default and a toast reports the failure.
        viewModel.sensorTypeResponse(token).observe(this, sensorTypeResponse -> {
            if (sensorTypeResponse != null) {
                setDeviceNameList(sensorTypeResponse.getData());
                sensorTypeSpinner.setVisibility(View.VISIBLE);
                sensorTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The cast holds because the adapter is built from SensorTypeResponse.Data
                        // items.
                        SensorTypeResponse.Data selectedType = (SensorTypeResponse.Data) parent.getSelectedItem();
                        typeName = selectedType.getTitle().toString();
                        // Exact, case-sensitive match: "Contact" gives 1, while any other title,
                        // including "contact", gives 2.
                        if (typeName.equals("Contact")){
                            sensorTypeId=1;
                        }
                        else{
                            sensorTypeId=2;
                        }
                        customLoading.dismissLoading();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else{
                Toast.makeText(this, "Sensor Type Not Found", Toast.LENGTH_SHORT).show();
                customLoading.dismissLoading();
            }
        });
    }

    /**
     * ArrayAdapter shows each item through its toString, so the spinner text comes from how
     * SensorTypeResponse.Data renders itself.
     */
    private void setDeviceNameList(List<SensorTypeResponse.Data> data) {
        // Create custom adapter for AppCompatSpinner
        ArrayAdapter<SensorTypeResponse.Data> adapter = new ArrayAdapter<SensorTypeResponse.Data>(AddSensor.this, R.layout.custom_black_item, data);
        adapter.setDropDownViewResource(R.layout.layout_color_spinner); // Set custom dropdown item layout
        sensorTypeSpinner.setAdapter(adapter); // Set AppCompatSpinner adapter

        // Dismiss loading after setting up the spinner
        customLoading.dismissLoading();}

    private void initViews() {
        submitBtn = findViewById(R.id.submitButton);
        editTextSerialNumber = findViewById(R.id.editTextSerialNumber);
        editTextSensorNumber = findViewById(R.id.editTextSensorNumber);
        editTextName = findViewById(R.id.editTextName);
        editTextLocation = findViewById(R.id.editTextLocation);
        sensorTypeSpinner = findViewById(R.id.sensorTypeSpinner);
        imgBack = findViewById(R.id.imgBack);
        checkBox = findViewById(R.id.checkBox);

        submitBtn.setOnClickListener(v -> addSensor(token));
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
    /**
     * Registers whatever broadcastReceiver holds for CONNECTIVITY_ACTION, so callers assign the
     * receiver before calling this.
     */
    public void broadcastIntent() {

        registerReceiver(broadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }
    @Override

    public void onDestroy() {

        super.onDestroy();
        // unregisterReceiver throws when nothing was registered; the empty catch covers a session
        // without any offline submit.
        try{
            unregisterReceiver(broadcastReceiver);
        }
        catch (Exception e){

        }
    }
}
