/*
 * Wraps the alarm, access control, schedule, sensor, gateway, battery, horn and branch calls of
 * ApiService. Every method prefixes the token with "JWT ", starts the call at once through
 * LiveDataCall and returns a new LiveData. That LiveData later gets the body, or null on a failure
 * or a non-2xx reply. No method keeps state between calls, so each call sends a new request, and
 * observers must subscribe to the instance it returns.
 */
package com.alrorio.bletemp.Repo;

import androidx.lifecycle.MutableLiveData;

import com.alrorio.bletemp.Model.AccessControlRequest;
import com.alrorio.bletemp.Model.AccessControlResponse;
import com.alrorio.bletemp.Model.AccessControlStatusResponse;
import com.alrorio.bletemp.Model.AlarmStopResponse;
import com.alrorio.bletemp.Model.ArmDisarmRequest;
import com.alrorio.bletemp.Model.ArmDisarmResponse;
import com.alrorio.bletemp.Model.BatterChangeRequest;
import com.alrorio.bletemp.Model.BatteryChangeResponse;
import com.alrorio.bletemp.Model.BranchListResponse;
import com.alrorio.bletemp.Model.GatewayAddRequest;
import com.alrorio.bletemp.Model.GatewayAddResponse;
import com.alrorio.bletemp.Model.HornStopRequest;
import com.alrorio.bletemp.Model.HornStopResponse;
import com.alrorio.bletemp.Model.ScheduleTimeRequest;
import com.alrorio.bletemp.Model.ScheduleTimeResponse;
import com.alrorio.bletemp.Model.SensorAddRequest;
import com.alrorio.bletemp.Model.SensorAddResponse;
import com.alrorio.bletemp.Model.SensorTypeResponse;
import com.alrorio.bletemp.Model.StatusCheckResponse;
import com.alrorio.bletemp.Network.ApiService;
import com.alrorio.bletemp.Network.RetrofitClient;

public class ArmDisarmRepo {

    /**
     * Created from the shared Retrofit, so every repo instance uses the same base address and
     * converter.
     */
    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    /**
     * store_id is passed as its own argument beside the request body, and ApiService's annotations
     * decide where it goes in the request.
     */
    public MutableLiveData<ArmDisarmResponse> getArmDisarm(String token, int store_id, ArmDisarmRequest armDisarmRequest) {
        return LiveDataCall.enqueue(apiService.getArmDisarmStatus("JWT " + token, store_id, armDisarmRequest));
    }

    /**
     * Only the token and branch_id go into this call.
     */
    public MutableLiveData<AlarmStopResponse> alarmStopResponse(String token, int branch_id) {
        return LiveDataCall.enqueue(apiService.alarmStop("JWT " + token, branch_id));
    }

    public MutableLiveData<AccessControlResponse> getAccessControl(String token, AccessControlRequest accessControlRequest) {
        return LiveDataCall.enqueue(apiService.getAccessStatus("JWT " + token, accessControlRequest));
    }

    public MutableLiveData<ScheduleTimeResponse> scheduleTimeResponse(String token, int branch_id, ScheduleTimeRequest request) {
        return LiveDataCall.enqueue(apiService.scheduleTime("JWT " + token, branch_id, request));
    }

    public MutableLiveData<SensorAddResponse> sensorAddResponse(String token, SensorAddRequest sensorAddRequest) {
        return LiveDataCall.enqueue(apiService.getSensorResponse("JWT " + token, sensorAddRequest));
    }

    public MutableLiveData<GatewayAddResponse> gatewayResponse(String token, GatewayAddRequest gatewayAddRequest) {
        return LiveDataCall.enqueue(apiService.getGatewayResponse("JWT " + token, gatewayAddRequest));
    }

    /**
     * Each call makes exactly one request, so repeated status checks need repeated calls, each
     * with its own LiveData.
     */
    public MutableLiveData<StatusCheckResponse> emergencyStatusCheckResponse(String token, int branch_id) {
        return LiveDataCall.enqueue(apiService.emergencyStatusCheckResponse("JWT " + token, branch_id));
    }

    public MutableLiveData<AccessControlStatusResponse> accessControlStatusResponse(String token) {
        return LiveDataCall.enqueue(apiService.getAccessControlStatus("JWT " + token));
    }

    public MutableLiveData<HornStopResponse> stopHorn(String token, HornStopRequest hornStopRequest) {
        return LiveDataCall.enqueue(apiService.hornStop("JWT " + token, hornStopRequest));
    }

    public MutableLiveData<BatteryChangeResponse> getBatteryChange(String token, BatterChangeRequest batterChangeRequest) {
        return LiveDataCall.enqueue(apiService.getBatteryChange("JWT " + token, batterChangeRequest));
    }

    /**
     * Each entry's toString returns its title, so the list can feed a spinner adapter unchanged.
     */
    public MutableLiveData<SensorTypeResponse> sensorTypeResponse(String token) {
        return LiveDataCall.enqueue(apiService.getSensorType("JWT " + token));
    }

    /**
     * Both branch lists decode into BranchListResponse and differ only in which ApiService
     * endpoint they call.
     */
    public MutableLiveData<BranchListResponse> branchListResponse(String token) {
        return LiveDataCall.enqueue(apiService.branchList("JWT " + token));
    }

    public MutableLiveData<BranchListResponse> energyBranchListResponse(String token) {
        return LiveDataCall.enqueue(apiService.energyBranchList("JWT " + token));
    }
}
