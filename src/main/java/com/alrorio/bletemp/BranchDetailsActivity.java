/*
 * Shows the gateways and sensors of the branch whose id and name are kept in preferences, and lets
 * the user set a sensor's battery change date. onCreate reads the branch id and token, then
 * getBranchGatewaySensor observes the view model's status check and fills two RecyclerViews
 * through the adapter setters. A sensor row click comes back through onItemClickListener, which
 * opens a dialog with a date picker. A picked date is sent by changeBatteryDate, and on success
 * the status check is observed again so both lists reload.
 */
package com.alrorio.bletemp;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrorio.bletemp.Adapter.BranchGatewayAdapter;
import com.alrorio.bletemp.Adapter.BranchSensorAdapter;
import com.alrorio.bletemp.Common.CustomLoading;
import com.alrorio.bletemp.Common.PreferenceHelper;
import com.alrorio.bletemp.Interface.SensorDateClickListener;
import com.alrorio.bletemp.Model.BatterChangeRequest;
import com.alrorio.bletemp.Model.StatusCheckResponse;
import com.alrorio.bletemp.ViewModel.ArmDisarmViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements SensorDateClickListener so BranchSensorAdapter, which is given this activity, can
 * report sensor row clicks back here.
 */
public class BranchDetailsActivity extends AppCompatActivity implements SensorDateClickListener {
    private TextView branchName;
    private RecyclerView gatewayRecycler, sensorRecycler;
    private FloatingActionButton fab, fabSensor, fabGateway;
    /**
     * Branch id read from preferences; a value of 0 skips the status request entirely.
     */
    private int branchId;
    /**
     * User token from preferences, passed with each view model request.
     */
    private String token;
    private CustomLoading customLoading;
    private BranchGatewayAdapter adapter;
    private ImageView imgBack;
    private BranchSensorAdapter branchSensorAdapter;
    private ArmDisarmViewModel armDisarmViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_details);
        initViews();
            // This loading indicator is dismissed by the adapter setters when a response arrives,
            // and otherwise by getBranchGatewaySensor.
            customLoading = new CustomLoading(this);
            customLoading.showLoading("Loading...");
            // The branch id and token must be read before getBranchGatewaySensor runs, since it
            // uses both.
            branchId = PreferenceHelper.getIntValue(getApplicationContext());
            token = PreferenceHelper.retriveData(getApplication(), "userToken");
            armDisarmViewModel = new ViewModelProvider(this).get(ArmDisarmViewModel.class);
            getBranchGatewaySensor(branchId);
    }

    /**
     * Observes the emergency status check for the branch and hands the sensor and gateway lists to
     * their setters. A null response or a branch id of 0 only dismisses the loading indicator.
     * Each call registers another observer on the returned LiveData, with this activity as
     * lifecycle owner.
     */
    private void getBranchGatewaySensor(int branchId) {
        if(branchId != 0){
            armDisarmViewModel.emergencyStatusCheckResponse(token, branchId).observe(this, response -> {
               if(response != null)
               {
                   // Both setters dismiss the loading indicator, so it closes even when one or
                   // both lists are empty.
                   setSensorAdapter(response.getSensorList());
                   SetGatewayAdapter(response.getGatewayList());
               } else {
                   customLoading.dismissLoading();
               }
            });
        } else {
            customLoading.dismissLoading();
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, so a reload replaces the list rather
     * than updating it. An empty list leaves any earlier adapter in place and only dismisses the
     * loading indicator.
     */
    private void SetGatewayAdapter(List<StatusCheckResponse.Gateway> gatewayList) {
        if (!gatewayList.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            gatewayRecycler.setLayoutManager(layoutManager);
            adapter = new BranchGatewayAdapter(gatewayList, getApplicationContext());
            // Fixed size tells RecyclerView that adapter changes do not resize the view itself, so
            // it can skip a layout pass.
            gatewayRecycler.setHasFixedSize(true);
            gatewayRecycler.setAdapter(adapter);
            customLoading.dismissLoading();
        }else{
            customLoading.dismissLoading();
        }
    }

    /**
     * Works like the gateway setter, but the adapter also gets this activity as its click
     * listener, so rows route back to onItemClickListener.
     */
    private void setSensorAdapter(List<StatusCheckResponse.Sensor> sensorList) {
        if(!sensorList.isEmpty()){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            sensorRecycler.setLayoutManager(layoutManager);
            branchSensorAdapter = new BranchSensorAdapter(sensorList, getApplicationContext(), this);
            sensorRecycler.setHasFixedSize(true);
            sensorRecycler.setAdapter(branchSensorAdapter);
            customLoading.dismissLoading();
        }
        else {
            customLoading.dismissLoading();
        }
    }

    private void initViews() {
        gatewayRecycler = findViewById(R.id.gatewayRecycler);
        sensorRecycler = findViewById(R.id.sensorRecycler);
        branchName = findViewById(R.id.branchName);
        // The branch name comes from preferences under "branchName", not from the status response.
        String branchNameValue = PreferenceHelper.retriveData(getApplication(), "branchName");
        branchName.setText(branchNameValue);
        imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(view ->{
            finish();
        });
    }

    @Override
    public void onItemClickListener(View view, int position, int sensorId, String sensorName, String lastDate) {
        customLoading.showLoading("Loading...");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View popUpView = LayoutInflater.from(this).inflate(R.layout.layout_updatedate, null);
        AppCompatTextView txtTop = popUpView.findViewById(R.id.txtTop);
        txtTop.setText(sensorName);
        customLoading.dismissLoading();
        Log.d("TAG", "onItemClickListener: " + sensorId + " " + sensorName);
        ImageView imgBack = popUpView.findViewById(R.id.imgBack);
        TextView txtLastDate = popUpView.findViewById(R.id.txtLastDate);
        AppCompatButton btnUpdate = popUpView.findViewById(R.id.btnUpdate);

        builder.setView(popUpView);
        AlertDialog dialog = builder.create();
        // A tap outside the dialog does not close it, so the user cannot lose it by accident.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            // Anchors the dialog to the top of the screen, offset 200 pixels down from the top
            // edge.
            params.gravity = Gravity.TOP;
            params.y = 200;

            window.setAttributes(params);
        }

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
        imgBack.setOnClickListener(v -> {
           dialog.dismiss();
            getBranchGatewaySensor(branchId);
        });
        txtLastDate.setText(lastDate);
        btnUpdate.setOnClickListener(v -> {
            final Calendar calendar = Calendar.getInstance();
            // Today's date becomes the picker's first selection.
            int mDate = calendar.get(Calendar.DATE);
            int mMonth = calendar.get(Calendar.MONTH);
            int mYear = calendar.get(Calendar.YEAR);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.my_dialog_theme, (datePicker, year, month, dayOfMonth) ->{
                // DatePicker months are zero-based, so the month is incremented. For day 5 of the
                // third month, the picker passes month 2 and the string is built as "5-3-"
                // followed by the year.
                String dateString = dayOfMonth + "-" + (month + 1) + "-" + year;
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                try {
                    // Parsing and then formatting with the same pattern pads day and month to two
                    // digits, so "5-3-" becomes "05-03-".
                    Date date = sdf.parse(dateString);
                    String formattedDate = sdf.format(date);
                    txtLastDate.setText(formattedDate);
                    changeBatteryDate(sensorId, formattedDate, sensorName, dialog);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }, mYear, mMonth, mDate);
            // The max date is the current time, so future battery change dates cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
           });
    }

    /**
     * Sends the sensor id and chosen date as a BatterChangeRequest. A non-null reply shows its
     * message with the sensor name, reloads the lists and closes the dialog. A null reply shows a
     * failure toast and leaves the dialog open for another try.
     */
    private void changeBatteryDate(int sensorId, String formattedDate, String name, AlertDialog dialog) {
        BatterChangeRequest request = new BatterChangeRequest();
        request.setSensorId(sensorId);
        request.setBatteryChangeDate(formattedDate);
        armDisarmViewModel.getBatteryChange(token, request).observe(this, response ->{
           if(response != null){
               Toast.makeText(getApplicationContext(),response.getMessage()+"\n    " + name, Toast.LENGTH_LONG).show();
               getBranchGatewaySensor(branchId);
               dialog.dismiss();
           }
           else {
               Toast.makeText(getApplicationContext(),"Battery change date update failed" + "\n" + name, Toast.LENGTH_SHORT).show();
           }
        });
    }
}
