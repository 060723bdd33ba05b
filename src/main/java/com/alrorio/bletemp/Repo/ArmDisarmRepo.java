package com.alrorio.bletemp.Repo;

import androidx.annotation.NonNull;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArmDisarmRepo {

    private final ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);

    public MutableLiveData<ArmDisarmResponse> getArmDisarm(String token, int store_id, ArmDisarmRequest armDisarmRequest) {
        MutableLiveData<ArmDisarmResponse> data = new MutableLiveData<>();
        apiService.getArmDisarmStatus("JWT " + token, store_id, armDisarmRequest).enqueue(new Callback<ArmDisarmResponse>() {
            @Override
            public void onResponse(@NonNull Call<ArmDisarmResponse> call, @NonNull Response<ArmDisarmResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<ArmDisarmResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<AlarmStopResponse> alarmStopResponse(String token, int branch_id) {
        MutableLiveData<AlarmStopResponse> data = new MutableLiveData<>();
        apiService.alarmStop("JWT " + token, branch_id).enqueue(new Callback<AlarmStopResponse>() {
            @Override
            public void onResponse(@NonNull Call<AlarmStopResponse> call, @NonNull Response<AlarmStopResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<AlarmStopResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<AccessControlResponse> getAccessControl(String token, AccessControlRequest accessControlRequest) {
        MutableLiveData<AccessControlResponse> data = new MutableLiveData<>();
        apiService.getAccessStatus("JWT " + token, accessControlRequest).enqueue(new Callback<AccessControlResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessControlResponse> call, @NonNull Response<AccessControlResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<AccessControlResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<ScheduleTimeResponse> scheduleTimeResponse(String token, int branch_id, ScheduleTimeRequest request) {
        MutableLiveData<ScheduleTimeResponse> data = new MutableLiveData<>();
        apiService.scheduleTime("JWT " + token, branch_id, request).enqueue(new Callback<ScheduleTimeResponse>() {
            @Override
            public void onResponse(@NonNull Call<ScheduleTimeResponse> call, @NonNull Response<ScheduleTimeResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<ScheduleTimeResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<SensorAddResponse> sensorAddResponse(String token, SensorAddRequest sensorAddRequest) {
        MutableLiveData<SensorAddResponse> data = new MutableLiveData<>();
        apiService.getSensorResponse("JWT " + token, sensorAddRequest).enqueue(new Callback<SensorAddResponse>() {
            @Override
            public void onResponse(@NonNull Call<SensorAddResponse> call, @NonNull Response<SensorAddResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<SensorAddResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<GatewayAddResponse> gatewayResponse(String token, GatewayAddRequest gatewayAddRequest) {
        MutableLiveData<GatewayAddResponse> data = new MutableLiveData<>();
        apiService.getGatewayResponse("JWT " + token, gatewayAddRequest).enqueue(new Callback<GatewayAddResponse>() {
            @Override
            public void onResponse(@NonNull Call<GatewayAddResponse> call, @NonNull Response<GatewayAddResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<GatewayAddResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<StatusCheckResponse> emergencyStatusCheckResponse(String token, int branch_id) {
        MutableLiveData<StatusCheckResponse> data = new MutableLiveData<>();
        apiService.emergencyStatusCheckResponse("JWT " + token, branch_id).enqueue(new Callback<StatusCheckResponse>() {
            @Override
            public void onResponse(@NonNull Call<StatusCheckResponse> call, @NonNull Response<StatusCheckResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<StatusCheckResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<AccessControlStatusResponse> accessControlStatusResponse(String token) {
        MutableLiveData<AccessControlStatusResponse> data = new MutableLiveData<>();
        apiService.getAccessControlStatus("JWT " + token).enqueue(new Callback<AccessControlStatusResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessControlStatusResponse> call, @NonNull Response<AccessControlStatusResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<AccessControlStatusResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<HornStopResponse> stopHorn(String token, HornStopRequest hornStopRequest) {
        MutableLiveData<HornStopResponse> data = new MutableLiveData<>();
        apiService.hornStop("JWT " + token, hornStopRequest).enqueue(new Callback<HornStopResponse>() {
            @Override
            public void onResponse(@NonNull Call<HornStopResponse> call, @NonNull Response<HornStopResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<HornStopResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<BatteryChangeResponse> getBatteryChange(String token, BatterChangeRequest batterChangeRequest) {
        MutableLiveData<BatteryChangeResponse> data = new MutableLiveData<>();
        apiService.getBatteryChange("JWT " + token, batterChangeRequest).enqueue(new Callback<BatteryChangeResponse>() {
            @Override
            public void onResponse(@NonNull Call<BatteryChangeResponse> call, @NonNull Response<BatteryChangeResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<BatteryChangeResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<SensorTypeResponse> sensorTypeResponse(String token) {
        MutableLiveData<SensorTypeResponse> data = new MutableLiveData<>();
        apiService.getSensorType("JWT " + token).enqueue(new Callback<SensorTypeResponse>() {
            @Override
            public void onResponse(@NonNull Call<SensorTypeResponse> call, @NonNull Response<SensorTypeResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<SensorTypeResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<BranchListResponse> branchListResponse(String token) {
        MutableLiveData<BranchListResponse> data = new MutableLiveData<>();
        apiService.branchList("JWT " + token).enqueue(new Callback<BranchListResponse>() {
            @Override
            public void onResponse(@NonNull Call<BranchListResponse> call, @NonNull Response<BranchListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<BranchListResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }

    public MutableLiveData<BranchListResponse> energyBranchListResponse(String token) {
        MutableLiveData<BranchListResponse> data = new MutableLiveData<>();
        apiService.energyBranchList("JWT " + token).enqueue(new Callback<BranchListResponse>() {
            @Override
            public void onResponse(@NonNull Call<BranchListResponse> call, @NonNull Response<BranchListResponse> response) {
                data.postValue(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<BranchListResponse> call, @NonNull Throwable t) {
                data.postValue(null);
            }
        });
        return data;
    }
}
