/*
 * Gives screens one ViewModel for many operations: arming and disarming, stopping alarms and
 * horns, access control and its status, schedule times, adding sensors and gateways, battery
 * changes, emergency status, sensor types and branch lists. Each method passes its arguments
 * unchanged to the matching ArmDisarmRepo method and returns that method's LiveData. The ViewModel
 * keeps no state besides the repo. Every call takes the auth token first, and a few also take an
 * int branch or store id.
 */
package com.alrorio.bletemp.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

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
import com.alrorio.bletemp.Repo.ArmDisarmRepo;

public class ArmDisarmViewModel extends ViewModel {

    /**
     * One repository per ViewModel instance, created with it and reused by every method; under the
     * lifecycle library it lives as long as the ViewModel, across configuration changes of the
     * owning screen.
     */
    private final ArmDisarmRepo repo = new ArmDisarmRepo();

    /**
     * The caller's store_id goes to getArmDisarm in the same position with no conversion, and so
     * does the request.
     */
    public LiveData<ArmDisarmResponse> getArmDisarmStatus(String token, int store_id, ArmDisarmRequest armDisarmRequest){
        return repo.getArmDisarm(token, store_id, armDisarmRequest);
    }

    /**
     * alarmStopResponse, scheduleTimeResponse and emergencyStatusCheckResponse are the three calls
     * here that take branch_id.
     */
    public LiveData<AlarmStopResponse> alarmStopResponse(String token, int branch_id){
        return repo.alarmStopResponse(token, branch_id);
    }

    public LiveData<AccessControlResponse> getAccessControl(String token, AccessControlRequest accessControlRequest){
        return repo.getAccessControl(token, accessControlRequest);
    }

    public LiveData<ScheduleTimeResponse> scheduleTimeResponse(String token, int branch_id, ScheduleTimeRequest request){
        return repo.scheduleTimeResponse(token, branch_id, request);
    }

    public LiveData<SensorAddResponse> sensorAddResponse(String token, SensorAddRequest sensorAddRequest){
        return repo.sensorAddResponse(token, sensorAddRequest);
    }

    /**
     * Delegates to repo.gatewayResponse, whose name differs from this method's, and passes the
     * request through as given.
     */
    public LiveData<GatewayAddResponse> gatewayAddResponse(String token, GatewayAddRequest gatewayAddRequest){
        return repo.gatewayResponse(token, gatewayAddRequest);
    }

    public LiveData<StatusCheckResponse> emergencyStatusCheckResponse(String token, int branch_id){
        return repo.emergencyStatusCheckResponse(token, branch_id);
    }

    public LiveData<AccessControlStatusResponse> accessControlStatusResponse(String token){
        return repo.accessControlStatusResponse(token);
    }

    public LiveData<HornStopResponse> stopHorn(String token, HornStopRequest hornStopRequest){
        return repo.stopHorn(token, hornStopRequest);
    }

    public LiveData<BatteryChangeResponse> getBatteryChange(String token, BatterChangeRequest batterChangeRequest){
        return repo.getBatteryChange(token, batterChangeRequest);
    }

    public LiveData<SensorTypeResponse> sensorTypeResponse(String token){
        return repo.sensorTypeResponse(token);
    }

    /**
     * Returns the same BranchListResponse type as energyBranchListResponse below, but from a
     * different repo method.
     */
    public LiveData<BranchListResponse> branchListResponse(String token){
        return repo.branchListResponse(token);
    }


    public LiveData<BranchListResponse> energyBranchListResponse(String token){
        return repo.energyBranchListResponse(token);
    }


}
